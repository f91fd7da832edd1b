/*
 * Writes each idle AnimatorEvent into tvMoney as the amount text, which is the event tag followed
 * by the 元 suffix. Spans enlarge and recolor the tag part. Events that are not idle are ignored.
 * The observer reaches the dialog through the RedPacketObserveAction that created it.
 */
package app.dialog.reward.action

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.lifecycle.Observer
import animation.transition.AnimatorEvent
import app.lottery.databinding.LibcommonDialogRedPacketAwardBinding
import app.strings.StringDecoder

class RedPacketTextObserver(val listener: RedPacketObserveAction) :
    Observer<Any?> {

    override fun onChanged(t: Any?) {
        val event = t as AnimatorEvent
        if (event.isIdle()) {
            val textView: TextView = (listener.dialog.binding as LibcommonDialogRedPacketAwardBinding).tvMoney
            // For a tag of "8.88" the text is "8.88元", so both spans cover indices 0 to 4 and the
            // suffix keeps the default style.
            val text = "${event.tag}元"
            val sepAmount = event.tag
            val colorText = Color.parseColor(
                StringDecoder.decode(
                    byteArrayOf(),
                    210
                )
            )
            val spannable = SpannableString(text)
            // A null tag still produces the text "null元" but gets no spans; a parsed color of 0
            // also skips all styling.
            if (sepAmount != null && colorText != 0) {
                val index = text.indexOf(sepAmount)
                if (index >= 0) {
                    val mask = SPAN_EXCLUSIVE_EXCLUSIVE
                    spannable.setSpan(
                        AbsoluteSizeSpan(53, true),
                        index,
                        sepAmount.length + index,
                        mask
                    )
                    spannable.setSpan(
                        ForegroundColorSpan(colorText),
                        index,
                        sepAmount.length + index,
                        mask
                    )
                }
            }
            textView.text = spannable
        }
    }
}
