/*
 * A plain holder that looks up the weather card's three views from its inflated root once, at
 * construction.
 */
package app.weather.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.weather.R

/** Binding of news_weather_card, the weather card (WeatherFragment): its layout, icon and temperature range. */
class WeatherCardBinding(val root: View) {
    /**
     * requireViewById throws IllegalArgumentException when an id is absent, and it needs API 28.
     */
    val weatherLayout: View = root.requireViewById(R.id.weather_layout)
    val weatherIcon: ImageView = root.requireViewById(R.id.weather_icon)
    val temperatureText: TextView = root.requireViewById(R.id.temperature_text)
}
