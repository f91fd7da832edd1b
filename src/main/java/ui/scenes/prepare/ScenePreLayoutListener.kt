/*
 * Places the finger hint on the action button after a layout pass. It removes itself first so the
 * hint is added only once, and it skips the hint when the fragment is no longer visible.
 */
package ui.scenes.prepare

import android.view.View
import android.view.View.OnLayoutChangeListener

class ScenePreLayoutListener(val fragment: ScenePreFragment) : OnLayoutChangeListener {

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        v.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.fingerView = fragment.fingerHelper.showFinger(fragment.binding.clRoot, fragment.binding.btnAction, fingerSize = 130f)
        }
    }

}
