/*
 * Shows ConsoleFragment after setting up three things: a config held in ApiSession, the toggle
 * preference switched on, and the package's versionCode set to 7. It then reads the rows from the
 * adapter and checks that the check box reflects ConsoleSettings.TOGGLE_KEY and writes it back
 * when clicked.
 */
package app.console.list

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.RuntimeEnvironment
import app.api.signed.ApiSession
import app.api.signed.ConfigSnapshot
import app.api.signed.model.ConfigEntry
import app.base.prefs.store.PreferenceStore
import app.console.settings.ConsoleSettings
import app.storage.AppContextHolder
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The console page with its switch lists the app's version code and the config's cookie once a config is held.
@RunWith(RobolectricTestRunner::class)
class ConsoleFragmentTest {
    @Test
    fun listsTheHeldConfigAndKeepsTheSwitch() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        // Same free local port override as in ConsoleDialogTaskTest; it is set only if no earlier
        // test set it.
        if (System.getProperty(ApiSession.BASE_URL_OVERRIDE) == null) {
            System.setProperty(ApiSession.BASE_URL_OVERRIDE, "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        }
        ApiSession.storeConfig(ConfigSnapshot(mapOf("k" to "v"), ConfigEntry().apply { cookie = "c42" }))
        PreferenceStore.putBoolean(ConsoleSettings.TOGGLE_KEY, true)
        val application = AppContextHolder.application
        // Changes the version code that Robolectric's package manager reports, so row 0 reads 7.
        shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName).versionCode = 7
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        val console = ConsoleFragment()
        // The result of showDialog is subscribed with empty success and error handlers.
        console.showDialog(activity.supportFragmentManager, "console").subscribe({}, {})
        shadowOf(Looper.getMainLooper()).idle()
        val items = (console.getRecyclerView().adapter as AbsConsoleFragment.ConsoleAdapter).let { a ->
            (0 until a.itemCount).map { a.get(it) as AbsConsoleFragment.ConsoleItem }
        }
        // States fill in later, so the loop polls up to 50 times, 20 ms apart, until no row's
        // state is empty.
        repeat(50) { if (items.any { it.state.isEmpty() }) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }

        assertEquals(3, items.size)
        assertEquals("7", items[0].state.toString())
        // Row 1 shows the stored cookie "c42" followed by "s".
        assertEquals("c42s", items[1].state.toString())

        val box = console.requireView().findViewById<android.widget.CheckBox>(app.R.id.console_check_box)!!
        assertTrue(box.isChecked)
        // The click unchecks the box and writes false under the key. The read uses true as its
        // default, so getting false proves a value was stored.
        box.performClick()
        assertEquals(false, PreferenceStore.getBoolean(ConsoleSettings.TOGGLE_KEY, true))
    }
}
