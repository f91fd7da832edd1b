/*
 * Specializes BaseHolder to hold an AsyncBridge of the same result type.
 */
package app.cache.store

internal class ResultHolder<T> : BaseHolder<AsyncBridge<T>>()
