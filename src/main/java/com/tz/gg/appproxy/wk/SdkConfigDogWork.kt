/*
 * Runs as a WorkManager worker that, once AppProxy is initialized, checks whether the ad config,
 * the API session and the current page exist and schedules the matching update work for each one
 * missing, passing a status message to prefs. The result future is completed with success before
 * the worker prunes finished work and schedules itself again, so the check repeats as a chain. The
 * companion builds keyPrefix and prefsName once at class load, and every prefs call depends on
 * them.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.ads.loader.ConfigBuilder
import com.google.common.util.concurrent.ListenableFuture
import com.log.core.base.util.ext.l
import app.analytics.tracking.AppProxy
import app.api.signed.ApiSession
import com.sdk.proxy.core.work.schedule.scheduleConfigDog
import com.sdk.proxy.core.work.schedule.scheduleConfigUpdate
import com.sdk.proxy.core.work.schedule.scheduleMMC
import com.sdk.proxy.core.work.schedule.scheduleOlCfgUpdate
import app.strings.StringDecoder as TextJoiner
import app.strings.StringDecoder as StringCodec
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import oOo00O00.oOOOo0O.o0O0O0O0

class SdkConfigDogWork(context: Context, params: WorkerParameters) :
    ListenableWorker(context, params) {

    override fun startWork(): ListenableFuture<Result> {
        // The adapter's future completes only when it.set runs inside the coroutine, so
        // WorkManager treats the work as running until the checks finish.
        return CallbackToFutureAdapter.getFuture {
            GlobalScope.launch {
                // 监视ad配置下载成功
                if (AppProxy.isInitialized()) {
                    // A null current config means no ad config is loaded yet, so an update is
                    // scheduled with argument 0.
                    if (ConfigBuilder.getInstance().current() == null) {
                        prefs.w(keyPrefix + o0O0O0O0.oOOoOOOO(byteArrayOf(), 49))
                        scheduleConfigUpdate(0)
                    } else {
                        prefs.d(keyPrefix + StringCodec.decode(byteArrayOf(), 141))
                    }

                    // 监视olc配置下载成功
                    if (ApiSession.getInstance().getCurrentSession() == null) {
                        scheduleOlCfgUpdate(3)
                        prefs.d(StringCodec.decode(byteArrayOf(), 101))
                    }

                    // 监视mmc配置下载成功
                    if (AppProxy.getCurrentPage() == null) {
                        scheduleMMC(1)
                        prefs.d(StringCodec.decode(byteArrayOf(), 254))
                    }
                }

                // Success is reported whatever the checks found, including when AppProxy is not
                // initialized.
                it.set(Result.success())

                // 重新添加
                WorkManager.getInstance(applicationContext).pruneWork()
                // Because the prune and the reschedule run after the result is set, each run
                // queues the next one.
                scheduleConfigDog(15)
            }
        }
    }

    companion object {
        private val keyPrefix: String
        private val prefsName: String
        /**
         * Recomputed from prefsName on every access rather than stored.
         */
        private val prefs
            get() = prefsName.l()

        init {
            // Each byte is XOR-chained with its predecessor; the first one with a fixed key
            val bytes = byteArrayOf()
            // The loop runs from the last index down to 1 so that each byte is combined with its
            // predecessor before that predecessor is itself changed.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (93 xor bytes[0].toInt()).toByte()
            keyPrefix = String(bytes, Charsets.UTF_8)
            // This must stay after the keyPrefix assignment, since it reads keyPrefix.
            prefsName = TextJoiner.decodeConcat(byteArrayOf(), 206, StringBuilder(), keyPrefix)
        }
    }
}
