/*
 * Computes a view's bounds from its window location, wrapped into the real display size and then
 * shifted by the given parent width and height. The display size comes from the default display's
 * real metrics, which include system decorations.
 */
package app.ui.common.util

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import app.strings.StringDecoder as StringCipher

object ViewLocationUtils {
    @JvmStatic
    fun getViewBoundsInWindow(
        view: View,
        parentViewWidth: Int,
        parentViewHeight: Int,
    ): Rect {
        val location = IntArray(2)
        view.getLocationInWindow(location)

        val width =

            (view.context.getSystemService(StringCipher.decode(byteArrayOf(), 148)) as WindowManager).let {
                val metrics = DisplayMetrics()
                it.defaultDisplay.getRealMetrics(metrics)
                metrics.widthPixels
            }
        val height =

            (view.context.getSystemService(StringCipher.decode(byteArrayOf(), 176)) as WindowManager).let {
                val metrics = DisplayMetrics()
                it.defaultDisplay.getRealMetrics(metrics)
                metrics.heightPixels
            }

        // Wrap the window location into the screen bounds
        var relativeXWithinParent = location[0] % width
        var relativeYWithinParent = location[1] % height
        // Kotlin's % keeps the sign of the dividend, so negatives are lifted into range: x = -30
        // with width 1080 gives -30, then 1050.
        if (relativeXWithinParent < 0) relativeXWithinParent += width
        if (relativeYWithinParent < 0) relativeYWithinParent += height
        val left = relativeXWithinParent
        val top = relativeYWithinParent
        // Right and bottom use the measured size, so before the view is measured they equal left
        // and top.
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        val rect = Rect()
        rect.set(left, top, right, bottom)
        // The parent dimensions are subtracted as an offset: left 1050 with parentViewWidth 200
        // becomes 850.
        rect.offset(-parentViewWidth, -parentViewHeight)
        return rect
    }
}
