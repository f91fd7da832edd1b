/*
 * Overlays a Lottie animation on a guide frame, placed relative to a target view. showAnimation
 * builds and starts the animation view, converts its size from dp to pixels, positions it from
 * both views' window coordinates and adds it to the frame. The caller keeps the returned view and
 * later passes it to removeGuide or removeFromParent.
 */
package app.guide.ui

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import app.base.framework.core.di.holder.AppComponentHolder
import app.strings.StringDecoder
import app.util.misc.MiscUtils
import com.airbnb.lottie.LottieAnimationView
import oOo00O00.oOOOo0O.o0O0O0O0

class GuideAnimation(
    private val imageFolder: String = StringDecoder.decode(byteArrayOf(), 104),
    private val animationFile: String = o0O0O0O0.oOOoOOOO(byteArrayOf(), 105),
    private val loop: Boolean = true
) {
    fun showAnimation(guideFrame: ViewGroup, targetView: View, xOffsetInDp: Int, yOffsetInDp: Int, sizeInDp: Float): View {
        val location = IntArray(2)
        val location2 = IntArray(2)
        // Subtracting the frame's window position from the target's gives the target's offset from
        // the frame's origin.
        guideFrame.getLocationInWindow(location)
        targetView.getLocationInWindow(location2)
        
        val view = LottieAnimationView(guideFrame.context).apply {
            imageAssetsFolder = imageFolder
            setAnimation(animationFile)
            if (loop) repeatCount = ValueAnimator.INFINITE
            playAnimation()
        }
        
        val displayMetrics = MiscUtils.displayMetricsOf(byteArrayOf(), 182, AppComponentHolder.baseAppComponent.context().resources)
        // Width and height are the same, giving a square: 40 dp at density 2.0 gives 80.5,
        // truncated to 80 pixels.
        val widthDip = (sizeInDp * displayMetrics.density + 0.5f).toInt()
        val displayMetrics2 = MiscUtils.displayMetricsOf(byteArrayOf(), 182, AppComponentHolder.baseAppComponent.context().resources)
        val heightDip = (sizeInDp * displayMetrics2.density + 0.5f).toInt()
        
        // Puts the animation's left edge at the target's horizontal center: frame at 100 and
        // target at 300 with width 80 gives 200 + 40 + xOffsetInDp.
        view.x = ((location2[0] - location[0]) + (targetView.width / 2) + xOffsetInDp).toFloat()
        // Centers the animation vertically on the target before adding yOffsetInDp.
        view.y = ((location2[1] - location[1]) + ((targetView.height - heightDip) / 2) + yOffsetInDp).toFloat()
        
        val layoutParams = ViewGroup.LayoutParams(widthDip, heightDip)
        guideFrame.addView(view, layoutParams)
        return view
    }
    
    /** The one-key landing's names (GuideViewHelper). */
    fun showGuide(guideFrame: ViewGroup, targetView: View, xOffset: Int, yOffset: Int, size: Float) =
        showAnimation(guideFrame, targetView, xOffset, yOffset, size)
    fun removeGuide(view: View?) = removeFromParent(view)

    /**
     * Does nothing when the view is null, has no parent, or its parent is not a ViewGroup.
     */
    fun removeFromParent(view: View?) {
        view?.parent?.let { parent ->
            if (parent is ViewGroup) parent.removeView(view)
        }
    }
}
