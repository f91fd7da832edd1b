/*
 * Abstract class with no members, usable only as a base type.
 */
package app.cache.store

abstract class FeedType
