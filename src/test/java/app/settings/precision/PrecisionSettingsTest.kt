package app.settings.precision

import app.api.signed.ApiSession
import app.award.ui.AwardViewModel
import com.mc.cpyr.lib_common.game.bank.Decimal
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.idleUntil

// The award page's view model loads the day's precision config from the server (its address and path are
// hidden; the app.api.baseUrl setting points at a local server): factor, decimal count and scales. With no
// address the fetch fails and the factor is the default (0).
@RunWith(RobolectricTestRunner::class)
class PrecisionSettingsTest {
    @Test
    fun theAwardPageLoadsTheDaysPrecisionConfig() {
        val state = ProgressController.getInstance().getProgressState()
        val previous = System.getProperty(ApiSession.BASE_URL_OVERRIDE)
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"value":"2.5","decimalUnit":2,"width":"50","height":"60","timeMillis":${System.currentTimeMillis()}}"""))
        server.start()
        try {
            System.clearProperty(ApiSession.BASE_URL_OVERRIDE)
            state.value = null
            AwardViewModel()
            idleUntil { state.value != null }
            assertEquals(0f, state.value)

            System.setProperty(ApiSession.BASE_URL_OVERRIDE, server.url("/").toString())
            AwardViewModel()
            idleUntil { state.value == 2.5f }
            assertEquals(2.5f, state.value)
            val settings = ProgressController.getInstance().precisionSettings
            assertEquals(100f, settings.precisionFactor)
            assertEquals(Decimal.TWO_DECIMAL, settings.precisionType)
            assertEquals(50f, settings.horizontalScale)
            assertEquals(60f, settings.verticalScale)
        } finally {
            server.shutdown()
            if (previous == null) System.clearProperty(ApiSession.BASE_URL_OVERRIDE)
            else System.setProperty(ApiSession.BASE_URL_OVERRIDE, previous)
        }
    }
}
