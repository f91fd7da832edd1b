package app.lottery.goldfly

import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class LottieOverlay (
    var imageFolder: String = oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 46), // Default value
    var animationAsset: String = o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 160),
    var loop: Boolean = true,
    ){
    fun attach(parent: ViewGroup, target: View, xOffsetDp: Int = 0, yOffsetDp: Int = 0, sizeDp: Float = 60f): View {
        val parentLocation = IntArray(2)
        parent.getLocationInWindow(parentLocation)

        val targetLocation = IntArray(2)
        target.getLocationInWindow(targetLocation)

        val context = parent.context
        val overlayView = LottieAnimationView(context).apply {
            // Assets folder holding the animation's images
            setImageAssetsFolder(imageFolder)

            // Load the animation file from assets
            setAnimation(animationAsset)

            if (loop) {
                repeatCount = LottieDrawable.INFINITE
            }

            // Run animation
            oOo00O00()
        }

        // Convert size from dp to px
        val sizePx = DimensionUtil.dpToPx(sizeDp).toInt()

        // Position relative to parent
        overlayView.x = targetLocation[0] - parentLocation[0] + target.width / 2 + xOffsetDp.toFloat()
        overlayView.y = targetLocation[1] - parentLocation[1] + (target.height - sizePx) / 2 + yOffsetDp.toFloat()

        parent.addView(overlayView, ViewGroup.LayoutParams(sizePx, sizePx))
        return overlayView
    }

    /** Places the finger over [target], shifted by [xOffset] and [yOffset] pixels (the award dialogs' form). */
    fun show(parent: ViewGroup, target: View, xOffset: Int, yOffset: Int): View = attach(parent, target, xOffset, yOffset)
}
