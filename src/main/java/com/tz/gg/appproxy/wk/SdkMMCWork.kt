/*
 * Runs a self-renewing WorkManager job. startWork passes the Launcher resolver to
 * CallbackToFutureAdapter, whose coroutine refreshes the AppProxy app info when it is available,
 * completes the future with success, and then schedules the next run through WorkScheduler.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.analytics.tracking.AppProxy
import app.log.filter.LoggerFactory
import app.work.scheduler.WorkScheduler
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.math.roundToLong

class SdkMMCWork(context: Context, workerParams: WorkerParameters) : ListenableWorker(context, workerParams) {

    companion object

    object Launcher : CallbackToFutureAdapter.Resolver<Result> {
        /**
         * The returned Job serves only as the adapter's debug tag; the future completes when
         * completer.set runs, not when this returns.
         */
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>) = GlobalScope.launch {
            val log = LoggerFactory.getLogger(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 253))
            log.info(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 209))
            // Before AppProxy is initialized, the refresh is skipped, yet the work still reports
            // success and reschedules.
            if (AppProxy.initialized) {
                AppProxy.appInfo.refresh()
            }
            completer.set(Result.Success())
            // Next run in 1800 s plus a random 0..14 s offset
            WorkScheduler.scheduleMMC((Math.random() * 14).roundToLong() + 1800L)
        }
    }

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(Launcher)
    }
}
