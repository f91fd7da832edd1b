package app.api.signed

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.storage.AppContextHolder
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// J02: ApiSession fetches the signed config from the server its base-URL setting names, caches it and serves
// getConfigValue; with the server gone the error path runs and the cached config stays.
// Waits in src/pending/test until ApiSession compiles (AppProxy from `start`, LoggerFactory/MiscUtils from `shared`).
@RunWith(RobolectricTestRunner::class)
class ApiSessionTest {
    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!cond() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun fetchesSignedConfigCachesItAndKeepsItWhenTheServerIsGone() {
        AppContextHolder.application = ApplicationProvider.getApplicationContext()
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"code":200,"message":"ok","data":{"values":{"k":"v"}}}"""))
        server.start()
        System.setProperty(ApiSession.BASE_URL_OVERRIDE, server.url("/").toString())

        ApiSession.update(true)
        waitFor { ApiSession.getConfigValue("k") == "v" }
        assertEquals("v", ApiSession.getConfigValue("k"))
        val request = server.takeRequest()
        assertTrue(request.path!!.startsWith("/appCfg/v31?value="))

        server.shutdown()
        ApiSession.update(true)
        Thread.sleep(500); shadowOf(Looper.getMainLooper()).idle()
        assertEquals("v", ApiSession.getConfigValue("k"))
        assertEquals("", ApiSession.getConfigValue("missing"))
    }
}
