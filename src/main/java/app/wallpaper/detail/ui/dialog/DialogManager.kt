/*
 * A ViewModel that shows a given dialog fragment through the caller's fragment manager under tag.
 */
package app.wallpaper.detail.ui.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel

/** The detail page's dialog shower (written from UseButtonUpdater); its dialogs report no choice to [onResult]. */
class DialogManager : ViewModel() {
    fun showDialog(dialog: DialogFragment, manager: FragmentManager, tag: String, onResult: (Any?) -> Unit) {
        // DialogFragment.show commits a transaction, so calling it after the host saved its state
        // throws IllegalStateException.
        dialog.show(manager, tag)
    }
}
