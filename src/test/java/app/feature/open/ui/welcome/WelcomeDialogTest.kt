/*
 * Starts SimpleStartupActivity and inspects the BaseCleanupView it adds under the tag welcome: its
 * sign, its hint, its permission rows and its close button. Both showing and dismissing go through
 * fragment transactions, so the looper is drained after setup and again after the click.
 */
package app.feature.open.ui.welcome

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import app.analytics.tracking.AppProxy
import app.feature.open.R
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

// The launcher first shows the welcome dialog, with its sign, hint and the permissions it asks for; its close (-1)
// ends the start without the main screen (its OK goes on: StartTest).
@RunWith(RobolectricTestRunner::class)
class WelcomeDialogTest {

    @Test
    fun showsItsTextsAndPermissionRowsAndItsCloseEndsTheStart() {
        val launcher = Robolectric.buildActivity(SimpleStartupActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = launcher.supportFragmentManager.findFragmentByTag("welcome") as BaseCleanupView
        val view = dialog.requireView()
        val sign = view.requireViewById<TextView>(R.id.open_sign_text).text.toString()
        // The name must also be non-empty, since otherwise endsWith would pass for any sign.
        assertTrue(AppProxy.appName.isNotEmpty() && sign.endsWith(AppProxy.appName))
        val hint = view.requireViewById<TextView>(R.id.open_content_text).text
        assertEquals(launcher.getString(R.string.open_welcome_continue_hint2), hint.toString())
        // the link words are hidden, so formatLinks marks no link
        assertEquals(0, (hint as Spanned).getSpans(0, hint.length, ClickableSpan::class.java).size)
        // both permission names are hidden, so both rows take the first branch
        val list = dialog.binding.permissionList
        // The RecyclerView lays out no children until it is measured and laid out, and the 1000 by
        // 1000 box lets both rows appear.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        assertEquals(2, list.childCount)
        repeat(2) {
            val row = list.getChildAt(it)
            assertEquals(launcher.getString(R.string.open_perm_name_weizhi), row.requireViewById<TextView>(R.id.open_perm_name).text.toString())
            assertEquals(launcher.getString(R.string.open_perm_desc_weizhi), row.requireViewById<TextView>(R.id.open_perm_desc).text.toString())
        }
        // Not cancelable, so back presses and outside touches do not dismiss it.
        assertFalse(dialog.isCancelable)

        dialog.binding.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
        assertTrue(launcher.isFinishing)
        // A null nextStartedActivity shows that the close started no activity while finishing the
        // launcher.
        assertNull(shadowOf(launcher).nextStartedActivity)
    }
}
