/*
 * Runs once after a view's first layout and, while the fragment is visible, shows a finger
 * pointing at its button, keeping the returned view in fingerEffectView.
 */
package app.scenes.battery.prompt

import android.view.View
import com.tz.gg.zz.utils.FingerHelper

class FingerLayoutListener(@JvmField val fragment: PreBatteryFragment) : View.OnLayoutChangeListener {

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
        // Removed first so that later layout passes do not add another finger.
        v.removeOnLayoutChangeListener(this)

        if (fragment.isVisible) {
            val helper: FingerHelper = fragment.fingerHelper.value
            fragment.fingerEffectView = helper.showFinger(
                fragment.binding.constraintLayout, fragment.binding.button, offsetY = 130.0f
            )
        }
    }
}
