/*
 * Checks that a freshly made NetworkData fills both its connection info and its Wi-Fi list on its
 * own. The test polls the Robolectric main looper until both values are set, then asserts a
 * not-connected state, an empty list and no connected Wi-Fi.
 */
package app.network.data

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.storage.AppContextHolder
import com.vellafen.sceneslib.manager.network.ConnectInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// NetworkData loads the connection info and the Wi-Fi list through its data source; the system
// services are asked for under hidden names, so the source answers "not connected" and no networks.
@RunWith(RobolectricTestRunner::class)
class NetworkDataTest {
    @Test
    fun loadsConnectionInfoAndNetworkListFromItsSource() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        val data = NetworkData() // a fresh one: the app-wide instance may have loaded in an earlier test's looper
        // Each of at most 500 rounds sleeps 20 ms and drains the main looper, but only while a
        // value is still missing. The wait is therefore capped near 10 s, and once both values are
        // set the remaining rounds do nothing.
        repeat(500) {
            if (data.connectInfo.value == null || data.wifiInfoList.value == null) {
                Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle()
            }
        }
        // If the wait ran out with no value, the !! throws here and the test fails before any
        // comparison.
        assertEquals(ConnectInfo.NetworkType.NOT_CONNECTED, data.connectInfo.value!!.networkType)
        assertEquals(emptyList<WifiInfo2>(), data.wifiInfoList.value)
        assertNull(data.getConnectedWifi())
    }
}
