/*
 * Wraps two nullable item lists, set once and returned exactly as given, so a null list stays
 * null; each Item pairs a required string with an untyped extra that may be null.
 */
package app.model.forecast

/** One section of a forecast answer (written from ForecastReader): its primary and secondary rows, each a value with an extra. */
class ForecastSection(private val primary: List<Item>?, private val secondary: List<Item>?) {
    fun primaryItems(): List<Item>? = primary
    fun secondaryItems(): List<Item>? = secondary

    class Item(private val value: String, private val extra: Any?) {
        fun value(): String = value
        fun extra(): Any? = extra
    }
}
