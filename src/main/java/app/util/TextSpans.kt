/*
 * Builds SpannableStrings that restyle listed words inside a text: colorize sets a foreground
 * color and resizeWords an absolute size, each over the first occurrence of every non-null word,
 * then hands the same range to applyStyleSpan, which adds a style span only when bold is enabled.
 */
package app.util

import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.util.misc.MiscUtils

object TextSpans {

    fun applyStyleSpan(span: SpannableString, enableBold: Boolean, start: Int, end: Int) {
        if (enableBold)
            MiscUtils.setSpanStyle(1, span, start, end, 33)
    }

    fun colorize(plainText: String, words: Array<String?>, color: Int): SpannableString {
        val span = SpannableString(plainText)
        val words = words.copyOf()

        // A color of 0 adds no spans and returns the text unstyled.
        if (color != 0) {
            for (index in words.indices) {
                val word = words[index]
                if (word != null) {
                    // Only the first occurrence is styled, and words absent from the text are
                    // skipped; for "ab ab" and word "ab" the span covers 0 to 2.
                    val indexOfWord = plainText.indexOf(word)
                    if (indexOfWord < 0)
                        continue

                    val spanStart = indexOfWord
                    val spanEnd = indexOfWord + word.length
                    MiscUtils.setSpanForeground(color, span, spanStart, spanEnd, 33)
                    // Bold is passed as false here, so applyStyleSpan adds nothing.
                    applyStyleSpan(span, false, spanStart, spanEnd)
                }
            }
        }
        return span
    }

    fun resizeWords(plainText: String, words: Array<String?>, size: Int): SpannableString {
        val span = SpannableString(plainText)
        val words = words.copyOf()

        // Sizes of zero or less leave the text unstyled.
        if (size > 0) {
            for (index in words.indices) {
                val word = words[index]
                if (word != null) {
                    val indexOfWord = plainText.indexOf(word)
                    if (indexOfWord < 0)
                        continue

                    val spanStart = indexOfWord
                    val spanEnd = indexOfWord + word.length
                    // The true argument makes the size dp-based; flag 33 is
                    // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge stays
                    // unstyled.
                    span.setSpan(AbsoluteSizeSpan(size, true), spanStart, spanEnd, 33)
                    applyStyleSpan(span, false, spanStart, spanEnd)
                }
            }
        }
        return span
    }
}
