/*
 * Holds a forecast's list of days. forecasts may be null, so readers must check it before
 * indexing.
 */
package app.weather.wind

/** A forecast answer (written from FogWeatherObserver, its reader): its days, today first. */
class ForecastResult(@JvmField val forecasts: List<Day>?) {
    /**
     * Each day's values are fixed at construction and are read only through these getters.
     */
    class Day(private val type: Any, private val low: Int, private val high: Int) {
        fun weatherType(): Any = type
        fun lowTemperature(): Int = low
        fun highTemperature(): Int = high
    }
}
