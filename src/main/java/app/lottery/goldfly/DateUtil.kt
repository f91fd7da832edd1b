/*
 * Offers stateless date helpers: formatting a date with a pattern in the device's default locale,
 * and checking whether a stored timestamp falls on another day than now.
 */
package app.lottery.goldfly

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil {

    fun formatDate(date: Date, format: String): String {
        val dateFormat = SimpleDateFormat(format, Locale.getDefault())
        return dateFormat.format(date)
    }

    // Compares only the day of the year, not the year itself
    fun isDifferentDay(lastTimeMillis: Long?): Boolean {
        // A missing timestamp counts as the same day, so the result is false.
        if (lastTimeMillis == null) return false

        val cal1 = Calendar.getInstance()
        val cal2 = Calendar.getInstance()

        cal1.timeInMillis = lastTimeMillis

        val dayOfYear1 = cal1.get(Calendar.DAY_OF_YEAR)
        // cal2 was never set, so it holds the current time.
        val dayOfYear2 = cal2.get(Calendar.DAY_OF_YEAR)
        return dayOfYear1 != dayOfYear2
    }
}
