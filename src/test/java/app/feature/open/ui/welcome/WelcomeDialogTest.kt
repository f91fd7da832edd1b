package app.feature.open.ui.welcome

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.RuntimeEnvironment
import app.analytics.tracking.AppProxy
import app.feature.open.R
import app.storage.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// J06: the first-run welcome dialog shows its sign, hint and the permissions it asks for; OK answers -2, close answers -1.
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
    fun showsItsTextsAndPermissionRowsAndAnswersMinusTwoOnOk() {
        val (dialog, results) = showWelcome()
        val app = AppContextHolder.application
        val view = dialog.requireView()
        val sign = view.requireViewById<TextView>(R.id.open_sign_text).text.toString()
        assertTrue(AppProxy.appName.isNotEmpty() && sign.endsWith(AppProxy.appName))
        val hint = view.requireViewById<TextView>(R.id.open_content_text).text
        assertEquals(app.getString(R.string.open_welcome_continue_hint2), hint.toString())
        // the link words are hidden, so formatLinks marks no link
        assertEquals(0, (hint as Spanned).getSpans(0, hint.length, ClickableSpan::class.java).size)
        // both permission names are hidden, so both rows take the first branch
        val list = dialog.binding.permissionList
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        assertEquals(2, list.childCount)
        repeat(2) {
            val row = list.getChildAt(it)
            assertEquals(app.getString(R.string.open_perm_name_weizhi), row.requireViewById<TextView>(R.id.open_perm_name).text.toString())
            assertEquals(app.getString(R.string.open_perm_desc_weizhi), row.requireViewById<TextView>(R.id.open_perm_desc).text.toString())
        }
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
