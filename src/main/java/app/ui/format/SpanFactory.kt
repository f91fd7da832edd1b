package app.ui.format

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * Class containing functions that builds [ForegroundColorSpan] around the text.
 */
class SpanFactory {

    /**
     * Colors the [text] with provided [color].
     *
     * @param text The text to be colored.
     * @param color The color to be used to color text.
     *
     * @return The text wrapped in a span of the provided color.
     */
    fun colorText(text: String, color: Int): SpannableStringBuilder {
        val str = SpannableStringBuilder()
        str.append(text)
        str.setSpan(
            ForegroundColorSpan(color),
            0,
            str.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return str
    }

}
