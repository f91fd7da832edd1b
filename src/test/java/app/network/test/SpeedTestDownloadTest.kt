/*
 * Drives NetworkTestViewModel.getTaskData through its progress steps against MockWebServer, with
 * the stored online config swapped for each test. runTest points the API client at a local address
 * once per JVM and saves the current config before storing the test's map. It then builds a
 * FragmentActivity and the view model, records every progress value and pumps the main looper
 * until 60 is reported or 10 s pass. Finally it runs the checks and always restores the config and
 * destroys the activity. The three tests vary the answer: a 256 KiB body, a 404, or no address in
 * the config.
 */
package app.network.test

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.api.signed.ApiSession
import app.api.signed.ConfigManager
import app.api.signed.ConfigSnapshot
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress

// The speed test's steps (30 %, then the download of the test file the online config names, 60 %), against a local server
@RunWith(RobolectricTestRunner::class)
class SpeedTestDownloadTest {

    /**
     * Shared harness: the block gets the model and every progress value in emission order, so a
     * test can check both the steps and the result.
     */
    private fun runTest(config: Map<String, String>, block: (NetworkTestViewModel, List<Float>) -> Unit) {
        // The override is a JVM system property, so it is set only by the first test to run; later
        // tests reuse that address.
        if (System.getProperty(ApiSession.BASE_URL_OVERRIDE) == null) {
            // the config client's own address is hidden; a free local one lets it load
            val free = MockWebServer().apply { start() }
            // The server is started only to obtain a URL with an open local port, and it is shut
            // down at once; the property keeps just the address string.
            System.setProperty(ApiSession.BASE_URL_OVERRIDE, free.url("/").toString())
            free.shutdown()
        }
        // Captured before storeConfig so the finally block can put the earlier snapshot back;
        // otherwise later tests would see this test's map.
        val before = ApiSession.getConfigOrDefault()
        ConfigManager.storeConfig(ConfigSnapshot(config))
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val model = ViewModelProvider(controller.get(), ViewModelFactory()).get(NetworkTestViewModel::class.java)
        val progress = mutableListOf<Float>()
        // observeForever needs no lifecycle owner, so every value the model posts is recorded
        // whatever state the activity is in.
        model.progress.observeForever { progress += it }
        model.getTaskData(controller.get())
        val deadline = System.currentTimeMillis() + 10_000
        // Sleep-and-idle loop that stops as soon as the last recorded value is 60 or 10 000 ms
        // have passed. On a timeout it does not hang; the block's progress assertion fails
        // instead.
        while (progress.lastOrNull() != 60f && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The activity is destroyed and the saved config restored even when an assertion inside
        // the block throws.
        try {
            block(model, progress)
        } finally {
            controller.destroy()
            ConfigManager.storeConfig(before)
        }
    }

    @Test
    fun downloadsTheConfiguredFileAndReportsItsSpeed() {
        val server = MockWebServer()
        // A single queued answer whose body is 262 144 zero bytes (256 * 1024).
        server.enqueue(MockResponse().setBody(Buffer().write(ByteArray(256 * 1024))))
        server.start()
        // the scene config's key is a hidden string (""): the config gives the test file's address under it
        runTest(mapOf("" to """{"wifi_url":"${server.url("/speed.bin")}"}""")) { model, progress ->
            assertEquals(listOf(30f, 60f), progress)
            // takeRequest waits for the first request the server received, which shows the
            // download used the configured path.
            assertEquals("/speed.bin", server.takeRequest().path)
            // If no speed was posted, the !! throws and the test fails.
            assertTrue(model.speed.value!! > 0)
        }
        server.shutdown()
    }

    @Test
    fun anErrorAnswerTakesTheFailurePathAndIsNotTimed() {
        val server = MockWebServer()
        // A 404 that still carries a 64 KiB body, so the request reaches the server and gets data
        // back.
        server.enqueue(MockResponse().setResponseCode(404).setBody(Buffer().write(ByteArray(64 * 1024))))
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        runTest(mapOf("" to """{"wifi_url":"${server.url("/speed.bin")}"}""")) { model, progress ->
            assertEquals(listOf(30f, 60f), progress)
            assertEquals("/speed.bin", server.takeRequest().path)
            assertNull(model.speed.value)
        }
        server.shutdown()
    }

    @Test
    fun withoutAConfiguredFileTheHiddenDefaultAddressFails() {
        // no address in the config: the default one is hidden (""), so the download fails before a request
        runTest(emptyMap()) { model, progress ->
            assertEquals(listOf(30f, 60f), progress)
            // With no download made, speed is never posted and its value stays null.
            assertNull(model.speed.value)
        }
    }
}
