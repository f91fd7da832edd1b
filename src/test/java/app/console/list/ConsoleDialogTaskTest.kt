/*
 * Drives ConsoleDialogTask by calling run repeatedly, after writing the unlock flag to default
 * MMKV under unlockKey. While locked, ticks one to seven show nothing and the eighth shows a
 * password AlertDialog; a wrong password adds no ConsoleListFragment. While unlocked, eight ticks
 * open ConsoleListFragment. Its 13 adapter rows are then compared one by one with the rendered
 * labels and states, after the config stored in ApiSession has been read.
 */
package app.console.list

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.RuntimeEnvironment
import app.api.signed.ApiSession
import app.api.signed.ConfigSnapshot
import app.api.signed.model.ConfigEntry
import app.console.config.model.StatusInfo
import app.storage.AppContextHolder
import com.tencent.mmkv.MMKV
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// The hidden console asks for its password only from the 8th tick on; once unlocked it lists the config items.
@RunWith(RobolectricTestRunner::class)
class ConsoleDialogTaskTest {

    // the unlock flag is kept under a hidden key (read here through the same stand-in decoder)
    private val unlockKey = app.strings.StringDecoder.decode(byteArrayOf(), 24)

    /**
     * Depth-first search for the first EditText under a view. It finds the password field in the
     * dialog's decor view without needing its id.
     */
    private fun findEditText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findEditText(view.getChildAt(it)) }
        else -> null
    }

    private fun activity(): AppCompatActivity {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        // the config rows read ApiSession, whose own base URL is hidden: point it at a free local port
        if (System.getProperty(ApiSession.BASE_URL_OVERRIDE) == null) {
            // ServerSocket(0) takes a free port from the system, and use closes the socket before
            // the URL is built. The property is set only if no earlier test in the same JVM set
            // it.
            System.setProperty(ApiSession.BASE_URL_OVERRIDE, "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        }
        return Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @Test
    fun asksForThePasswordFromTheEighthTickAndAWrongOneOpensNothing() {
        val activity = activity()
        // The locked state is written before any tick.
        MMKV.defaultMMKV().encode(unlockKey, false)
        val task = ConsoleDialogTask(activity)
        repeat(7) { task.run() }
        assertNull(ShadowDialog.getLatestDialog())

        task.run()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        val input = findEditText(dialog.window!!.decorView)!!
        input.setText("wrong")
        // Submits the wrong text. Idling afterwards runs any pending fragment transaction, so a
        // console opened by the click would be seen by the check below.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.fragments.firstOrNull { it is ConsoleListFragment })
    }

    @Test
    fun anUnlockedConsoleListsTheConfigItems() {
        val activity = activity()
        MMKV.defaultMMKV().encode(unlockKey, true)
        // Holds a config whose entry carries StatusInfo("ok"); row 4 renders it.
        ApiSession.storeConfig(ConfigSnapshot(mapOf("k" to "v"), ConfigEntry().apply { statusInfo = StatusInfo("ok") }))
        val task = ConsoleDialogTask(activity)
        // Eight ticks are needed before the console opens.
        repeat(8) { task.run() }
        shadowOf(Looper.getMainLooper()).idle()

        val console = activity.supportFragmentManager.fragments.filterIsInstance<ConsoleListFragment>().single()
        val list = console.getRecyclerView()
        assertNotNull(list.adapter)
        assertEquals(13, list.adapter!!.itemCount)
        val items = (0 until 13).map { (list.adapter as AbsConsoleFragment.ConsoleAdapter).get(it) as AbsConsoleFragment.ConsoleItem }
        // Row 4's state fills in later. The loop polls up to 50 times, 20 ms apart (about one
        // second), and idles the main looper each time so posted updates land.
        repeat(50) { if (items[4].state.isEmpty()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        // Measuring and laying out in a 5000 px tall area makes the RecyclerView bind all 13 rows,
        // so each child can be read.
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        // the title and the row labels are hidden strings (""); the status row shows the held config's status
        assertEquals(app.strings.StringDecoder.decode(byteArrayOf(), 117), console.binding.titleText.text.toString())
        assertEquals(13, list.childCount)
        // Each rendered row must show the label and state of the adapter item at the same index.
        items.forEachIndexed { i, item ->
            assertEquals(item.label.toString(), list.getChildAt(i).requireViewById<TextView>(app.R.id.console_label).text.toString())
            assertEquals(item.state.toString(), list.getChildAt(i).requireViewById<TextView>(app.R.id.console_state).text.toString())
        }
        // The state text is the toString of the held StatusInfo wrapped in braces; its message is
        // null.
        assertEquals("{StatusInfo(status=ok, message=null)}", items[4].state.toString())
    }
}
