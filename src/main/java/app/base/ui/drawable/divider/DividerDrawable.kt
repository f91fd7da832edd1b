package app.base.ui.drawable.divider

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** A divider line [size] pixels thick, filled with [color]. */
class DividerDrawable(private val size: Int) : Drawable() {
    private val paint = Paint()

    var color: Int
        get() = paint.color
        set(value) {
            paint.color = value
            invalidateSelf()
        }

    override fun draw(canvas: Canvas) = canvas.drawRect(bounds, paint)

    override fun getIntrinsicHeight(): Int = size

    override fun getIntrinsicWidth(): Int = size

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
