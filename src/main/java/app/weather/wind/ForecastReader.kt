/*
 * Builds a forecast entry from one item of a forecast section. It fills in the item's label, the
 * date parsed from that label with a matching calendar, a title and a path converted from the
 * item's extra value.
 */
package app.weather.wind

import app.model.forecast.ForecastSection
import app.util.AdTemplateMediaVBinding
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

class ForecastReader {

    private val dateFormat = SimpleDateFormat("")
    private val timeFormat = SimpleDateFormat("")

    init {
        // Built but never kept
        DecimalFormat("#.#")
    }

    @Throws(ParseException::class)
    fun readEntry(section: ForecastSection, primary: Boolean, idx: Int): ForecastEntry {
        // The chosen list must not be null, or !! throws, and idx must be a valid index into it.
        val items = if (primary) section.primaryItems()!! else section.secondaryItems()!!
        val entry = ForecastEntry()
        // label
        val label = items[idx].value()
        entry.setLabel(label)
        // date
        val date = synchronized(dateFormat) { dateFormat.parse(label) }
        entry.date = date
        val cal = Calendar.getInstance()
        // The calendar is set to the same instant as the parsed date.
        cal.timeInMillis = entry.date!!.time
        entry.calendar = cal
        // title
        entry.setTitle(items[idx].extra()!! as CharSequence)
        val extra = items[idx].extra()!!
        // The extra value must be a String here, or the cast throws.
        entry.setPath(AdTemplateMediaVBinding.toPath(extra as String))
        return entry
    }
}
