package com.app.core.network.status

import android.content.Context
import android.net.ConnectivityManager
import app.storage.AppContextHolder
import update.UpdateScheduler

/**
 * Whether the app can reach the net, as the periodic check (NetworkUpdate) last found it; before its
 * first answer, what the system says of the active network.
 */
object NetworkStatus {
    @Volatile
    private var checked: Boolean? = null

    var connected: Boolean
        get() = checked ?: systemConnected()
        set(value) {
            checked = value
        }

    /** Waits [millis] before the check goes on (the check runs off the main thread). */
    fun pause(millis: Long) = Thread.sleep(millis)

    /** Runs the next check in [seconds]. */
    fun scheduleNext(seconds: Int) = UpdateScheduler.schedule(seconds.toLong())

    private fun systemConnected(): Boolean {
        val manager = AppContextHolder.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        @Suppress("DEPRECATION")
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
