/*
 * Waits for one layout pass of a view, then replaces the report fragment's animatedView with a new
 * one that showAnimation builds from the fragment's root and title layouts. It reads fragment
 * state and bindings through the static-style stateOf and bindingOf helpers on
 * LandingHeaderReportFragment.
 */
package app.scenes.landing.header

import android.view.View
import app.framework.base.core.di.holder.AppComponentHolder
import app.util.misc.MiscUtils

class HeaderLayoutChangeListener(val fragment: LandingHeaderReportFragment) :
    View.OnLayoutChangeListener {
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
        // Unregistering first makes the callback run once per registration. The bound coordinates
        // are never read.
        v.removeOnLayoutChangeListener(this)

        LandingHeaderReportFragment.stateOf(fragment).removeFromParent(fragment.animatedView)
        // The old animatedView is handed to removeFromParent before the field is overwritten. The
        // fourth argument is the screen density times -30, plus 0.5, truncated by toInt().
        fragment.animatedView =
            LandingHeaderReportFragment.stateOf(fragment).showAnimation(
                LandingHeaderReportFragment.bindingOf(fragment).rootLayout,
                LandingHeaderReportFragment.bindingOf(fragment).titleLayout,
                20,
                // -30dp 换算成像素
                (MiscUtils.displayMetricsOf(
                    byteArrayOf(),
                    182,
                    AppComponentHolder.baseAppComponent.application().resources
                ).density * -30.0f + 0.5f).toInt(),
                100f,
            )
    }

}
