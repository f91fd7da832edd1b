/*
 * Groups forecast items under a title, with the equality, hashing and copy that a data class
 * provides.
 */
package app.model.forecast

data class ForecastGroup(
    val title: String,
    val items: List<ForecastItem>
)
