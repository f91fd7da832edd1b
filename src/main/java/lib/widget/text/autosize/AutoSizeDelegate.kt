/*
 * Starts from the view's current size in pixels at scale 1; onAttach sets size times scale in the
 * stored unit. setBaseSize switches to sp and applies at once, e.g. 14 at scale 1.2 gives 16.8 sp;
 * a scale change alone waits for the next onAttach.
 */
package lib.widget.text.autosize

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

/** Keeps a text view's size at its base size times its scale, applied when the view is attached. */
class AutoSizeDelegate(@JvmField val textView: TextView, context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
    @JvmField var textSize: Float = textView.textSize
    @JvmField var textSizeUnit: Int = TypedValue.COMPLEX_UNIT_PX
    @JvmField var sizeScale: Float = 1f

    fun onAttach() {
        textView.setTextSize(textSizeUnit, textSize * sizeScale)
    }

    fun onDetach() {}

    fun setBaseSize(size: Float) {
        textSize = size
        textSizeUnit = TypedValue.COMPLEX_UNIT_SP
        onAttach()
    }
}
