/*
 * Base type that concrete message items extend to satisfy MessageItem.
 */
package app.cache.store

abstract class AbstractMessageItem : MessageItem
