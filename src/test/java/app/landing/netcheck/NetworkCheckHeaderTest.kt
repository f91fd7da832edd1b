/*
 * Drives NetworkCheckViewModel and WifiScanCoroutine through the shared NetworkData.connectInfo
 * LiveData. The test first waits for the app's own connection check to publish a value. It then
 * replaces that value with a Wi-Fi ConnectInfo and builds the model through its factory, scoped to
 * a FragmentActivity. It checks that the model mirrors the connection with code 0, and runs the
 * LAN scan to its end. Since NetworkData is a process-wide instance, the original value goes back
 * in finally.
 */
package app.landing.netcheck

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.network.data.NetworkData
import com.vellafen.sceneslib.manager.network.ConnectInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The landing page's network-check header model: the connected Wi-Fi, then the scan for LAN devices
@RunWith(RobolectricTestRunner::class)
class NetworkCheckHeaderTest {

    @Test
    fun headerTakesTheConnectionAndTheLanScanStopsAtItsHiddenAddressPattern() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val state = NetworkData.getInstance().connectInfo
        val deadline = System.currentTimeMillis() + 5000
        // Polls for up to 5 s, idling the main looper so a value posted from another thread is
        // delivered.
        while (state.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // the connection check asks for the connectivity service under a hidden name, so it finds no network
        assertEquals(ConnectInfo.NetworkType.NOT_CONNECTED, state.value!!.networkType)
        val saved = state.value
        try {
            state.value = ConnectInfo(ConnectInfo.NetworkType.WIFI, "Home", "192.168.1.5", null, null, 3)
            val model = ViewModelProvider(activity, NetworkCheckViewModelFactory()).get(NetworkCheckViewModel::class.java)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(0, model.connectInfo.value!!.code)
            assertEquals("Home", model.connectInfo.value!!.payload!!.ssid)

            // the ad has loaded (nothing to wait for); the LAN scan's address pattern is hidden, so no device is found
            model.adLoadEnd = true
            var found: Boolean? = null
            // scan() suspends, so runBlocking waits for it. found stays null if the lambda never
            // runs, which the assertion below would catch.
            runBlocking { WifiScanCoroutine(model) { found = it }.scan() }
            assertEquals(false, found)
            assertNull(model.wifiDevices.value)
        } finally {
            state.value = saved
        }
    }
}
