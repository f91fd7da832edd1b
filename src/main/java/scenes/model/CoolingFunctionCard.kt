/*
 * Describes one card: its icon, a connection spec, a display item whose hint highlights part of
 * its description, and a show step that places a CoolDownFragment in the given container. The host
 * calls show() with the activity, container and callback, and the callback goes to the fragment.
 * getSupportedTypes() adds two type codes to those of the base class.
 */
package scenes.model

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.crash.handler.FragmentNavigator
import app.model3.ResultCallback
import app.cleaner.main.R
import app.download.model.ConnectionSpec
import app.download.model.SceneItem
import app.download.model.SceneRange
import app.cleaner.main.scenes.cards.SceneBase
import app.cooldown.model.CoolDownFragment
import app.strings.StringDecoder as ByteStringDecoder
import app.util.misc.MiscUtils
import app.strings.StringDecoder as KeyedStringDecoder

class CoolingFunctionCard : SceneBase() {

    override fun getIconRes(): Int = R.drawable.ic_cooling_function

    override fun buildSpec(): ConnectionSpec {
        // The two ranges are adjacent, because the second starts at 66, where the first one ends.
        return ConnectionSpec(
            "",
            ByteStringDecoder.decode(byteArrayOf(), 105),
            null,
            SceneRange(0, 66),
            SceneRange(66, 92)
        )
    }

    override fun buildItem(): SceneItem {
        val title = ByteStringDecoder.decode(byteArrayOf(), 72)
        val desc = ByteStringDecoder.decode(byteArrayOf(), 165)
        val reason = ByteStringDecoder.decode(byteArrayOf(), 249)

        val description = ByteStringDecoder.decode(byteArrayOf(), 253)

        val highlight = KeyedStringDecoder.decode(byteArrayOf(), 133)

        val spannableText = SpannableString(description)

        val color = Color.parseColor(KeyedStringDecoder.decode(byteArrayOf(), 35))
        // parseColor throws on an unparseable string, and a result of 0 (fully transparent black)
        // skips all styling.
        if (color != 0) {
            // Only the first occurrence is styled, and indexOf returns -1 when the highlight is
            // absent.
            val start = description.indexOf(highlight)

            if (start >= 0) {

                // Enlarge, colour and embolden the highlighted part of the description
                val end = start + highlight.length
                // The size is in dp because AbsoluteSizeSpan gets dip = true. For example, a match
                // at 10 of length 4 styles indices 10 to 13.
                val size = 30

                spannableText.setSpan(AbsoluteSizeSpan(size, true), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)

                MiscUtils.setSpanForeground(color, spannableText, start, start + highlight.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                MiscUtils.setSpanStyle(Typeface.BOLD, spannableText, start, start + highlight.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // Type 2 here is also one of the codes that getSupportedTypes adds. The hint carries the
        // styled text, and the item is built disabled.
        return SceneItem(
            2,
            title,
            desc,
            reason,
            KeyedStringDecoder.decode(byteArrayOf(), 181),
            ByteStringDecoder.decode(byteArrayOf(), 26),
            KeyedStringDecoder.decode(byteArrayOf(), 221),
            ByteStringDecoder.decode(byteArrayOf(), 116),
            ByteStringDecoder.decode(byteArrayOf(), 194),
            hint = spannableText,
            enabled = false
        )
    }

    override fun show(activity: FragmentActivity, container: ViewGroup, callback: ResultCallback<Boolean>) {
        val fragment = CoolDownFragment.newInstance(callback)
        // The container's view id is the target for the fragment.
        FragmentNavigator.showFragment(activity.supportFragmentManager, fragment, container.id, "")
    }

    override fun getSupportedTypes(): MutableList<Int> {
        // The codes are appended to the base list without a duplicate check.
        val types = super.getSupportedTypes()
        types.addAll(listOf(2, 13))
        return types
    }
}
