/*
 * Passes span setting straight to MiscUtils; colour or style, range and flags go through as given,
 * and the result is whatever MiscUtils returns.
 */
package app.common.text.span

import android.text.SpannableString
import app.util.misc.MiscUtils

/** The span setters of MiscUtils under the names their callers here use. */
object SpanHelper {
    fun setForegroundColor(color: Int, ss: SpannableString, start: Int, end: Int, flags: Int) =
        MiscUtils.setSpanForeground(color, ss, start, end, flags)

    fun setStyle(style: Int, ss: SpannableString, start: Int, end: Int, flags: Int) =
        MiscUtils.setSpanStyle(style, ss, start, end, flags)
}
