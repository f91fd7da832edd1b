/*
 * Centers a left or right compound drawable and its text as one block by shifting the canvas by
 * half the spare width.
 */
package com.mc.cpyr.lib_camera.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class DrawableCenterButton(context: Context, attrs: AttributeSet) : AppCompatButton(context, attrs) {
    override fun onDraw(canvas: Canvas) {
        val drawables = compoundDrawables
        // The left drawable takes precedence when both sides are set.
        if (drawables != null && (drawables[0] ?: drawables[2]) != null) {
            val drawable: Drawable? = if (drawables[0] != null) {
                drawables[0]
            } else {
                drawables[2]
            }
            val textWidth = paint.measureText(text.toString())
            val drawablePadding = compoundDrawablePadding
            val drawableWidth: Int
            drawableWidth = drawable!!.intrinsicWidth
            val bodyWidth = textWidth + drawableWidth + drawablePadding
            // Right padding equal to the spare width keeps the content flush left, for example
            // width 200 and body 120 pad 80 and shift by 40.
            setPadding(0, 0, (width - bodyWidth).toInt(), 0)
            canvas?.translate((width - bodyWidth) / 2, 0f)
        }
        super.onDraw(canvas)
    }

}
