/*
 * Sends one tracking event per run from a fixed list of stages, moving through the list across
 * runs and rescheduling itself after each step. The current stage is kept in KvStore under
 * indexKey, and the send time under timeKey. On stage 0, the event is held back until
 * delaySeconds[0] seconds have passed since the app launched. startWork logs a line and returns a
 * future that ResultResolver completes from a coroutine, always with success.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.strings.StringDecoder
import app.analytics.tracking.EventDispatcher
import app.analytics.tracking.AppProxy
import app.work.scheduler.WorkScheduler
import com.common.kit.debug.log.level.LogLevel
import com.core.lib.base.store.kv.KvStore
import app.log.filter.LoggerFactory
import app.strings.StringDecoder as ByteDecoder
import com.google.common.util.concurrent.ListenableFuture
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder as StringCodec
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Calendar

class AliveStWork(context: Context, workerParams: WorkerParameters) : ListenableWorker(context, workerParams) {

    /**
     * The returned future completes later, when the coroutine started by ResultResolver calls
     * complete().
     */
    override fun startWork(): ListenableFuture<Result> {
        // each byte is xor-chained with the one before it
        val suffix = byteArrayOf()
        // Walking from the last byte backwards means each step reads its neighbour before that
        // neighbour is itself changed.
        for (i in suffix.size - 1 downTo 1) {
            suffix[i] = (suffix[i].toInt() xor suffix[i - 1].toInt()).toByte()
        }
        suffix[0] = (5 xor suffix[0].toInt()).toByte()
        logger.info("$logTag " + String(suffix, Charsets.UTF_8))
        return CallbackToFutureAdapter.getFuture(ResultResolver)
    }

    /**
     * Stateless singleton: everything carried between runs goes through KvStore, so a fresh worker
     * instance picks up where the last one stopped.
     */
    private object ResultResolver : CallbackToFutureAdapter.Resolver<Result> {
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any? {
            GlobalScope.launch {
                fun complete() {
                    completer.set(Result.success())
                }

                val prefs = KvStore
                val delaySeconds = delaySeconds
                // A missing entry reads as 0, so the very first run starts at the first stage.
                val index = prefs.preferences().getInt(indexKey, 0)
                prefs.getLong(timeKey, 0L)

                if (index == 0) {
                    // If the launch time can't be read it becomes 0, which makes the elapsed time
                    // huge, so the first event is sent at once.
                    val launchTime = try {
                        AppProxy.launchTime().blockingGet() as Long // 应用中处理稳妥点避免异常
                    } catch (e: Exception) {
                        0L
                    }
                    val delay = delaySeconds[0]
                    // Example: delaySeconds[0] = 60 and the app launched 20 s ago gives 20000 -
                    // 60000 = -40000, so the next run is scheduled in 40000 / 1000 + 1 = 41 s; the
                    // +1 covers the milliseconds lost to integer division.
                    val diff = kotlin.math.abs(System.currentTimeMillis() - launchTime) - delay * 1000L
                    if (diff < 0) {
                        complete()
                        logger.warn(StringDecoder.decode(byteArrayOf(), 246))
                        WorkScheduler.scheduleAliveSt(kotlin.math.abs(diff) / 1000L + 1L)
                        return@launch
                    }
                }

                // A stored index past the end of entries sends nothing and schedules nothing,
                // which ends the chain.
                val tag = entries.getOrNull(index)
                if (tag == null) {
                    complete()
                    logger.warn(StringDecoder.decode(byteArrayOf(), 184) + index)
                    return@launch
                }

                EventDispatcher.onFileEntry(tag)

                val currentTimeMillis = System.currentTimeMillis()
                prefs.putLong(timeKey, currentTimeMillis)
                val builder = StringBuilder()
                builder.append(logTag)
                StringCodec.decodeAppend(byteArrayOf(), 174, builder, index)
                logger.info(builder.append(ObfuscatedStringDecoder.decode(byteArrayOf(), 214)).append(tag).toString())
                complete() // complete before schedule next work

                // Clamping to the last index makes the last stage stop the chain. Example: with 16
                // entries and index 15, 16 is out of range, so nextIndex becomes 15 and nothing
                // more is scheduled.
                val nextIndex = (index + 1).let { it.takeIf { it in entries.indices } ?: entries.lastIndex }
                if (nextIndex != index) {
                    prefs.putInt(indexKey, nextIndex)
                    // The offsets count from launch, so the wait is the gap between them. Example:
                    // offsets 60 and 300 give a wait of 240 s.
                    val nextSeconds = delaySeconds[nextIndex] - delaySeconds[index]
                    // The planned run time is only worked out when this log level is on.
                    if (LogLevel.isEnabled(1)) {
                        // each byte is xor-chained with the one before it
                        val prefix = byteArrayOf()
                        for (i in 12 downTo 1) {
                            prefix[i] = (prefix[i].toInt() xor prefix[i - 1].toInt()).toByte()
                        }
                        prefix[0] = (prefix[0].toInt() xor 29).toByte()
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = currentTimeMillis + nextSeconds * 1000L
                        LoggerFactory.log(
                            String(prefix, Charsets.UTF_8) + " " + WorkScheduler.formatString(calendar)
                        )
                    }
                    WorkScheduler.scheduleAliveSt(nextSeconds)
                }
            }
            // CallbackToFutureAdapter uses this object only as a debug label for the future.
            return logTag
        }
    }

    companion object {

        @JvmField
        val logTag: String = byteArrayOf().also { ByteDecoder.decode(it, 80) }.toString(Charsets.UTF_8)

        @JvmField
        val storeName: String = StringCodec.decodeConcat(byteArrayOf(), 252, StringBuilder(), logTag)

        @JvmField
        val indexKey: String = byteArrayOf().let { StringCodec.decode(it, 15, it, Charsets.UTF_8) }

        @JvmField
        val timeKey: String = byteArrayOf().let { StringCodec.decode(it, 172, it, Charsets.UTF_8) }

        /**
         * Offsets in seconds, read at the same index as entries; every index that is used must
         * exist here too.
         */
        @JvmField
        val delaySeconds = longArrayOf(

        )

        /**
         * A getter, so the logger is looked up again on every use.
         */
        private val logger get() = LoggerFactory.getLogger(storeName)

        /**
         * Their order sets the order in which events are sent, one per run.
         */
        @JvmField
        val entries = arrayOf(
            byteArrayOf().let { StringCodec.decode(it, 137, it, Charsets.UTF_8) },
            byteArrayOf().let { StringCodec.decode(it, 73, it, Charsets.UTF_8) },
            byteArrayOf().let { StringCodec.decode(it, 19, it, Charsets.UTF_8) },
            byteArrayOf().let { StringCodec.decode(it, 73, it, Charsets.UTF_8) },
            byteArrayOf().let { StringCodec.decode(it, 227, it, Charsets.UTF_8) },
            byteArrayOf().let { StringCodec.decode(it, 98, it, Charsets.UTF_8) },
            byteArrayOf().let { StringCodec.decode(it, 50, it, Charsets.UTF_8) },
            byteArrayOf().let { StringCodec.decode(it, 190, it, Charsets.UTF_8) },
            byteArrayOf().let { StringCodec.decode(it, 188, it, Charsets.UTF_8) },
            byteArrayOf().let { StringCodec.decode(it, 208, it, Charsets.UTF_8) },
            byteArrayOf().let { StringCodec.decode(it, 237, it, Charsets.UTF_8) },
            byteArrayOf().let { StringCodec.decode(it, 217, it, Charsets.UTF_8) },
            byteArrayOf().let { StringCodec.decode(it, 189, it, Charsets.UTF_8) },
            byteArrayOf().let { StringCodec.decode(it, 80, it, Charsets.UTF_8) },
            byteArrayOf().let { StringCodec.decode(it, 3, it, Charsets.UTF_8) },
            byteArrayOf().let { StringCodec.decode(it, 37, it, Charsets.UTF_8) }
        )
    }
}
