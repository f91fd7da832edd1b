package app.console.list

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.storage.AppContextHolder
import com.tencent.mmkv.MMKV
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

// J05: the hidden console asks for its password only from the 8th tick on; once unlocked it lists the config items.
@RunWith(RobolectricTestRunner::class)
class ConsoleDialogTaskTest {

    private fun findEditText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findEditText(view.getChildAt(it)) }
        else -> null
    }

    private fun activity(): AppCompatActivity {
        AppContextHolder.application = ApplicationProvider.getApplicationContext()
        return Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @Test
    fun asksForThePasswordFromTheEighthTickAndAWrongOneOpensNothing() {
        val activity = activity()
        val task = ConsoleDialogTask(activity)
        repeat(7) { task.run() }
        assertNull(ShadowDialog.getLatestDialog())

        task.run()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        val input = findEditText(dialog.window!!.decorView)!!
        input.setText("wrong")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.fragments.firstOrNull { it is ConsoleListFragment })
    }

    @Test
    fun anUnlockedConsoleListsTheConfigItems() {
        val activity = activity()
        // the unlock flag is stored under a hidden key (read here through the same stand-in decoder)
        MMKV.defaultMMKV().encode(app.strings.StringDecoder.decode(byteArrayOf(), 24), true)
        val task = ConsoleDialogTask(activity)
        repeat(8) { task.run() }
        shadowOf(Looper.getMainLooper()).idle()

        val console = activity.supportFragmentManager.fragments.filterIsInstance<ConsoleListFragment>().single()
        val list = console.getRecyclerView()
        assertNotNull(list.adapter)
        assertEquals(13, list.adapter!!.itemCount)
    }
}
