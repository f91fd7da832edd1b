/*
 * Text view that passes its constructor arguments, attach and detach events, and base text size to
 * an AutoSizeDelegate, and switches between bold and normal type with selection.
 */
package app.news.ui.text

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import lib.widget.text.autosize.AutoSizeDelegate

class AutoSizeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    val mAutoSizeTextHelper: AutoSizeDelegate = AutoSizeDelegate(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The layout editor sets isInEditMode, so the delegate is left alone in previews.
        if (!isInEditMode) {
            mAutoSizeTextHelper.onAttach()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            mAutoSizeTextHelper.onDetach()
        }
    }

    fun setBaseTextSize(size: Float) {
        mAutoSizeTextHelper.setBaseSize(size)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            setTypeface(typeface, Typeface.BOLD)
        } else {
            // Typeface.create derives a non-bold face. Passing the current typeface straight
            // through with NORMAL would leave it bold after a selection.
            setTypeface(Typeface.create(typeface, Typeface.NORMAL), Typeface.NORMAL)
        }
    }
}
