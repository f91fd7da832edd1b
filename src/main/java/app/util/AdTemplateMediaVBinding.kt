package app.util

/** The forecast's text helper under the name ForecastReader imports: a row's extra as the entry's path (kept as given). */
object AdTemplateMediaVBinding {
    @JvmStatic
    fun toPath(value: String): String = value
}
