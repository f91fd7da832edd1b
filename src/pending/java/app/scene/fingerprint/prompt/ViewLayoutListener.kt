/*
 * Shows the finger hint once the action button has a layout, for when PreAppInstallFragment found
 * none yet.
 */
package app.scene.fingerprint.prompt

import android.view.View

class ViewLayoutListener(
    private val fragment: PreAppInstallFragment
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed first so the hint is placed after one layout only, not on every later change.
        v.removeOnLayoutChangeListener(this)
        // Same visibility check as the direct path in refreshState.
        if (fragment.isVisible) {
            fragment.fingerHelperView = fragment.fingerHelperLazy.value.show(
                rootView = fragment.binding.contentLayout,
                targetView = fragment.binding.actionButton,
                offsetY = 130f
            )
        }
    }
}
