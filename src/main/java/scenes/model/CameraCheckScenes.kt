/*
 * Builds the display and task setup for one scene on top of BaseScenes, with each getter returning
 * a new object and sharing no state. getTaskData lists three timed steps and getConnectionSpec
 * gives connection settings. getSupportedTypes adds type 6, the same type that getItemInfo puts on
 * the item it returns. getItemInfo decodes its texts and makes one segment of the hint larger,
 * bold and coloured.
 */
package scenes.model

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import com.app.sceneslib.R
import app.download.model.ConnectionSpec
import com.app.sceneslib.entity.ItemInfo
import com.app.sceneslib.entity.TaskData
import app.download.model.TaskItem
import com.app.sceneslib.entity.ValueRange
import com.app.sceneslib.manager.scenes.BaseScenes
import com.base.async.core.time.util.CoroutineUtils
import app.strings.StringDecoder as TextDecoder
import com.common.ui.span.setSpanForeground
import com.common.ui.span.setSpanStyle
import app.strings.StringDecoder

class CameraCheckScenes : BaseScenes() {
    override fun getIconRes(): Int = R.drawable.ic_camera_function

    // Each check step waits briefly and then reports success
    override fun getTaskData(): TaskData {
        // Each step's result is a constant true, so no step can fail; run one after another, the
        // three steps take about 2.1 s.
        return TaskData(
            StringDecoder.decode(byteArrayOf(), 61),
            "", arrayListOf(
                TaskItem(
                    label = StringDecoder.decode(byteArrayOf(), 233),
                    action = {
                        CoroutineUtils.delay(700L)
                        true
                    }
                ),
                TaskItem(
                    label = StringDecoder.decode(byteArrayOf(), 165),
                    action = {
                        CoroutineUtils.delay(700L)
                        true
                    }
                ),
                TaskItem(
                    label = StringDecoder.decode(byteArrayOf(), 146),
                    action = {
                        CoroutineUtils.delay(700L)
                        true
                    }
                ),
            )
        )
    }

    override fun getConnectionSpec(): ConnectionSpec {
        // The arguments are positional: an empty first string, a decoded string, a null, a 0..35
        // range and a null.
        return ConnectionSpec(
            "",
            TextDecoder.decode(byteArrayOf(), 107),
            null,
            ValueRange(0, 35),
            null
        )
    }
    //支持的任务类型
    override fun getSupportedTypes(): MutableList<Int> {
        // Type 6 is appended after the types from the base class, and addAll does not check
        // whether 6 is already there.
        val list: MutableList<Int> = super.getSupportedTypes()
        list.addAll(mutableListOf(6))
        return list
    }

    override fun getItemInfo(): ItemInfo {
        val title = TextDecoder.decode(byteArrayOf(), 198)
        val subTitle = StringDecoder.decode(byteArrayOf(), 80)
        val content = TextDecoder.decode(byteArrayOf(), 231)
        val desc = TextDecoder.decode(byteArrayOf(), 228)
        val nodeTitle = StringDecoder.decode(byteArrayOf(), 164)
        val nodeValue = TextDecoder.decode(byteArrayOf(), 140)
        val nodeExtra = StringDecoder.decode(byteArrayOf(), 165)
        val spanText = TextDecoder.decode(byteArrayOf(), 84)
        val pattern = StringDecoder.decode(byteArrayOf(), 5)
        // Color.parseColor throws IllegalArgumentException on text it cannot parse, before any
        // span is set.
        val highlightedColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 181))
        val spannable = SpannableString(spanText)

        val startIndex = spanText.indexOf(pattern)
        // Styling happens only when the colour is not fully transparent and the pattern is found;
        // otherwise the hint stays plain text.
        if (highlightedColor != Color.TRANSPARENT && startIndex >= 0) {
            // The end index is exclusive: for spanText "ab XY" and pattern "XY", the start is 3
            // and the end is 5.
            val endIndex = startIndex + pattern.length
            // The second argument true makes 30 a size in dp, not in pixels.
            spannable.setSpan(
                AbsoluteSizeSpan(30, true),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpanForeground(
                highlightedColor,
                spannable,
                startIndex,
                startIndex + pattern.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpanStyle(
                Typeface.BOLD, spannable, startIndex, startIndex + pattern.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Type 6 matches the type added in getSupportedTypes, and enabled is set to false here.
        return ItemInfo(
            6,
            title = title,
            subtitle = subTitle,
            key = content,
            path = "",
            source = desc,
            label = nodeTitle,
            description = nodeValue,
            tag = nodeExtra,
            hint = spannable,
            enabled = false,
        )
    }
}
