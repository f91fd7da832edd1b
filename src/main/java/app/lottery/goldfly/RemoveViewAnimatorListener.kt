/*
 * Forwards an animation's start to an optional listener. When the animation ends, it removes the
 * image from its container and then notifies an optional end listener, passing the stored animator
 * instead of the event's own.
 */
package app.lottery.goldfly

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView

class RemoveViewAnimatorListener(
    val container: ViewGroup,
    val view: ImageView,
    val endCallBack: TransitionAnimator.TransitionListener?,
    val animator: ValueAnimator,
    val startCallBack: TransitionAnimator.TransitionListener?,
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        startCallBack?.onAnimationStart(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        // The view is removed before the callback runs, so the end listener sees it already
        // detached.
        container.removeView(view)
        endCallBack?.onAnimationEnd(animator)
    }

    /**
     * After a cancel, Android still calls onAnimationEnd, and that call removes the view.
     */
    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit

}
