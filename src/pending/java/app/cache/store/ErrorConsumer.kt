/*
 * Rx error callback for tab loading: logs the throwable, hides the fragment's loading view and
 * then calls retry on the tab loader.
 */
package app.cache.store

import app.lib.util.log.Logger
import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer<T>(val fragment: NewsFeedTabFragment) : Consumer<T> {
    override fun accept(throwable: T) {
        // The generic value is cast, so a non-null value that is not a Throwable fails here with a
        // ClassCastException.
        val error = throwable as Throwable?
        val bs = byteArrayOf()
        var index = 24
        while (index >= 1) {
            val previous = index - 1
            bs[index] = (bs[index].toInt() xor bs[previous].toInt()).toByte()
            index = previous
        }
        bs[0] = (180.toByte().toInt() xor bs[0].toInt()).toByte()
        Logger.logError(error, String(bs, Charsets.UTF_8))
        // success is passed as true even though this is the error path.
        fragment.hideLoading(true, error)
        // tabLoader is lateinit, so it must be assigned before any load fails.
        fragment.tabLoader.onRetry()
    }
}
