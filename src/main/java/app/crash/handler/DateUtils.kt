/*
 * Counts whole calendar days between an epoch-millisecond timestamp and now, in either direction.
 * It compares the default Calendar's year and day-of-year fields rather than dividing
 * milliseconds. The two instants are ordered first, so the result is never negative. Days are then
 * summed year by year.
 */
package app.crash.handler

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import app.strings.StringDecoder
import app.strings.StringDecoder as CipherStringDecoder

internal object DateUtils {

    /**
     * Runs the decoder calls once, when the object is first used; their results are discarded.
     */
    init {
        CipherStringDecoder.decode(byteArrayOf(), 120)
        StringDecoder.decode(byteArrayOf(), 177)
        StringDecoder.decode(byteArrayOf(), 91)
        StringDecoder.decode(byteArrayOf(), 219)
        StringDecoder.decode(byteArrayOf(), 179)
        CipherStringDecoder.decode(byteArrayOf(), 40)
    }

    @JvmStatic
    fun daysSince(timestampMillis: Long): Int {

        val currentTimestamp = Date().time
        val startMillis: Long
        val endMillis: Long

        // Putting the later instant at the end lets past and future timestamps share one path and
        // keeps the count non-negative.
        if (timestampMillis < currentTimestamp) {
            startMillis = timestampMillis
            endMillis = currentTimestamp
        } else {
            startMillis = currentTimestamp
            endMillis = timestampMillis
        }

        val startCalendar: Calendar = Calendar.getInstance()
        val endCalendar: Calendar = Calendar.getInstance()
        startCalendar.timeInMillis = startMillis
        endCalendar.timeInMillis = endMillis
        val startYear = startCalendar.get(Calendar.YEAR)
        val endYear = endCalendar.get(Calendar.YEAR)
        var dayCount = 0

        // Across years, the start year adds its remaining days, each full year between adds 365 or
        // 366, and the end year adds its day-of-year. For example, Dec 30 (day 364) of a common
        // year to Jan 2 (day 2) gives 1 + 2 = 3.
        if (endYear > startYear) {
            val startDays = startCalendar.get(Calendar.DAY_OF_YEAR)
            val endDays = endCalendar.get(Calendar.DAY_OF_YEAR)
            for (i in startYear..endYear) {
                if (i == startYear) {
                    dayCount += if (GregorianCalendar().isLeapYear(startYear)) {
                        366 - startDays
                    } else {
                        365 - startDays
                    }
                    continue
                }
                if (i == endYear) {
                    dayCount += endDays
                    continue
                }
                dayCount += if (GregorianCalendar().isLeapYear(i)) {
                    366
                } else {
                    365
                }
            }
        } else if (endYear == startYear) {
            // Within one year the count is the day-of-year difference, so two times on the same
            // date give 0.
            dayCount = endCalendar.get(Calendar.DAY_OF_YEAR) -
                    startCalendar.get(Calendar.DAY_OF_YEAR)
        }
        return dayCount
    }
}
