/*
 * Handles a click by tracking an analytics event and then opening a gallery dialog on the
 * activity's fragment manager. The dialog's result is observed by GalleryResultCallback, with the
 * common enter and exit animations.
 */
package app.background.views

import android.view.View
import app.analytics.tracking.EventDispatcher
import app.background.activity.ChangeBgActivity
import app.strings.StringCipher
import app.strings.StringDecoder as TextDecoder
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment
import lib.base.ui.common.R as CommonR

class GalleryOpenClick(private val activity: ChangeBgActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // The event is tracked before the dialog is built, so it is still recorded if creating or
        // showing the dialog fails.
        EventDispatcher.trackEvent(StringCipher.decode(byteArrayOf(), 237))
        val fragment = GalleryDialogFragment.newInstance(TextDecoder.decode(byteArrayOf(), 173))
        fragment.showDialog(
            activity.supportFragmentManager,
            TextDecoder.decode(byteArrayOf(), 178)
        ).observe(GalleryResultCallback, CommonR.anim.dialog_enter, CommonR.anim.dialog_exit)
    }
}
