/*
 * Fills its bounds as a rounded rectangle of one colour and gives the same rounded outline, so
 * view shadows and clipping follow the corners. Alpha and colour filter change the one shared
 * paint.
 */
package app.common.ui.kit.core.drawable.shape

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/** A solid rectangle of one colour with rounded corners of [radius] pixels. */
open class CornerDrawable(context: Context?, color: Int) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val rect = RectF()

    /**
     * Assigning radius directly does not invalidate; setRadius does, so use it to redraw at once.
     */
    var radius: Float = 0f

    fun setRadius(px: Int) {
        radius = px.toFloat()
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        // The bounds are copied into a reused RectF on every draw, so size changes take effect
        // without allocating.
        rect.set(bounds)
        canvas.drawRoundRect(rect, radius, radius, paint)
    }

    override fun getOutline(outline: Outline) {
        outline.setRoundRect(bounds, radius)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
