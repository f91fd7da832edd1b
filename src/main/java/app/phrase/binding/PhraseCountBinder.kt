/*
 * Rewrites three count labels on the phrase fragment's binding whenever it observes a new
 * PhraseState: the question number, the uses left and a remaining figure. Each label goes through
 * the same steps. The code builds the text around a number, finds that number in the text, adds
 * colour and style spans over it, then assigns the spannable to the view. The remaining figure is
 * also stored in the fragment's leftCount field before its label is updated.
 */
package app.phrase.binding

import android.graphics.Color
import android.text.SpannableString
import app.phrase.state.PhraseState
import app.strings.StringDecoder
import app.util.misc.MiscUtils
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import app.strings.StringDecoder as TextDecoder
import androidx.lifecycle.Observer

class PhraseCountBinder<T>(@JvmField val fragment: PhraseFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Any value that is not a PhraseState, null included, makes this cast throw
        // ClassCastException, so this observer must only be attached to PhraseState data.
        with(value as PhraseState) {
            val questionNumber = content.column.toString()
            val questionCountView = fragment.requireBinding().questionCountView
            val questionText = MiscUtils.newTextBuilder(byteArrayOf(), 16, questionCountView)
                .append(TextDecoder.decode(byteArrayOf(), 53)).append(questionNumber).append('\u9898').toString()
            val questionKeys = arrayOf<String?>(questionNumber)
            // Color.parseColor throws IllegalArgumentException for text it cannot parse; a parsed
            // value of 0 skips the highlighting loop entirely.
            val questionColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 168))
            val spans = SpannableString(questionText)
            // Colour the number and make it bold
            if (questionColor != 0) {
                for (key in questionKeys) {
                    if (key != null) {
                        // indexOf returns the first match, so the spans cover the first place
                        // these digits occur in the built text. With a single key, the break only
                        // ends the loop when there is no match.
                        val start = questionText.indexOf(key)
                        if (start < 0) {
                            break
                        }
                        MiscUtils.setColorSpan(questionColor, spans, start, key.length + start, 33)
                        MiscUtils.setStyleSpan(1, spans, start, key.length + start, 33)
                    }
                }
            }
            questionCountView.text = spans

            // Uses left is limit minus used, clamped at zero. For example, limit 10 and used 3
            // give 7, while used 12 gives 0 rather than -2.
            val usageCount = header.used.let { used ->
                header.limit.let { limit ->
                    if (limit > used) limit - used else 0
                }
            }
            val usageCountText = usageCount.toString()
            val usageCountView = fragment.requireBinding().usageCountView
            val usageText = MiscUtils.newTextBuilder(byteArrayOf(), 90, usageCountView)
                .append(StringDecoder.decode(byteArrayOf(), 211))
                .append(usageCountText).append('\u6b21').toString()
            val usageKeys = arrayOf<String?>(usageCountText)
            val usageColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 61))
            val usageCountSpans = SpannableString(usageText)
            if (usageColor != 0) {
                for (key in usageKeys) {
                    if (key != null) {
                        val start = usageText.indexOf(key)
                        if (start < 0) {
                            break
                        }
                        MiscUtils.setColorSpan(usageColor, usageCountSpans, start, key.length + start, 33)
                        MiscUtils.setStyleSpan(1, usageCountSpans, start, key.length + start, 33)
                    }
                }
            }
            usageCountView.text = usageCountSpans

            // For example, remaining 2 gives 3. Remaining 5 or more gives zero or a negative
            // value, which is still stored on the fragment and selects the fixed-text branch
            // below.
            val leftCount = 5 - header.remaining
            fragment.leftCount = leftCount

            if (leftCount <= 0) {
                with (fragment.requireBinding().remainingView) {
                    // No number appears in this label, so no spans are built and any earlier spans
                    // are replaced.
                    text = TextDecoder.decode(byteArrayOf(), 182)
                }
            }
            else {
                val leftText = leftCount.toString()
                val remainingView = fragment.requireBinding().remainingView
                val builder = MiscUtils.newTextBuilder(byteArrayOf(), 236, remainingView)
                MiscUtils.appendTo(byteArrayOf(), 23, builder, leftText)
                val remainingText = MiscUtils.finishText(byteArrayOf(), 39, builder)
                val remainingKeys = arrayOf<String?>(leftText)
                // This third label repeats the same find-and-span steps as the two above, using
                // its own colour.
                val remainingColor = Color.parseColor(TextDecoder.decode(byteArrayOf(), 250))
                val remainingSpans = SpannableString(remainingText)
                if (remainingColor != 0) {
                    for (key in remainingKeys) {
                        if (key != null) {
                            val start = remainingText.indexOf(key)
                            if (start < 0) {
                                break
                            }
                            MiscUtils.setColorSpan(remainingColor, remainingSpans, start, key.length + start, 33)
                            MiscUtils.setStyleSpan(1, remainingSpans, start, key.length + start, 33)
                        }
                    }
                }
                remainingView.text = remainingSpans
            }
        }
    }
}
