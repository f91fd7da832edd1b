/*
 * Click handler that applies the dialog's seek bar progress as the text scale, then dismisses the
 * fragment.
 */
package app.cleanup.media.dialog

import android.view.View

class ProgressSaveAction(@JvmField val fragment: TextScaleFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        TextScaleFragment.applyScale(fragment, TextScaleFragment.getBinding(fragment).scaleSeekBar.progress)
        fragment.dismiss()
    }

}
