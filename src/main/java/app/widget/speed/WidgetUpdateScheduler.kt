/*
 * Enqueues a one-shot MemoryWidgetUpdaterWork under a fixed unique name, but only while the
 * enabled flag set by the widget provider is true. Because of ExistingWorkPolicy.REPLACE, each
 * call cancels any pending request with that name, so only the latest delay takes effect.
 */
package app.widget.speed

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl
import app.strings.StringDecoder
import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetUpdaterWork
import java.util.concurrent.TimeUnit

@Suppress("unused")
object WidgetUpdateScheduler {

    // Set by the widget provider when the first widget is added or the last one removed.
    @JvmField
    var enabled = false

    @JvmStatic
    fun scheduleUpdate(context: Context, delay: Long) {
        if (!enabled) return
        val builder = OneTimeWorkRequest.Builder(MemoryWidgetUpdaterWork::class.java)
        // The delay is in seconds, and zero or negative values leave the work with no initial
        // delay.
        if (delay > 0) {
            builder.setInitialDelay(delay, TimeUnit.SECONDS)
        }
        val cleaningWork = builder.build()
        WorkManagerImpl.getInstance(context).enqueueUniqueWork(
            StringDecoder.decode(byteArrayOf(), 81),
            ExistingWorkPolicy.REPLACE,
            cleaningWork
        )
    }
}
