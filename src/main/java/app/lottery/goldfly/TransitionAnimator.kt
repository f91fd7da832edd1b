/*
 * Flies copies of one view across a container towards another view. animateViews measures both
 * views relative to the container, adds an ImageView copy at the start bounds and hands it, with
 * both bounds, to a ValueAnimatorDriver through LiveDataObserver. interpolateBounds places and
 * sizes a view for a fraction between two bounds. Up to repeatCount copies are started 200 ms
 * apart, each running 800 ms, and only the first copy is given the caller's TransitionListener.
 */
package app.lottery.goldfly

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.common.ui.ext.lifecycle.util.CoroutineUtils
import app.strings.StringDecoder as ObfuscatedStringDecoder
import animation.transition.ValueAnimatorDriver

object TransitionAnimator {
    init {
        // decoded on load; the result is not kept
        ObfuscatedStringDecoder.decode(byteArrayOf(), 45)
    }

    /**
     * Interpolates linearly; left and top stay floats while width and height are truncated to Int.
     * Example: start left 0 width 100, end left 200 width 50, fraction 0.5 gives x 100 and width
     * 75.
     */
    fun interpolateBounds(
        view: View,
        startBounds: Bounds,
        endBounds: Bounds,
        fraction: Float
    ) {
        val left = (endBounds.left - startBounds.left) * fraction + startBounds.left
        val top = (endBounds.top - startBounds.top) * fraction + startBounds.top
        val width = interpolate(startBounds.width, endBounds.width, fraction)
        val height = interpolate(startBounds.height, endBounds.height, fraction)
        view.x = left
        view.y = top
        // Requires the view to already have layout params, as each copy does once added to the
        // container; assigning them back is what makes the view lay out again at the new size.
        val newParams = view.layoutParams
        newParams.width = width
        newParams.height = height
        view.layoutParams = newParams
    }
    fun animateViews(
        container: ViewGroup?,
        startView: View?,
        endView: View?,
        repeatCount: Int,
        listener: TransitionListener,
    ) {
        // A repeatCount of zero or less logs a warning and starts nothing.
        if (repeatCount <= 0) {
            Log.w(ObfuscatedStringDecoder.decode(byteArrayOf(), 24), ObfuscatedStringDecoder.decode(byteArrayOf(), 65) +repeatCount)
            return
        }
        // Each pass measures the views again and creates its own ImageView, so the copies are
        // independent of each other.
        for (i in 0 until repeatCount) {
            var tempListener: TransitionListener? = null
            if (i == 0)
                tempListener = listener
            // Example: repeatCount 3 gives delays of 0, 200 and 400 ms.
            val delay = 200L*i
            val localListener = tempListener
            // Missing views skip the pass rather than returning, so the warning is logged once per
            // pass.
            if (container==null || startView==null || endView==null) {
                Log.w(
                    StringCipher.StringDecoder.StringDecoder.decode(
                        byteArrayOf(),
                        251
                    ),
                    StringCipher.StringDecoder.StringDecoder.decode(
                        byteArrayOf(),
                        27
                    ) + container + StringCipher.StringDecoder.StringDecoder.decode(
                        byteArrayOf(),
                        124
                    ) + startView + StringCipher.StringDecoder.StringDecoder.decode(
                        byteArrayOf(),
                        175
                    ) + endView
                )
                continue
            }
            if (delay < 0) {
                Log.w(
                    ObfuscatedStringDecoder.decode(
                        byteArrayOf(),
                        32
                    ),
                    StringCipher.StringDecoder.StringDecoder.decode(
                        byteArrayOf(),
                        131
                    ) + delay
                )
                continue
            }

            // getLocationInWindow gives window coordinates; subtracting the container's origin
            // makes them local to it. Example: container at (0,100) and startView at (20,300) give
            // start left 20, top 200.
            val hostLocation = IntArray(2)
            val startLocation = IntArray(2)
            val endLocation = IntArray(2)
            container.getLocationInWindow(hostLocation)
            startView.getLocationInWindow(startLocation)
            endView.getLocationInWindow(endLocation)
            val startBounds =
                Bounds(
                    startLocation[0] - hostLocation[0],
                    startLocation[1] - hostLocation[1],
                    startView.width,
                    startView.height
                )
            val endBounds = Bounds(
                endLocation[0] - hostLocation[0],
                endLocation[1] - hostLocation[1],
                endView.width,
                endView.height
            )
            val imageView = ImageView(container.context)
            // A DrawableProvider is checked first, then an ImageView's drawable, and otherwise the
            // background is copied.
            if (startView is DrawableProvider) {
                imageView.setImageDrawable(startView.getDrawable2())
            } else if (startView is ImageView) {
                imageView.setImageDrawable(startView.drawable)
            } else {
                imageView.background = startView.background
            }

            // Position is set before addView so the copy appears at the start bounds straight
            // away, sized to the start width and height.
            imageView.x = startBounds.left.toFloat()
            imageView.y = startBounds.top.toFloat()
            container.addView(
                imageView,
                ViewGroup.LayoutParams(startBounds.width, startBounds.height)
            )
            val ctx = startView.context
            // The animation is bound to an owner found from startView's context; without one this
            // pass ends.
            val hostOwner = CoroutineUtils.findOwner(ctx, null, 1)
            if (hostOwner == null) continue

            // Starts after the pass's delay and runs 800 ms with accelerate-decelerate easing from
            // 0 to 1; LiveDataObserver is the callback that receives the driver's AnimatorEvent
            // live data.
            ValueAnimatorDriver(hostOwner, LiveDataObserver(
                hostOwner,
                localListener,
                imageView,
                startBounds,
                endBounds,
                container,
                delay)).animateWithDelay(
                delay, 800L, AccelerateDecelerateInterpolator(), 0F, 1F)
        }

    }

    /**
     * Truncates toward zero: start 0, end 3 at fraction 0.5 gives 1.5, stored as 1.
     */
    private fun interpolate(start: Int, end: Int, fraction: Float): Int {
        return (start + (end - start) * fraction).toInt()
    }
    /**
     * Lets a start view that is not an ImageView supply the drawable for its flying copy.
     */
    interface DrawableProvider {
        fun getDrawable2(): Drawable
    }
    /**
     * A rectangle in container-local pixels, given as origin plus size rather than right and
     * bottom edges.
     */
    data class Bounds(var left: Int,
                      var top: Int,
                      var width: Int,
                      var height: Int,
    )

    /**
     * animateViews passes this only to the first copy of each call; later copies get null.
     */
    interface TransitionListener {
        fun update(fraction: Float)
        fun onAnimationStart(animation: Animator?)
        fun onAnimationEnd(animation: Animator?)

    }
}
