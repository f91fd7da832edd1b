/*
 * Describes one scene for the SceneBase framework: its card data with a styled hint, its
 * connection spec, a group of three timed tasks and its icon. The id 22 is used both as the scene
 * id in getSceneInfo and as one of the ids added to the excluded list, together with 2.
 */
package scenes.model

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.common.text.span.SpanHelper
import app.scenes.lib.CoolingResources
import app.download.model.ConnectionSpec
import app.download.model.SceneItem
import app.download.model.SceneRange
import app.download.model.TaskGroup
import app.download.model.TaskItem
import app.scenes.lib.manager.scenes.SceneBase
import com.vellafen.sceneslib.entity.SceneCategory
import kotlinx.coroutines.delay
import app.strings.StringDecoder

class PowerSaveScenes : SceneBase() {

    /**
     * Casts the base list to MutableList and appends to it in place, so the base implementation
     * must return a mutable list or this throws. Duplicates are kept, so the result is the base
     * ids followed by 22 and 2.
     */
    override fun getExcludedIds(): List<Int> {
        return (super.getExcludedIds() as MutableList<Int>).apply {
            addAll(listOf(22, 2))
        }
    }

    override fun getSceneInfo(): SceneItem {
        var title = StringDecoder.decode(byteArrayOf(), 32)
        val subTitle = StringDecoder.decode(byteArrayOf(), 51)
        val exampleImg = ObfuscatedStringDecoder.decode(byteArrayOf(), 150)
        val mainHighlight = ObfuscatedStringDecoder.decode(byteArrayOf(), 37)
        val tag = StringDecoder.decode(byteArrayOf(), 180)
        val timePeriod = ObfuscatedStringDecoder.decode(byteArrayOf(), 115)
        val cardAdType = ObfuscatedStringDecoder.decode(byteArrayOf(), 134)
        val sceneCategory = SceneCategory.CLEANER
        val title2 = ObfuscatedStringDecoder.decode(byteArrayOf(), 65)
        val highlight = ObfuscatedStringDecoder.decode(byteArrayOf(), 125)
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a colour it
        // recognises.
        val highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 30))
        val spannableTitle2 = SpannableString(title2)
        // Enlarge, color and bold the highlighted part of the title
        if (highlightColor != Color.TRANSPARENT) {
            val startIndex2 = title2.indexOf(highlight)
            if (startIndex2 >= 0) {
                val endIndex2 = startIndex2 + highlight.length
                spannableTitle2.setSpan(AbsoluteSizeSpan(30, true), startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanHelper.setForegroundColor(highlightColor, spannableTitle2, startIndex2, startIndex2 + highlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanHelper.setStyle(Typeface.BOLD, spannableTitle2, startIndex2, startIndex2 + highlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return SceneItem(22, title, subTitle, exampleImg,"", mainHighlight, tag, timePeriod, cardAdType, category = sceneCategory, hint = spannableTitle2)
    }

    override fun getSceneDetail(): ConnectionSpec {
        // The two ranges are adjacent: the second starts at 68, where the first ends.
        return ConnectionSpec("",ObfuscatedStringDecoder.decode(byteArrayOf(), 189), null,SceneRange(0, 68),SceneRange(68, 114))
    }

    /**
     * Each task suspends for 700 ms and then always reports success.
     */
    override fun getActionGroup(): TaskGroup {
        val items = arrayListOf<TaskItem>()
        items.add(TaskItem(ObfuscatedStringDecoder.decode(byteArrayOf(), 98)) {
            delay(700)
            return@TaskItem true
        })
        items.add(TaskItem(ObfuscatedStringDecoder.decode(byteArrayOf(), 210)) {
            delay(700)
            return@TaskItem true
        })
        items.add(TaskItem(StringDecoder.decode(byteArrayOf(), 211)) {
            delay(700)
            return@TaskItem true
        })
        return TaskGroup( StringDecoder.decode(byteArrayOf(), 231), subtitle = "", items)
    }

    override fun getIconRes(): Int {
        return CoolingResources.ic_saving_function
    }
}
