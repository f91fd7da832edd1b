/*
 * Wraps the two stored launch values, read through KvPrefs.
 */
package app.analytics.tracking

import app.base.store.kv.KvPrefs

/** How often the app was launched and when it was first launched, as stored. */
class LaunchStats(val launchCount: Int, val launchTime: Long) {
    companion object {
        const val KEY_LAUNCH_COUNT = "launch_count"
        const val KEY_LAUNCH_TIME = "launch_time"

        /**
         * Missing keys read as 0, so a fresh install yields count 0 and time 0.
         */
        @JvmStatic fun read(): LaunchStats = LaunchStats(KvPrefs.getInt(KEY_LAUNCH_COUNT, 0), KvPrefs.getLong(KEY_LAUNCH_TIME, 0L))
    }
}
