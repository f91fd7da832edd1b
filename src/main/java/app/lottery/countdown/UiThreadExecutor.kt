/*
 * Posts tasks through one main-looper handler, so each runs on the UI thread once its delay in
 * milliseconds has passed.
 */
package app.lottery.countdown

import android.os.Handler
import android.os.Looper

/** Runs steps of the award dialogs on the main thread, after a delay. */
object UiThreadExecutor {
    private val handler = Handler(Looper.getMainLooper())

    fun executeDelayed(delayMillis: Long, task: () -> Unit) {
        handler.postDelayed(task, delayMillis)
    }
}
