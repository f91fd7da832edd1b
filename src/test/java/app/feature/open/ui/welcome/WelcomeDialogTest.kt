package app.feature.open.ui.welcome

import android.os.Looper
import com.vellafen.openlib.ui.SimpleStartupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// J06: the launcher first shows the welcome dialog, which lists the permissions it asks for; its close (-1) ends the
// start without the main screen (its OK goes on: StartTest).
@RunWith(RobolectricTestRunner::class)
class WelcomeDialogTest {

    @Test
    fun listsThePermissionsAndItsCloseEndsTheStart() {
        val launcher = Robolectric.buildActivity(SimpleStartupActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = launcher.supportFragmentManager.findFragmentByTag("welcome") as BaseCleanupView
        val list = dialog.binding.permissionList
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        assertEquals(2, list.adapter!!.itemCount)
        assertFalse(dialog.isCancelable)

        dialog.binding.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
        assertTrue(launcher.isFinishing)
        assertNull(shadowOf(launcher).nextStartedActivity)
    }
}
