/*
 * Runs as a background WorkManager job that fetches network time and passes it to every observer
 * in TimeCallbackRegistry, unregistering each one that reports expiry. `schedule` starts the chain
 * after a delay. Each run re-enqueues itself 30 seconds later while any observers remain, so the
 * polling stops once the registry is empty.
 */
package com.tz.gg.appproxy.online

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.base.common.core.component.DialogBuilder
import app.log.filter.LoggerFactory
import app.strings.StringDecoder as ByteStringDecoder
import app.timesync.core.NetworkTimeFetcher
import app.timesync.core.TimeCallbackRegistry
import app.strings.StringDecoder as StringCipher
import java.util.concurrent.TimeUnit

class OnlineTimeWork(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    companion object {
        /**
         * Used both as the unique work name and as the log tag.
         */
        @JvmField
        val workName = StringCipher.decode(byteArrayOf(), 81)

        fun schedule(context: Context, second:Long) {
            val workRequest = OneTimeWorkRequest.Builder(OnlineTimeWork::class.java)
                .setInitialDelay(second, TimeUnit.SECONDS)
                .build()
            // REPLACE cancels any pending or running work with this name, so only the latest
            // request stays queued.
            WorkManager.getInstance(context).enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, workRequest)
        }
    }

    override fun doWork(): Result {
        try {
            var time = NetworkTimeFetcher.syncTime()
            purgeExpired(time)
        } catch (e: Exception) {
            e.printStackTrace()
            LoggerFactory.error(workName, ByteStringDecoder.decode(byteArrayOf(), 197) + e)
            // Any exception, from the time fetch or the purge, asks WorkManager to run this work
            // again using its backoff.
            return Result.retry()
        }
        return Result.success()
    }

    // Drops every registered observer that reports expiry at the given time,
    // then reschedules this work while any observers are still registered.
    fun purgeExpired(now: Long) {
        // Expired ids are collected first and removed after the loop, so the map is not changed
        // while its keys are being iterated.
        val all = arrayListOf<String>()
        TimeCallbackRegistry.
        observers.keys.forEach { id ->
            val obs = TimeCallbackRegistry.observers[id]
            // An observer that returns true for `now` counts as expired.
            if (obs != null && obs(now))
                all.add(id)
        }
        all.forEach {
            TimeCallbackRegistry.unregister(it)
        }
        // When no observers remain, nothing is rescheduled and the chain ends.
        if (TimeCallbackRegistry.observers.isEmpty()) {
            LoggerFactory.info(workName, StringCipher.decode(byteArrayOf(), 238))
            return
        } else {
            var context = DialogBuilder.AppComponentHolder.baseAppComponent.application()
            val workRequest = OneTimeWorkRequest.Builder(OnlineTimeWork::class.java)
                .setInitialDelay(30, TimeUnit.SECONDS)
                .build()
            // Same unique name and REPLACE policy as `schedule`, so this replaces any request it
            // started.
            WorkManager.getInstance(context).enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, workRequest)
        }
    }
}
