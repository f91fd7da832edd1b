/*
 * Scales a TextView's text by a shared observed factor. It keeps an unscaled base size in pixels,
 * and each factor the listener receives resizes the text from that base.
 */
package ui.textscale

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.toolkit.core.extensions.common.util.findActivity
import app.ui.res.R
import app.strings.StringDecoder as StringCipher
import ui.base.BaseCleanupView

class TextScaler(private val textView: TextView, context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
    private var baseTextSize = 1f
    private var textSizeUnit = 0
    private var scale = 1f
    /**
     * Multiplying the fixed base means factors don't compound: base 20px with 1.5 gives 30px, then
     * 0.5 gives 10px.
     */
    private val scaleListener = object: Observer<Float> {
        override fun onChanged(value: Float) {
            scale = value
            textView.setTextSize(textSizeUnit, baseTextSize * scale)
        }
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.TextScale, defStyleAttr, 0).run {
            baseTextSize = getDimension(R.styleable.TextScale_android_textSize, 0f)
            // getDimension returns pixels, so the unit is fixed to PX to match.
            textSizeUnit = TypedValue.COMPLEX_UNIT_PX
            recycle()
        }

        // An unset attribute reads as 0, so it falls back to the view's current size.
        if (baseTextSize < 1f) baseTextSize = textView.textSize
    }

    fun attachScaleListener() {
        // FragmentActivity is tested first since it is itself a ContextWrapper; other wrappers are
        // unwrapped one level and searched.
        val activity = when (val ctx = textView.context) {
            is FragmentActivity -> ctx
            is ContextWrapper -> ctx.baseContext.findActivity()
            else -> null
        }

        if (activity != null) {
            BaseCleanupView.instance().manager().observe(activity, scaleListener)
        } else {
            // Without an activity there is no lifecycle to bind to, so the listener stays
            // registered.
            BaseCleanupView.instance().manager().observeForever(scaleListener)
        }
    }

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 231)
        }
    }
}
