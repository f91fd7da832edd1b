/*
 * onCreateView inflates news_weather_card unattached into container, wraps it in
 * WeatherCardBinding and returns its root. binding is lateinit, so reading it before onCreateView
 * throws UninitializedPropertyAccessException.
 */
package app.news.listeners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.weather.R
import app.weather.databinding.WeatherCardBinding

/** The weather card page, written from FogWeatherObserver (its only caller): the card's binding. */
class WeatherFragment : Fragment() {
    lateinit var binding: WeatherCardBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WeatherCardBinding(inflater.inflate(R.layout.news_weather_card, container, false))
        return binding.root
    }
}
