/*
 * Shows today's forecast in the host fragment's weather area each time the observed value changes.
 * `onChanged` casts the value to `ForecastResult` and treats the first forecast as today. It then
 * makes the weather layout visible, maps the weather type to a small drawable, writes a
 * low-to-high temperature line and sets the icon. The fragment's binding must exist whenever this
 * observer fires.
 */
package app.news.listeners

import android.view.View
import androidx.lifecycle.Observer
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.util.format.StringBuilderFactory
import app.weather.R
import app.weather.wind.ForecastResult

class FogWeatherObserver<T>(@JvmField val fragment: WeatherFragment) : Observer<T> {

    override fun onChanged(t: T) {
        val forecastResult = t as ForecastResult
        // Throws if `forecasts` is null or empty; only index 0 is ever read.
        val today = forecastResult.forecasts!![0]

        fragment.binding.weatherLayout.visibility = View.VISIBLE

        // Matching uses the type's `toString()`, so any unlisted name falls back to the sunny
        // icon; day and night variants of clear and partly cloudy share one icon each.
        val resId = when (today.weatherType().toString()) {
            "FOG" -> R.drawable.ic_fog_small
            "DUST" -> R.drawable.ic_floating_dust_small
            "SAND" -> R.drawable.ic_sand_dust_small
            "WIND" -> R.drawable.ic_gale_small
            "LIGHT_HAZE" -> R.drawable.ic_mild_haze_small
            "LIGHT_RAIN" -> R.drawable.ic_light_rain_small
            "LIGHT_SNOW" -> R.drawable.ic_light_snow_small
            "PARTLY_CLOUDY_DAY" -> R.drawable.ic_cloudy_small
            "PARTLY_CLOUDY_NIGHT" -> R.drawable.ic_cloudy_small
            "MODERATE_HAZE" -> R.drawable.ic_moderate_haze_small
            "MODERATE_RAIN" -> R.drawable.ic_moderate_rain_small
            "MODERATE_SNOW" -> R.drawable.ic_moderate_snow_small
            "CLEAR_DAY" -> R.drawable.ic_sunny_small
            "STORM_RAIN" -> R.drawable.ic_rainstorm_small
            "STORM_SNOW" -> R.drawable.ic_blizzard_small
            "CLEAR_NIGHT" -> R.drawable.ic_sunny_small
            "HEAVY_HAZE" -> R.drawable.ic_severe_haze_small
            "HEAVY_RAIN" -> R.drawable.ic_heavy_rain_small
            "HEAVY_SNOW" -> R.drawable.ic_heavy_snow_small
            "CLOUDY" -> R.drawable.ic_overcast_small
            else -> R.drawable.ic_sunny_small
        }

        val temperatureText = fragment.binding.temperatureText
        // For a low of 12 and a high of 20 this builds "12~20" followed by a decoded suffix.
        temperatureText.text = StringBuilderFactory.create(byteArrayOf(), 66, temperatureText)
            .append(today.lowTemperature()).append('~').append(today.highTemperature())
            .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 123)).toString()

        fragment.binding.weatherIcon.setImageResource(resId)
    }
}
