/*
 * Resizes searchEditText from a ValueAnimator: each frame writes the animated width into its
 * layout params.
 */
package app.appmanager.installtime

import android.animation.ValueAnimator
import app.manager.AppManagerActivity

class WidthUpdateListener(
    val container: AppManagerActivity
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val lp = container.searchEditText.layoutParams
        // The cast needs an Int animator, such as ofInt; requestLayout applies the width.
        lp.width = animation.animatedValue as Int
        container.searchEditText.requestLayout()
    }
}
