/*
 * Fits the text into the view's width minus horizontal padding by lowering the text size, never
 * below a styled minimum. The size read at construction is the ceiling, and each text change and
 * each width change reruns the fit from it, so the text can grow back. Trial sizes go to a
 * separate Paint, so the view's own paint is untouched.
 */
package com.mc.cpyr.guide.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.modules.res.guide.R
import app.strings.StringDecoder as ByteStringDecoder

class AutoScaleTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, R.attr.autoScaleTextViewStyle) {
    private var minTextSize = 0f
    private var originalTextSize = 0f
    private var measurePaint: Paint = Paint()

    init {

        val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.AutoScaleTextView,
                R.attr.autoScaleTextViewStyle,
                0
        )
        // getDimension returns pixels, with a default of 10 px when the attribute is absent.
        minTextSize = a.getDimension(R.styleable.AutoScaleTextView_minTextSize, 10f)
        a.recycle()
        // Captured once after styling, so later fit calls to setTextSize never move the ceiling.
        originalTextSize = textSize
         Log.d(ByteStringDecoder.decrypt(byteArrayOf(), 86),
             StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 88) + originalTextSize.toString() +
                 StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 121) + minTextSize.toString()
         )
    }

    // Shrinks the text size by binary search until the text fits the available width.
    private fun autoFitText(text: String, textWidth: Int) {
        if (textWidth <= 0 || text.isEmpty()) return
        val targetWidth = textWidth - paddingLeft - paddingRight
        Log.d(ByteStringDecoder.decrypt(byteArrayOf(), 157),
            ByteStringDecoder.decrypt(byteArrayOf(), 181) + targetWidth)
        // Copies the typeface and flags from the view's paint so that measurements match what is
        // drawn.
        measurePaint.set(paint)
        measurePaint.textSize = originalTextSize
        val original = measurePaint.measureText(text)
        if (original <= targetWidth) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize)
            return
        }
        var min = minTextSize
        var max = originalTextSize
        Log.d(ByteStringDecoder.decrypt(byteArrayOf(), 185), StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 212) + max + ByteStringDecoder.decrypt(byteArrayOf(), 46) + min)
        // The search stops once the range is within half a pixel, for example from 40 to 10 the 30
        // px gap halves six times. min only moves to sizes that measured narrower than the target,
        // so it is the fitting size that gets applied.
        while (max - min > 0.5f) {
            val mid: Float = (max + min) / 2
            measurePaint.textSize = mid
            val measureWidth = measurePaint.measureText(text)
            if (measureWidth < targetWidth) {
                min = mid
            } else {
                max = mid
            }
        }
        Log.d(ByteStringDecoder.decrypt(byteArrayOf(), 75), StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 3) + min)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, min)
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // The width is 0 before layout, so early calls return at once and onSizeChanged does the
        // first fit.
        autoFitText(text.toString(), width)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (w != oldw) autoFitText(text.toString(), w)
    }

    fun setMinTextSize(size: Float) {
        minTextSize = size
    }

    companion object {
        init {
            // Decodes a string at class load; the result is not used.
            ByteStringDecoder.decrypt(byteArrayOf(), 188)
        }
    }

}
