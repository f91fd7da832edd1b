/*
 * Schedules one-time WorkManager jobs for six worker classes after a delay. Each job is filed
 * under a unique name, so a later request replaces a pending one. The two formatting helpers
 * render a calendar as a 24-hour timestamp.
 */
package app.work.scheduler

import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.storage.AppContextHolder
import com.tz.gg.appproxy.wk.AliveStWork
import com.tz.gg.appproxy.wk.AppAliveWork
import com.tz.gg.appproxy.wk.OlCfgUpdateWork
import com.tz.gg.appproxy.wk.SdkConfigDogWork
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork
import com.tz.gg.appproxy.wk.SdkMMCWork
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Enqueues the keep-alive and config workers; each one runs once and schedules its next run. */
object WorkScheduler {

    @JvmStatic
    fun enqueue(worker: Class<out ListenableWorker>, delay: Long, unit: TimeUnit) {
        val request = OneTimeWorkRequest.Builder(worker).setInitialDelay(delay, unit).build()
        // WorkManager.getInstance needs a context, and AppContextHolder.application supplies it.
        WorkManager.getInstance(AppContextHolder.application)
            .enqueueUniqueWork(worker.name, ExistingWorkPolicy.REPLACE, request)
    }

    @JvmStatic
    fun scheduleAliveSt(seconds: Long) = enqueue(AliveStWork::class.java, seconds, TimeUnit.SECONDS)

    @JvmStatic
    fun scheduleAppAlive(seconds: Long) = enqueue(AppAliveWork::class.java, seconds, TimeUnit.SECONDS)

    @JvmStatic
    fun scheduleConfigUpdate(seconds: Long) = enqueue(SdkConfigUpdateWork::class.java, seconds, TimeUnit.SECONDS)

    /**
     * Unlike the others, this delay is counted in minutes, so scheduleConfigDog(30) waits 30
     * minutes.
     */
    @JvmStatic
    fun scheduleConfigDog(minutes: Long) = enqueue(SdkConfigDogWork::class.java, minutes, TimeUnit.MINUTES)

    @JvmStatic
    fun scheduleOlCfgUpdate(seconds: Long) = enqueue(OlCfgUpdateWork::class.java, seconds, TimeUnit.SECONDS)

    @JvmStatic
    fun scheduleMMC(seconds: Long) = enqueue(SdkMMCWork::class.java, seconds, TimeUnit.SECONDS)

    /**
     * Locale.US keeps ASCII digits whatever the device locale, and HH gives 24-hour hours. A new
     * SimpleDateFormat is made per call because that class is not thread-safe when shared.
     */
    @JvmStatic
    fun formatTime(calendar: Calendar): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(calendar.time)

    /**
     * Gives the same output as formatTime; both names produce one format.
     */
    @JvmStatic
    fun formatString(calendar: Calendar): String = formatTime(calendar)
}
