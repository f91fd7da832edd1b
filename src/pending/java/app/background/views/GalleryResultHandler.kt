/*
 * Given a gallery id from an entry action, opens a GalleryDialogFragment on the action's activity
 * and routes its result and cancel callbacks through AsyncBridge.
 */
package app.background.views

import ui.dialog.base.BaseDialogFragment
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment
import common.dialog.result.callback.shared.DialogCallbacks

class GalleryResultHandler(val action: GalleryEntryAction) : (Int) -> Unit {

    override fun invoke(galleryId: Int) {
        // Only an id of exactly -1 skips the dialog; every other id opens it, and the id itself is
        // not passed to the fragment.
        if (galleryId != -1) {
            val dialog: BaseDialogFragment = GalleryDialogFragment.newInstance(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 181))
            dialog.showDialog(action.activity.supportFragmentManager, oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 110))
                .dispatchResult(AsyncBridge.INSTANCE, DialogCallbacks.onResult, DialogCallbacks.onCancel)
        }
    }
}
