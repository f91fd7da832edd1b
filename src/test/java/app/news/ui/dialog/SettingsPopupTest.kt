/*
 * Builds the settings popup with PopupWindowBuilder on an ImageView anchor and wires
 * PopupClickListener to that anchor. It checks that a click throws from the listener before the
 * popup is shown. The final checks show the click left nothing changed: the popup is not showing
 * and the anchor is still enabled.
 */
package app.news.ui.dialog

import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.news.ui.screens.main.widget.popup.PopupWindowBuilder
import app.news.ui.screens.resources.LayoutIds
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The lock-screen settings popup as the empty-screen page builds it
@RunWith(RobolectricTestRunner::class)
class SettingsPopupTest {

    @Test
    fun settingsButtonStopsOnItsHiddenEventNameBeforeThePopupShows() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val anchor = ImageView(activity)
        activity.setContentView(anchor)
        // create() runs inside apply after the context, layout, outside-touch flag and dismiss
        // listener are set, so it builds from these values.
        val popup = PopupWindowBuilder().apply {
            context = activity
            layoutId = LayoutIds.cs__popupwindow_settings
            outsideTouchable = true
            dismissListener = PopupDismissListener(anchor)
            create()
        }
        // The listener holds both the built popup and its anchor, so a click would show the popup
        // against this view.
        anchor.setOnClickListener(PopupClickListener(popup, anchor))
        // the click's event name is decoded inline from an emptied array: the popup is never shown
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { anchor.performClick() }
        // Read after the throw, to show the popup never reached its showing state.
        assertFalse(popup.isShowing())
        assertTrue(anchor.isEnabled)
    }
}
