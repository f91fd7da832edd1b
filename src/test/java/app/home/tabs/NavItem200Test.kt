/*
 * Checks that tab 200 stays unavailable even when the stored config snapshot carries a
 * RemoteSettings whose csy field is "1". The test sets the session's base-URL property only if
 * none is set yet. It then stores a snapshot and confirms that ApiSession hands back that same
 * RemoteSettings instance. Next it asserts isAvailable() is false. Finally it restores an empty
 * snapshot and clears the property only if it set it.
 */
package app.home.tabs

import ad.config.RemoteSettings
import app.api.signed.ApiSession
import app.api.signed.ConfigManager
import app.api.signed.ConfigSnapshot
import com.google.gson.Gson
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket

/** Tab 200 is available when the online config's `csy` switch holds the on value, which is hidden (""). */
@RunWith(RobolectricTestRunner::class)
class NavItem200Test {
    @Test
    fun tabIsNeverAvailableAsTheSwitchValueIsHidden() {
        // the config client's own address is hidden: without this setting its class fails to load
        val set = System.getProperty(ApiSession.BASE_URL_OVERRIDE) == null
        if (set) {
            // ServerSocket(0) takes a free local port and closes the socket at once, so the port
            // is only borrowed to build the URL.
            System.setProperty(ApiSession.BASE_URL_OVERRIDE, "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        }
        val remote = Gson().fromJson("""{"csy":"1"}""", RemoteSettings::class.java)
        ConfigManager.storeConfig(ConfigSnapshot(mapOf("k" to "v"), remote = remote))
        try {
            assertSame(remote, ApiSession.getConfigSnapshot()!!.getRemote())
            assertFalse(NavItem200().isAvailable())
        } finally {
            // An empty snapshot replaces this one so later tests in the same process don't read
            // this RemoteSettings.
            ConfigManager.storeConfig(ConfigSnapshot())
            if (set) System.clearProperty(ApiSession.BASE_URL_OVERRIDE)
        }
    }
}
