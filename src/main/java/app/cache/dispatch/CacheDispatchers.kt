/*
 * Shares one IO dispatcher. get() returns the object itself.
 */
package app.cache.dispatch

import kotlinx.coroutines.Dispatchers

/** The dispatcher the cache is read and written on. */
object CacheDispatchers {
    val dispatcher = Dispatchers.IO
    fun get() = this
}
