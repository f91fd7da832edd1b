/*
 * Adds WeatherFragment to a bare FragmentActivity and feeds a FogWeatherObserver from a LiveData
 * the test owns. It then checks the card's binding: the weather layout is visible, the icon comes
 * from the fog resource and the temperature text is set.
 */
package app.news.listeners

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.weather.R
import app.weather.wind.ForecastResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeatherCardTest {

    /** Nothing hosts the card or gives it a forecast, so it is hosted directly: today's forecast shows
     *  as its icon and temperature range; the range's unit is hidden (""), so the text stops at the high. */
    @Test
    fun theCardShowsTodaysForecast() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = WeatherFragment()
        // commitNow creates the fragment's view synchronously, so viewLifecycleOwner and binding
        // exist on the next lines.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val forecast = MutableLiveData<ForecastResult>()
        // The view lifecycle owner is already started because the host is resumed, so setting a
        // value below is delivered to the observer at once.
        forecast.observe(page.viewLifecycleOwner, FogWeatherObserver(page))
        // Two days are given, and the expected "3~9" shows that only the first entry's 3 and 9
        // reach the card.
        forecast.value = ForecastResult(listOf(ForecastResult.Day("FOG", 3, 9), ForecastResult.Day("CLOUDY", 1, 5)))
        assertEquals(View.VISIBLE, page.binding.weatherLayout.visibility)
        // shadowOf on the drawable reports the resource id it was created from, so the icon is
        // checked without comparing images.
        assertEquals(R.drawable.ic_fog_small, shadowOf(page.binding.weatherIcon.drawable).createdFromResId)
        assertEquals("3~9", page.binding.temperatureText.text.toString())
    }
}
