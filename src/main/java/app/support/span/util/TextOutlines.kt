package app.support.span.util

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import app.strings.StringDecoder

/** Text helpers of the award dialogs. */
object TextOutlines {
    /** Colours [start, end) of [text]. */
    fun setColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) =
        text.setSpan(ForegroundColorSpan(color), start, end, flags)

    /** [text] followed by a hidden suffix (decoded by the stand-in decoder, so nothing is added). */
    fun concat(bytes: ByteArray, key: Int, builder: StringBuilder, text: String): String =
        builder.append(text).append(StringDecoder.decode(bytes, key)).toString()
}
