package com.app.core.network.status

import update.UpdateScheduler

/** What the network probe (NetworkUpdate) found, and the pacing of its runs. */
object NetworkStatus {
    /** Whether the last probe reached its host. */
    @Volatile
    @JvmStatic
    var connected = false

    /** Waits before the next step after a failed probe (the probe runs on a background thread). */
    @JvmStatic
    fun pause(millis: Long) = Thread.sleep(millis)

    /** Schedules the next probe [delaySeconds] from now while probing stays enabled. */
    @JvmStatic
    fun scheduleNext(delaySeconds: Int) {
        if (UpdateScheduler.enabled) UpdateScheduler.schedule(delaySeconds.toLong())
    }
}
