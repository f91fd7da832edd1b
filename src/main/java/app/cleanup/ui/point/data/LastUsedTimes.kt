/*
 * Answers a package's last-use time by querying the usage stats service on each call, with nothing
 * cached.
 */
package app.cleanup.ui.point.data

import android.app.usage.UsageStatsManager
import android.content.Context

/** When each app was last used, from the system's usage stats (needs the usage-access grant). */
object LastUsedTimes {

    // Looks back two years; null when the system has no record of the package.
    fun getLastUsedTime(context: Context, packageName: String): Long? {
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager ?: return null
        val now = System.currentTimeMillis()
        // 2*365*24*3600 is 63072000, small enough for Int, and the 1000L makes the final product
        // Long.
        val stats = manager.queryAndAggregateUsageStats(now - 2 * 365 * 24 * 3600 * 1000L, now)
        return stats[packageName]?.lastTimeUsed
    }
}
