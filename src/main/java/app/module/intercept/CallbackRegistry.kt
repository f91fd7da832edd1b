/*
 * Stores callbacks keyed by hash code and runs a Consumer on each; registration and dispatch both
 * lock the same map, so they never interleave across threads.
 */
package app.module.intercept

import android.util.ArrayMap
import io.reactivex.rxjava3.functions.Consumer

class CallbackRegistry<CB : Any> {

    val callbacks = ArrayMap<Int, CB>()

    // Keeps the first callback registered under a given hash code.
    fun register(callback: CB) {
        synchronized(callbacks) {
            callbacks.getOrPut(callback.hashCode()) { callback }
        }
    }

    fun dispatch(callbackFunction: Consumer<CB>) {
        synchronized(callbacks) {
            val size = callbacks.size
            for (i in 0 until size) {
                val callback = callbacks.valueAt(i)
                // A callback that throws is logged and skipped, so the remaining callbacks still
                // run.
                try {
                    callbackFunction.accept(callback)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }
    }
}
