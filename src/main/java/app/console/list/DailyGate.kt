/*
 * Decides whether something is shown only on the calendar day the app was installed, and caches
 * the answer for three hours. shouldShow reads the install-time preference and compares its year
 * and day-of-year with the current time. It stores the resulting boolean in dailyFlagCache, so
 * later calls skip the calendar work while the cache holds a value.
 */
package app.console.list

import app.analytics.tracking.AppProxy
import app.log.filter.LoggerFactory
import app.ui.highlight.TimedCache
import app.strings.StringDecoder as ObfuscatedStringDecoder
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.absoluteValue

object DailyGate {
    @JvmField
    val dailyFlagCache = TimedCache<Boolean>(TimeUnit.HOURS.toMillis(3))

    @JvmStatic
    fun shouldShow(): Boolean {
        val show: Boolean
        if (dailyFlagCache.value == null) {
            val installTime = AppProxy.installTimePref().get().toLong()
            val currentTimeMillis = System.currentTimeMillis()
            // An install time under 1000 ms, or one that is not earlier than now, falls through to
            // 0 days, so shouldShow returns true.
            val diffDays = if (installTime >= 1000 && currentTimeMillis > installTime) {
                val calendar = Calendar.getInstance()
                val calendar2 = Calendar.getInstance()
                calendar.timeInMillis = installTime
                calendar2.timeInMillis = currentTimeMillis
                val startDay = calendar[Calendar.DAY_OF_YEAR]
                val today = calendar2[Calendar.DAY_OF_YEAR]
                // A different year always counts as a full year
                val result = when {
                    calendar[Calendar.YEAR] != calendar2[Calendar.YEAR] -> 365
                    // Example: installed on day 100 and today is day 103 of the same year gives 3,
                    // so show is false; the same day gives 0 and show is true.
                    startDay != today -> (today - startDay).absoluteValue
                    else -> 0
                }
                LoggerFactory.debug(ObfuscatedStringDecoder.xorDecode(byteArrayOf(), 13) + result)
                result.coerceAtLeast(0)
            } else {
                0
            }
            // Only a zero day difference passes, since every other branch yields at least 1.
            show = diffDays < 1
            dailyFlagCache.put(show)
        } else {
            show = dailyFlagCache.value!!
        }
        return show
    }
}
