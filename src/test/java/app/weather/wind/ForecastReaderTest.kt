/*
 * One test with two checks. ForecastReader.readEntry on a one-item section throws a
 * ParseException. WindScale.toBeaufort maps the speeds 0.2, 0.3, 3, 13, 32 and 40 to the levels 0,
 * 1, 2, 6, 11 and 12, so 0.2 and 0.3 fall on either side of the first step.
 */
package app.weather.wind

import app.model.forecast.ForecastSection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

// The weather card's forecast reading stops at its date pattern (emptied in the first commit); the wind scale
class ForecastReaderTest {

    @Test
    fun readingAForecastDayStopsAtTheHiddenDatePattern() {
        val section = ForecastSection(listOf(ForecastSection.Item("2024-05-01", "sunny")), null)
        assertThrows(java.text.ParseException::class.java) { ForecastReader().readEntry(section, true, 0) }
        assertEquals(listOf(0, 1, 2, 6, 11, 12), listOf(0.2f, 0.3f, 3f, 13f, 32f, 40f).map(WindScale::toBeaufort))
    }
}
