/*
 * Slides an image view in a straight line from the start bounds' top-left corner to the end
 * bounds' top-left corner as a float animator runs, reporting each progress value to an optional
 * callback first.
 */
package app.lottery.goldfly

import android.animation.ValueAnimator
import android.widget.ImageView

class FlyUpdateListener(
        val callback: TransitionAnimator.TransitionListener?, val view: ImageView,
        val startRect: TransitionAnimator.Bounds,
        val endRect: TransitionAnimator.Bounds,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue
        val progress = value as Float
        callback?.update(progress)
        val endX = endRect.left
        val startX = startRect.left
        val endY = endRect.top
        val startY = startRect.top
        // Linear interpolation: startX 100, endX 300 and progress 0.25 give xPos 150; the view's
        // size is never changed.
        val xPos = (endX - startX) * progress + startX
        val yPos = (endY - startY) * progress + startY
        view.x = xPos
        view.y = yPos
    }
}
