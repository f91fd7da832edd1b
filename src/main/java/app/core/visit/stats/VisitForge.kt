/*
 * current calls LaunchStats.read() on every access and builds a new object, so each read gives the
 * latest stored launch count; nothing is cached.
 */
package app.core.visit.stats

import app.analytics.tracking.LaunchStats

/** The app's visit figures that the popup scenes choose by. The repo counts only app starts (`LaunchStats`): both figures read that count. */
class VisitForge(val visitCount: Int, val launchCount: Int) {
    companion object {
        @JvmStatic
        val current: VisitForge
            get() = LaunchStats.read().let { VisitForge(it.launchCount, it.launchCount) }
    }
}
