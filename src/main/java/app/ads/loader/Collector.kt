/*
 * Wraps a callback so it runs on the main thread.
 */
package app.ads.loader

import android.os.Handler
import android.os.Looper
import app.model3.ResultCallback

/** Hands the back end's results to the caller's callback on the main thread, where the callers touch their views. */
class Collector<T>(private val callback: ResultCallback<T>) : ResultCallback<T> {
    override fun accept(result: T) {
        // Runs at once on the main thread; from any other thread, posts to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) callback.accept(result)
        else Handler(Looper.getMainLooper()).post { callback.accept(result) }
    }
}
