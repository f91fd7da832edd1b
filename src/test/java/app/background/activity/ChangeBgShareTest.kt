/*
 * Opens the editor with no image extra, clicks share and idles the looper. It then checks that no
 * BgShareDialog was added and that the latest toast carries the expected tip text.
 */
package app.background.activity

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import changebg.ui.share.BgShareDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The editor's share button (`SaveClickAction`). */
@RunWith(RobolectricTestRunner::class)
class ChangeBgShareTest {
    @Test
    fun shareIsOfferedOnlyToAHiddenPackageNameSoThisAppGetsTheHiddenTip() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(ChangeBgActivity::class.java, Intent(app, ChangeBgActivity::class.java))
        val activity = controller.setup().get()
        activity.binding.btnShare.performClick()
        // Idling runs whatever the click posted before the fragment list and toasts are inspected.
        shadowOf(Looper.getMainLooper()).idle()
        // the app's package is not the hidden name (""): no share dialog, the tip toast with its hidden text
        assertTrue(activity.supportFragmentManager.fragments.none { it is BgShareDialog })
        // Toasty toasts carry a custom view, so the text is read from its toast_text TextView
        // rather than from ShadowToast's plain text.
        val tip = ShadowToast.getLatestToast().view!!.findViewById<TextView>(es.dmoral.toasty.R.id.toast_text)!!
        assertEquals("", tip.text.toString())
        controller.destroy()
    }
}
