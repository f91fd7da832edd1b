/*
 * Two answers are queued on a MockWebServer, one with code 200 and one with code 500, and the test
 * checks each through the mapped stream. The server's URL goes into a system property before the
 * service is first read, so the lazily built service points at this server. The good answer is
 * stored through ConfigManager and read back through ApiSession. After the server shuts down, a
 * forced update is started, and the test waits before checking that the stored value survived.
 */
package app.api.signed

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.storage.AppContextHolder
import kotlin.jvm.internal.Ref
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// ApiSession's config service (base URL from the app.api.baseUrl setting) fetches the config from a local
// server, the response mapper takes the data of a code-200 answer and the session serves its values. A refresh
// stops at the request signing (the name of the key it leaves out is hidden), so the error path runs and the
// config held stays.
@RunWith(RobolectricTestRunner::class)
class ApiSessionTest {

    @Test
    fun fetchesTheConfigFromTheServerServesItAndKeepsItWhenARefreshFails() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"code":200,"message":"ok","data":{"values":{"k":"v"}}}"""))
        server.enqueue(MockResponse().setBody("""{"code":500,"message":"down","data":null}"""))
        // ApiSession reads the setting once; another test may have set it (to a free local port) already
        server.start(System.getProperty(ApiSession.BASE_URL_OVERRIDE)?.toHttpUrl()?.port ?: 0)
        System.setProperty(ApiSession.BASE_URL_OVERRIDE, server.url("/").toString())

        val service = ApiSession.apiServiceLazy.value
        // The response mapper gets an empty ObjectRef. blockingFirst waits on this thread for the
        // one mapped response.
        val config = service.getAppConfig("signed").map(ResponseMapper<ConfigSnapshot, ConfigSnapshot>(Ref.ObjectRef())).blockingFirst()
        // takeRequest returns the first recorded request. Its path shows the appCfg endpoint and
        // the value query parameter passed to getAppConfig.
        assertTrue(server.takeRequest().path!!.startsWith("/appCfg/v31?value=signed"))
        ConfigManager.storeConfig(config)
        assertEquals("v", ApiSession.getConfigValue("k"))
        // A key missing from the stored values reads back as an empty string, not null.
        assertEquals("", ApiSession.getConfigValue("missing"))

        // an answer with another code is an error, not a config
        val failed = runCatching { service.getAppConfig("signed").map(ResponseMapper<ConfigSnapshot, ConfigSnapshot>(Ref.ObjectRef())).blockingFirst() }
        assertTrue(failed.isFailure)

        server.shutdown()
        ApiSession.update(true)
        // The sleep and the looper idle give the asynchronous update time to finish and deliver
        // its results before the value is read again.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("v", ApiSession.getConfigValue("k"))
    }
}
