/*
 * Abstract base type that implements ItemCallback and declares no members itself.
 */
package app.cache.store

abstract class BaseResponse : ItemCallback
