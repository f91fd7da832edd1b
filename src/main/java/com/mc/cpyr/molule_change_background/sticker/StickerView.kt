/*
 * A FrameLayout that keeps an ordered list of image stickers and draws them itself after its
 * children, so the list order is the stacking order. Each sticker added is fitted into the view,
 * centred, selected and redrawn.
 */
package com.mc.cpyr.molule_change_background.sticker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import app.main.feature.changebg.sticker.ImageSticker

/** Draws its stickers over its background (its child view); the selected one gets a border while editing. */
class StickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val stickers = mutableListOf<ImageSticker>()
    var selectedSticker: ImageSticker? = null
    var showBorder = true
    var editEnabled = true
    private val borderPaint = Paint().apply { style = Paint.Style.STROKE; color = Color.WHITE; strokeWidth = 2f }

    /** Adds [sticker] centred in the view; position 1 puts it on top. */
    fun addStickerImmediately(sticker: ImageSticker, position: Int) {
        val d = sticker.drawable
        // Fits the drawable inside the view without enlarging it. An 800x100 drawable in a 400x200
        // view gives scale min(1, 0.5, 2) = 0.5, so it becomes 400x50 with bounds (0, 75, 400,
        // 125). The view must be laid out first, since a zero width gives scale 0.
        val scale = minOf(1f, width.toFloat() / d.intrinsicWidth, height.toFloat() / d.intrinsicHeight)
        val w = (d.intrinsicWidth * scale).toInt()
        val h = (d.intrinsicHeight * scale).toInt()
        d.setBounds((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2)
        // The list is drawn first to last, so appending puts the sticker on top and index 0 puts
        // it under all the others.
        if (position == 1) stickers.add(sticker) else stickers.add(0, sticker)
        selectedSticker = sticker
        invalidate()
    }

    /** The stickers go over the background child. */
    override fun dispatchDraw(canvas: Canvas) {
        // Children such as the background are drawn first, so the stickers land over them.
        super.dispatchDraw(canvas)
        for (sticker in stickers) {
            sticker.drawable.draw(canvas)
            if (showBorder && sticker === selectedSticker) canvas.drawRect(sticker.drawable.bounds, borderPaint)
        }
    }
}
