/*
 * Decides on a background coroutine whether the online config is stale and refreshes it if so.
 * startWork passes WorkRunner to CallbackToFutureAdapter, and the coroutine checks the stored
 * update time against a four-hour or one-hour limit. It then completes the future and schedules
 * the next run.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.analytics.tracking.AppProxy
import com.proxy.core.base.config.ConfigManager
import app.api.signed.OnlinePersistence
import app.log.filter.Logger
import app.log.filter.LoggerFactory
import app.work.scheduler.WorkScheduler
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class OlCfgUpdateWork(context: Context, params: WorkerParameters) :
    ListenableWorker(context, params) {


    companion object {
        @JvmField
        val TAG = ""

        @JvmField
        val LOGGER_NAME = "" + TAG

        private val logger: Logger
            get() = LoggerFactory.getLogger(LOGGER_NAME)

        @JvmField
        val HOUR_MILLIS = TimeUnit.MINUTES.toMillis(60)

        @JvmField
        val FOUR_HOURS_MILLIS = TimeUnit.HOURS.toMillis(4)
    }

    override fun startWork(): ListenableFuture<Result> {
        // The future completes only when WorkRunner's coroutine calls completer.set, and it only
        // ever completes with success.
        return CallbackToFutureAdapter.getFuture(WorkRunner)
    }

    private object WorkRunner : CallbackToFutureAdapter.Resolver<Result> {
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any {
            GlobalScope.launch(Dispatchers.IO) {
                logger.info("")

                if (AppProxy.initialized) {
                    val updateTime = OnlinePersistence.updateTime()
                    // abs treats a stored time in the future as old too, so a time 30 minutes
                    // ahead gives a diff of 30 minutes.
                    val diff = abs(System.currentTimeMillis() - updateTime)

                    // Refresh the online config when it is missing or older than the allowed age
                    val needUpdate = if (OnlinePersistence.respStatus() == "") {
                        // also returns FOUR_HOURS_MILLIS unchanged, so the block only logs while
                        // the config is fresh. Three hours since the last update refreshes nothing
                        // here, but the one-hour branch would refresh.
                        diff >= FOUR_HOURS_MILLIS.also { expire ->
                            if (!(diff >= expire)) {
                                logger.debug("" + diff + "" + expire + ")")
                            }
                        }
                    } else if (ConfigManager.currentConfig() == null) {
                        // With no current config the age is ignored and a refresh always runs.
                        true
                    } else {
                        diff >= HOUR_MILLIS.also { expire ->
                            if (!(diff >= expire)) {
                                logger.debug("" + "" + "" + diff + "" + expire + ")")
                            }
                        }
                    }
                    if (needUpdate) {
                        logger.debug("")
                        ConfigManager.update(false)
                        app.config.cache.ConfigCache.refreshConfig()
                    }
                }
                // Success is reported even when AppProxy is not initialized or nothing was
                // refreshed, and before the next run is scheduled.
                completer.set(Result.success())
                // Schedule the next check
                WorkScheduler.scheduleOlCfgUpdate(7200)
            }
            // CallbackToFutureAdapter uses the returned value only as a label in the future's
            // debug output.
            return TAG
        }
    }
}
