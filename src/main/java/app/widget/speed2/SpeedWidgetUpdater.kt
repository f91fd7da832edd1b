/*
 * Schedules one-off SpeedWidgetUpdaterWork runs through WorkManager, and only while the public
 * enabled flag is set; with the flag off, scheduleUpdate does nothing.
 */
package app.widget.speed2

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.strings.StringDecoder
import com.vellafen.wifispeed.widget.speed.SpeedWidgetUpdaterWork
import java.util.concurrent.TimeUnit

object SpeedWidgetUpdater {
    /**
     * 是否需要更新
     */
    @JvmField
    var enabled = false

    /**
     * 调度一个更新测速组件的工作
     */
    @JvmStatic
    fun scheduleUpdate(context: Context, delay: Long) {
        if (enabled) {
            // A positive delay, in seconds, postpones the work; a delay of zero or less leaves the
            // request with no initial delay.
            val request = OneTimeWorkRequestBuilder<SpeedWidgetUpdaterWork>().let {
                if (delay > 0) {
                    it.setInitialDelay(delay, TimeUnit.SECONDS)
                } else {
                    it
                }
            }.build()
            // Unique work under one fixed name with REPLACE means each new call replaces any
            // pending update instead of queueing a second one.
            WorkManager.getInstance(context).enqueueUniqueWork(StringDecoder.decode(byteArrayOf(), 124),
                ExistingWorkPolicy.REPLACE,
                request)
        }
    }
}
