/*
 * Enqueues one-time NetworkUpdate work through WorkManager under a fixed unique name and tag. An
 * optional initial delay is set in seconds.
 */
package update

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl
import com.mc.cpyr.lib_common.http.NetworkUpdate
import java.util.concurrent.TimeUnit
import app.core.base.holder.AppComponentHolder
import app.strings.StringDecoder as ByteStringDecoder

/**
 * [NetworkUpdate] Worker 的调度器。
 *
 * How:
 * - 使用 WorkManager 唯一任务策略替换（REPLACE），确保只存在一个该任务。
 * - 使用 AppComponent 提供的上下文实例化 WorkManager。
 */
object UpdateScheduler {
    /**
     * Volatile, so a write from one thread is seen by reads on other threads.
     */
    @JvmField
    @Volatile
    var enabled: Boolean = true

    /**
     * Read again from the holder on every access rather than cached.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    /**
     * 调度一次任务，delaySeconds 大于 0 时延迟相应秒数执行。
     */
    @JvmStatic
    fun schedule(delaySeconds: Long) {
        var request = OneTimeWorkRequest.Builder(NetworkUpdate::class.java)
        // A delay of zero or less adds no initial delay. For example, schedule(30) waits 30
        // seconds, while schedule(0) or schedule(-5) is eligible at once.
        if (delaySeconds > 0) {
            request = request.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
        }
        val r = request.addTag(ByteStringDecoder.decode(byteArrayOf(), 174))
            .build()
        // With REPLACE, calling again before the work finishes cancels the pending request and
        // restarts its delay.
        WorkManagerImpl.getInstance(context)
            .enqueueUniqueWork(ByteStringDecoder.decode(byteArrayOf(), 226), ExistingWorkPolicy.REPLACE, r)
    }
}
