package app.common.lib.core.util.format

import android.text.SpannableString
import app.ui.highlight.SpanHighlighter

/** The size formatter under the name the junk page uses. */
typealias SizeFormatUtil = app.ui.highlight.SizeFormatter

/** [text] with each of [keys] in [color] (SpanHighlighter's highlighting). */
fun buildHighlightSpan(text: String, keys: Array<String?>, color: Int): SpannableString =
    SpanHighlighter.highlightKeywords(text, keys, color)
