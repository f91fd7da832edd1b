/*
 * Builds a SpannableString that colours the first occurrence of each keyword in a text. When the
 * flag is set, a style span is also added through applyHighlightSpan.
 */
package app.ui.highlight

import android.text.SpannableString
import app.util.misc.MiscUtils

object SpanHighlighter {
	@JvmStatic
	fun applyHighlightSpan(
		spannable: SpannableString,
		enabled: Boolean,
		start: Int,
		end: Int,
	) {
		if (enabled) {
			MiscUtils.setSpanStyle(1, spannable, start, end, 33)
		}
	}

	/** The same highlighting under the argument names the scene pages pass. */
	@JvmStatic
	@JvmName("highlightKeywordList")
	fun highlightKeywords(text: String, keywords: Array<String>, highlightColor: Int): SpannableString =
		highlightKeywords(content = text, keys = arrayOf<String?>(*keywords), color = highlightColor)

	@JvmStatic
	fun highlightKeywords(
		content: String,
		keys: Array<String?>,
		color: Int,
	): SpannableString {
		// Copying leaves the caller's array untouched; this path always passes false, so no style
		// span is added.
		val keys2 = keys.copyOf()
		return highlightKeywordsWithFlag(content, keys2, color, false)
	}

	@JvmStatic
	fun highlightKeywordsWithFlag(
		content: String,
		keys: Array<String?>,
		color: Int,
		flag: Boolean,
	): SpannableString {
		val spannableString = SpannableString(content)
		// A colour of 0 returns the text without any spans.
		if (color == 0) return spannableString

		keys.forEach {
			it?.let { key ->
				val start = content.indexOf(key)
				if (start < 0) return@forEach

				MiscUtils.setSpanForeground(color, spannableString, start, start + key.length, 33)
				applyHighlightSpan(spannableString, flag, start, start + key.length)
			}
		}

		return spannableString
	}
}
