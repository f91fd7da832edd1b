package app.ui.format

import kotlin.math.ceil

/**
 * Handles Time based operations.
 */
object TimeUtil {

    /**
     * Gets the difference of current system time and provided time in days.
     *
     * @param time The time of a reference event in milliseconds.
     *
     * @return The difference between a reference event and the current system time in days,
     * rounded up, or 0 when [time] is null.
     */
    @JvmStatic
    fun daysSince(time: Long?): Int {
        if (time == null) return 0
        val prevMills = System.currentTimeMillis() - time
        return ceil(prevMills.toDouble() / (24f * 60f * 60f * 1000f)).toInt()
    }

}
