/*
 * Runs classes that implement Gate as chained background jobs through WorkManager. schedule
 * enqueues a one-time ProxyWorker under the gate's class name and passes that name as input data.
 * doWork rebuilds the gate by reflection, awaits its readiness, stores the outcome through
 * setEnabled and turns it into success or failure. Its finally block calls schedule again while
 * the gate is still enabled and the run was not stopped, so each run queues the next one, and
 * cancel removes whatever is still queued for a class.
 */
package com.vellafen.api.manager.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.base.core.Gate
import app.base.core.log.EventLogger
import app.nav.screen.ScreenTag
import app.storage.AppContextHolder
import app.storage.DefaultTag
import java.util.concurrent.TimeUnit

class ProxyWorker(context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {

    companion object WorkScheduler {
        init {
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 157)
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 31)
        }

        /**
         * The class name is both the unique work name and the input value, and REPLACE is used, so
         * a second call for the same gate drops the pending request and restarts the delay. At
         * most one request per gate is ever queued. The delay is in milliseconds: a delay of 5000
         * starts the run about five seconds later.
         */
        fun <T : Gate> schedule(clazz: Class<T>, delay: Long) {
            val className: String = clazz.name
            EventLogger.Logs.info(
                ScreenTag,
                o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 152),
                oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 248) + className +
                    o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 24) + delay
            )
            val data: Data = Data.Builder()
                .putString(
                    o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 4),
                    className
                )
                .build()
            // The constraints are empty, so the run has no network, charging or idle requirement.
            val constraints: Constraints = Constraints.Builder()
                .build()
            // The backoff is 1000 × 10 = 10,000 seconds, growing exponentially.
            val workRequest: OneTimeWorkRequest = OneTimeWorkRequestBuilder<ProxyWorker>()
                .setConstraints(constraints)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL, 1000L * 10L, TimeUnit.SECONDS
                )
                .setInputData(data)
                .build()
            WorkManager.getInstance(AppContextHolder.application)
                .enqueueUniqueWork(
                    className,
                    ExistingWorkPolicy.REPLACE,
                    workRequest
                )
        }

        /**
         * Cancelling matches only work enqueued by schedule for this exact class, because both
         * methods use clazz.name as the unique name. A run already in progress sees isStopped, so
         * its finally block does not queue another run.
         */
        fun <T : Gate> cancel(clazz: Class<T>) {
            val className: String = clazz.name
            EventLogger.Logs.info(
                ScreenTag,
                o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 10),
                oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 76) + className
            )
            WorkManager.getInstance(AppContextHolder.application)
                .cancelUniqueWork(className)
        }

    }

    /**
     * result is set only after a gate has been built and awaitReady has returned. A missing name,
     * a non-Gate class or a thrown exception therefore all end as failure.
     */
    override suspend fun doWork(): Result {
        var gate: Gate? = null
        var result: Result? = null
        try {
            val gateClassName = inputData.getString(
                oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 53)
            )
            if (gateClassName.isNullOrEmpty()) {
                EventLogger.Logs.info(
                    ScreenTag,
                    o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 11),
                    oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 6)
                )
            } else {
                // Class.forName throws for an unknown name, and newInstance throws without an
                // accessible no-argument constructor. Both cases land in the catch block.
                val clazz: Class<*> = Class.forName(gateClassName)
                if (Gate::class.java.isAssignableFrom(clazz)) {
                    gate = clazz.newInstance() as? Gate
                    if (gate == null) {
                        EventLogger.Logs.info(
                            ScreenTag,
                            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 157),
                            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 166)
                        )
                    } else {
                        val runResult = gate.awaitReady()
                        EventLogger.Logs.info(
                            DefaultTag.instance,
                            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 178),
                            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 136) + runResult
                        )
                        // The finally block reads isEnabled after this call to decide whether to
                        // queue another run.
                        gate.setEnabled(runResult)
                        result =
                            if (runResult) Result.success() else Result.failure()
                    }
                } else {
                    EventLogger.Logs.info(
                        DefaultTag.instance,
                        oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 225),
                        oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 129) + clazz +
                            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 144)
                    )
                }
            }
        } catch (e: Throwable) {
            // Exceptions are printed and swallowed. If the gate was already built, the finally
            // block may still reschedule it.
            e.printStackTrace()
        } finally {
            // While the gate stays enabled and the run was not stopped (cancelled), queue its next run
            gate?.let { _gate ->
                if (_gate.isEnabled() && !isStopped) {
                    // The resolved priority picks the gap before the next run. For example, a
                    // getDelayMillis result of 60000 gives a delay of 60001 ms.
                    val priority = _gate.resolvePriority(true)
                    schedule(
                        clazz = _gate::class.java,
                        delay = _gate.getDelayMillis(priority) + 1L
                    )
                }
            }
        }
        // A null result means no gate run finished, and this is reported as failure.
        return result ?: Result.failure()
    }
}
