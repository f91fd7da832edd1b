/*
 * Frame callback that sets the dialog fragment as lifecycle owner of its content binding, when one
 * exists.
 */
package ui.dialog.base

import android.view.Choreographer

class FrameBindingCallback(val fragment: BaseDialogFragment<*>) :
    Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        if (fragment.contentBinding != null) fragment.contentBinding!!.setLifecycleOwner(fragment)
    }
}
