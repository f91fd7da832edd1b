/*
 * Runs a WorkManager job that raises a stored counter at most once per daily window and then
 * schedules its next run for shortly after 1 a.m. the following day. startWork hands WorkStarter
 * to CallbackToFutureAdapter, whose attachCompleter launches a coroutine on the IO dispatcher and
 * returns at once. That coroutine reads the record kept under counterKey, sets the count to 1 or
 * raises it by one, and sends an analytics event for each change. It then completes the future
 * with success and passes the delay in seconds to WorkScheduler.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.strings.StringDecoder as StringCipher
import com.app.base.core.config.store.ConfigStore
import app.log.filter.LoggerFactory
import app.strings.StringDecoder as ByteStringDecoder
import com.google.common.util.concurrent.ListenableFuture
import app.analytics.tracking.EventDispatcher
import app.work.scheduler.WorkScheduler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Calendar

class AppAliveWork(
    context: Context,
    parameters: WorkerParameters
) : ListenableWorker(context, parameters) {

    companion object StoreHolder {
        // Chained-XOR encoded bytes, decoded once at class init
        @JvmField
        val workName: String = run {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (211 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }

        @JvmField
        val counterKey: String = run {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (0xE1 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }

        /**
         * Each log call fetches the logger named by workName.
         */
        private fun getStore(): LoggerFactory.Logger {
            return LoggerFactory.getLogger(workName)
        }
    }

    /**
     * The work's result comes from the future, so WorkManager sees success as soon as the
     * coroutine sets it, not when startWork returns.
     */
    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(WorkStarter)
    }

    object WorkStarter : CallbackToFutureAdapter.Resolver<Result> {
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any {
            // The coroutine runs on GlobalScope, so it is not cancelled if the work is stopped,
            // and the rescheduling steps still run after the future completes.
            GlobalScope.launch(Dispatchers.IO) {
                getStore().d(StringCipher.decode(byteArrayOf(), 223))

                var request = ConfigStore.getRequest(counterKey)
                val lastTime = Calendar.getInstance()
                // A missing record or a count of zero both restart the counter at 1.
                if (request == null || request.count == 0) {
                    getStore().d(ByteStringDecoder.decode(byteArrayOf(), 193) + request?.count + ")")
                    EventDispatcher.trackEvent(StringCipher.decode(byteArrayOf(), 60))
                    ConfigStore.setCount(counterKey, 1)
                } else {
                    val now = lastTime

                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = request.time

                    /**
                     * 凌晨1点执行
                     */
                    val maxStartTime = Calendar.getInstance()
                    maxStartTime.timeInMillis = request.time

                    // The threshold is 01:00:01.000 on the day after the stored time; for a stored
                    // time of 22:30 on day D, it is day D+1 at 01:00:01.
                    maxStartTime.add(Calendar.DATE, 1)
                    maxStartTime.set(Calendar.HOUR_OF_DAY, 1)
                    maxStartTime.set(Calendar.MINUTE, 0)
                    maxStartTime.set(Calendar.SECOND, 1)
                    maxStartTime.set(Calendar.MILLISECOND, 0)

                    getStore().i(WorkScheduler.formatTime(
                        calendar
                    ) + StringCipher.decode(
                        byteArrayOf(),
                        150
                    ) + WorkScheduler.formatTime(maxStartTime) + StringCipher.decode(
                        byteArrayOf(),
                        140
                    ) + WorkScheduler.formatTime(now))
                    // With that example, a run at 00:30 on day D+1 falls in the else branch and
                    // leaves the count unchanged, while a run at 01:05 raises it.
                    if (now.after(maxStartTime)) {
                        getStore().d(StringCipher.decode(byteArrayOf(), 113) + request.count + ByteStringDecoder.decode(
                            byteArrayOf(),
                            110
                        ) + (request.count + 1) + ")")
                        EventDispatcher.trackEvent(
                            ByteStringDecoder.decode(
                                byteArrayOf(),
                                232
                            )
                        )
                        ConfigStore.setCount(counterKey, request.count + 1)
                    } else {
                        getStore().e(StringCipher.decode(
                            byteArrayOf(),
                            66
                        ) + request.count + ")")
                    }
                }

                // Success is reported before the next run is scheduled, so a failure in scheduling
                // cannot change this run's result.
                completer.set(Result.success())

                var next = Calendar.getInstance()
                // The next run is set for 01:00:01 on the day after this run started. set() leaves
                // the millisecond field as getInstance filled it.
                next.set(lastTime.get(Calendar.YEAR), lastTime.get(Calendar.MONTH), lastTime.get(Calendar.DATE), 1, 0, 1)
                next.add(Calendar.DATE, 1)

                val delay = next.timeInMillis - System.currentTimeMillis()
                // Integer division truncates: a run at 23:00:00 gives about 7201 seconds, logged
                // as 2:0:1.
                val leftSecond = delay / 1000L
                getStore().d(ByteStringDecoder.decode(byteArrayOf(), 96) +
                    WorkScheduler.formatTime(
                        next
                    ) + StringCipher.decode(byteArrayOf(), 74) + leftSecond/60/60 + ":" + (leftSecond/60 -
                            leftSecond/60/60*60)+ ":" + (leftSecond-leftSecond/60*60) + ")")

                // The delay is passed in whole seconds, so the fraction dropped above is lost.
                WorkScheduler.scheduleAppAlive(leftSecond)
            }
            // CallbackToFutureAdapter uses this return value only as a label when the future is
            // printed.
            return workName
        }
    }
}
