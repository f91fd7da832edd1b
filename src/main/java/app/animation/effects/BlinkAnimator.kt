/*
 * Runs one looping alpha animation per instance; starting again replaces the previous one.
 */
package app.animation.effects

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/** Fades a view out and in again, over and over (written from EmptyScreenFragment's tip text). */
class BlinkAnimator {
    var duration = 1000L
    var animator: ObjectAnimator? = null

    fun start(view: View) {
        // Cancelling first keeps two animators from fighting over the same alpha when start is
        // called again.
        animator?.cancel()
        animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.2f, 1f).apply {
            duration = this@BlinkAnimator.duration
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }
}
