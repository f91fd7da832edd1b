/*
 * Polls the app's config state from a background coroutine and schedules the next config update
 * from the result. startWork returns a future that the coroutine completes, not the callback
 * itself. The loop waits ten seconds, then reads AppProxy.cfgState once a second for up to ten
 * reads. It sorts the state into 0 (success), 1 (failure) or -1 (not settled). The chosen delay is
 * passed to WorkScheduler.scheduleConfigUpdate.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.ads.loader.ConfigBuilder
import app.analytics.tracking.AppProxy
import app.work.scheduler.WorkScheduler
import app.log.filter.LoggerFactory
import app.util.misc.MiscUtils
import app.strings.StringDecoder
import com.google.common.util.concurrent.ListenableFuture
import com.tz.gg.appproxy.AppCfgState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SdkConfigUpdateWork(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {

    companion object {
        @JvmField
        val tag: String = decodeString(
                byteArrayOf(),
                250)
        @JvmField
        val storeName: String = MiscUtils.appendDecodedAndString(
                byteArrayOf(),
                80,
                StringBuilder(),
                tag)

        /**
         * Looks up the logger named storeName on every call instead of keeping it in a field.
         */
        private fun getStore(): LoggerFactory.Logger {
            return LoggerFactory.getLogger(storeName)
        }

        // Undoes the chained XOR: each byte was xored with the one before it, the first one with the key.
        private fun decodeString(bytes: ByteArray, key: Int): String {
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (key xor bytes[0].toInt()).toByte()
            return String(bytes, Charsets.UTF_8)
        }
    }

    override fun startWork(): ListenableFuture<Result> {
        // The callback only starts the coroutine and returns at once; the future stays pending
        // until a completer.set call in the coroutine.
        return CallbackToFutureAdapter.getFuture { completer ->
            if (AppProxy.initialized) {
                AppProxy.logger.info(
                        decodeString(
                                byteArrayOf(),
                                181))

                AppProxy.appInfo.refresh()
            }

            GlobalScope.launch {
                // At most ten polls, so the worst case is about ten plus ten seconds of delays
                // before the loop ends.
                var retry = 10
                var source = -1

                delay(10 * 1000L)
                while (retry > 0) {
                    delay(1000)
                    // When the coroutine is cancelled or WorkManager stops the worker, the loop
                    // ends early and source keeps its last value.
                    if (!isActive || isStopped) {
                        break
                    }

                    val state: AppCfgState = AppProxy.cfgState
                    // Failure is checked first, so a state flagged as both failed and successful
                    // counts as 1.
                    source = when {
                        state.isFailure -> 1
                        state.isSuccess -> 0
                        else -> -1
                    }

                    if (source != -1) {
                        break
                    }

                    retry--
                }

                // The logged retry is the number of polls left; 0 means every poll found the state
                // unsettled.
                getStore().debug(
                        StringDecoder.decode(
                                byteArrayOf(),
                                129) + retry)
                if (source == 0) {
                    completer.set(Result.success())
                    getStore().info(
                            decodeString(
                                    byteArrayOf(),
                                    130))

                    WorkScheduler.scheduleConfigUpdate(60 * 60L)
                } else {
                    // Failed and unsettled states also report success, so rescheduling happens
                    // only through the explicit call below.
                    completer.set(Result.success())
                    getStore().warn(
                            decodeString(
                                    byteArrayOf(),
                                    69) + StringDecoder.decode(
                                    byteArrayOf(),
                                    224) + source + ')')

                    // For example, an unsettled state with no current config passes 15; with a
                    // config present it passes 1800.
                    WorkScheduler.scheduleConfigUpdate(
                            if (ConfigBuilder.get().current() == null) {
                                15L
                            } else {
                                30 * 60L
                            })
                }
            }
        }
    }

    /**
     * Empty; stopping is noticed only by the isStopped check inside the polling loop.
     */
    override fun onStopped() {
    }

}
