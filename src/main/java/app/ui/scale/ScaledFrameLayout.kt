/*
 * When scaling is enabled, the layout takes its width from the parent, derives its height from the
 * content's aspect ratio and measures its first child at exactly the content size. It then centers
 * that child and scales it into the padded area. The scale field is set in onMeasure and read in
 * onLayout, so layout relies on a prior measure pass. Otherwise both passes defer to FrameLayout.
 */
package app.ui.scale

import android.content.Context
import android.widget.FrameLayout

class ScaledFrameLayout(context: Context) : FrameLayout(context) {
    var scaleMode: Int = 0
    var contentWidth: Int = 0
    var contentHeight: Int = 0
    var scale: Float = 1.0f

    // Mode 4 lays the first child out at its content size and scales it to fill the width.
    fun isScaleEnabled(): Boolean {
        return scaleMode == 4 && contentWidth > 0 && contentHeight > 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isScaleEnabled()) {
            val child = getChildAt(0)
            if (child != null) {
                val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
                val innerWidth = width - (paddingStart + paddingEnd)
                // For content 1080x1920 and 540 inner pixels, scale is 0.5 and the measured height
                // becomes 960 plus vertical padding; toInt truncates any fraction.
                scale = innerWidth.toFloat() / contentWidth.toFloat()
                val scaledHeight = (contentHeight * scale).toInt()
                setMeasuredDimension(width, paddingTop + scaledHeight + paddingBottom)
                // The child is measured at its full content size, not the scaled size, because the
                // shrink is applied only visually through scaleX and scaleY.
                val childWidthSpec = MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY)
                val childHeightSpec = MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY)
                child.measure(childWidthSpec, childHeightSpec)
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (isScaleEnabled()) {
            val child = getChildAt(0)
            if (child != null) {
                val layoutWidth = right - left
                val layoutHeight = bottom - top
                val innerWidth = layoutWidth - (paddingStart + paddingEnd)
                val innerHeight = layoutHeight - (paddingTop + paddingBottom)
                // Center the unscaled child so that scaling around its pivot fits the padded area.
                val dx = (contentWidth - innerWidth) / 2
                val dy = (contentHeight - innerHeight) / 2
                // With content width 1080 and inner width 540 and no padding, dx is 270, so the
                // child spans -270 to 810 and its centre lines up with the view's; integer
                // division drops a pixel when the difference is odd.
                val childLeft = paddingStart - dx
                val childRight = layoutWidth + dx - paddingEnd
                val childTop = paddingTop - dy
                val childBottom = layoutHeight + dy - paddingBottom
                child.scaleX = scale
                child.scaleY = scale
                child.layout(childLeft, childTop, childRight, childBottom)
            }
        } else {
            super.onLayout(changed, left, top, right, bottom)
        }
    }
}
