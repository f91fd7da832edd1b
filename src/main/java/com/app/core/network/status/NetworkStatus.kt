/*
 * Caches the latest probe result in a volatile field and falls back to ConnectivityManager until a
 * result is set. It also offers the probe's sleep and its rescheduling.
 */
package com.app.core.network.status

import android.content.Context
import android.net.ConnectivityManager
import app.storage.AppContextHolder
import update.UpdateScheduler

/**
 * Whether the app can reach the net, as the periodic probe (NetworkUpdate) last found it; before its
 * first answer, what the system says of the active network.
 */
object NetworkStatus {
    /**
     * null means the probe has not answered yet. volatile makes a write from the probe thread
     * visible to readers on other threads.
     */
    @Volatile
    private var checked: Boolean? = null

    @JvmStatic
    var connected: Boolean
        get() = checked ?: systemConnected()
        set(value) {
            checked = value
        }

    /** Waits before the next step after a failed probe (the probe runs on a background thread). */
    @JvmStatic
    fun pause(millis: Long) = Thread.sleep(millis)

    /** Schedules the next probe [delaySeconds] from now while probing stays enabled. */
    @JvmStatic
    fun scheduleNext(delaySeconds: Int) {
        // When UpdateScheduler.enabled is false, nothing is scheduled, so the chain of probes
        // stops.
        if (UpdateScheduler.enabled) UpdateScheduler.schedule(delaySeconds.toLong())
    }

    private fun systemConnected(): Boolean {
        // A null manager or no active network counts as disconnected.
        val manager = AppContextHolder.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        @Suppress("DEPRECATION")
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
