package app.feature.open.ui.welcome

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.RuntimeEnvironment
import app.storage.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// J06: the first-run welcome dialog lists the permissions it asks for; OK answers -2, close answers -1.
@RunWith(RobolectricTestRunner::class)
class WelcomeDialogTest {

    private fun showWelcome(): Pair<BaseCleanupView, MutableList<Int>> {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = BaseCleanupView()
        val results = mutableListOf<Int>()
        dialog.showDialog(activity.supportFragmentManager, "welcome").subscribe { results.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        return dialog to results
    }

    @Test
    fun listsThePermissionsAndAnswersMinusTwoOnOk() {
        val (dialog, results) = showWelcome()
        val list = dialog.binding.permissionList
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        assertEquals(2, list.adapter!!.itemCount)
        assertFalse(dialog.isCancelable)

        dialog.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(-2), results)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun closeAnswersMinusOne() {
        val (dialog, results) = showWelcome()
        dialog.binding.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(-1), results)
    }
}
