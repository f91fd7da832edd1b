/*
 * Defines cleaner-category scene card 25 and fills its text from a silent junk scan.
 * createSceneInfo builds the card once and reuses it afterwards. runCleanTask launches a scan and
 * sums the sizes and group child counts it reports. It then writes a highlighted description and a
 * label to sceneConfig and finally invokes the callback. Small or unflagged results mark the scene
 * for refresh. requestPermission navigates with an integer extra of 4 and calls hint, but only
 * when permission is granted.
 */
package scenes.model

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.ui.highlight.SizeFormatter
import app.sdk.helper.navigateWithCallback
import app.storage.ScopeLauncher
import app.junk.scan.JunkClient
import app.network.client.ClientFactory
import com.vellafen.sceneslib.R
import app.download.model.SceneItem
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.manager.scenes.SceneBase
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.strings.StringDecoder as TextDecoder
import app.util.misc.MiscUtils
import app.strings.StringDecoder
import kotlin.random.Random

open class QqCleanScene : SceneBase() {

    init {
        // The drawn value is not used
        (400..700).random(Random)
    }

    /**
     * Appends six ids to whatever the base returns, and ids already present are not removed.
     */
    override fun getTabIds(): MutableList<Int> {
        return super.getTabIds().apply {
            addAll(listOf(25, 101, 1, 10, 8, 16))
        }
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_qq_function
    }

    override fun isEnabled(): Boolean {
        return true
    }

    // the card, built once: the scan sets its lines on it
    private var sceneInfo: SceneItem? = null
    override fun createSceneInfo(): SceneItem {
        sceneInfo?.let { return it }
        return SceneItem(
            25, TextDecoder.decode(byteArrayOf(), 192),
            StringDecoder.decode(byteArrayOf(), 171), TextDecoder.decode(byteArrayOf(), 67),
            "", StringDecoder.decode(byteArrayOf(), 49),
            TextDecoder.decode(byteArrayOf(), 176), "", TextDecoder.decode(byteArrayOf(), 223),
            category = SceneCategory.CLEANER, isNew = false,
        ).also { sceneInfo = it }
    }

    /**
     * Both totals are local to each call, so every run starts from zero and is updated only by the
     * scan callback.
     */
    override fun runCleanTask(callBack: (() -> Unit)?) {
        var totalSize = 0L
        var fileCount = 0L
        // The totals are read after silentScan returns, so only callback results delivered before
        // that point reach the text.
        ScopeLauncher.launch {
            JunkClient.getInstance().silentScan(ClientFactory.createClient(verbose = true)) { result ->
                totalSize += result.timestamp
                // A null items list or a group with null children adds nothing to fileCount.
                result.items?.forEach { group ->
                    fileCount += group.children?.size ?: 0
                }
            }
            // Refresh is forced when flag 4 is missing or the total is at most 1,024,000. For
            // example, 500,000 forces it even with the flag set, while 2,000,000 with the flag set
            // leaves shouldRefresh unchanged.
            if (!hasFlag(4)) {
                shouldRefresh = true
            }
            if (totalSize <= 1024000L) {
                shouldRefresh = true
            }
            val sb = SizeFormatter.formatValue(totalSize) + SizeFormatter.formatUnit(totalSize)
            val conf = sceneConfig
            // A zero total uses fixed text instead of the two appended pieces.
            val str = if (totalSize == 0L) {
                StringDecoder.decode(byteArrayOf(), 198)
            } else {
                val builder = StringBuilder()
                MiscUtils.appendDecoded(byteArrayOf(), 87, builder, sb)
                MiscUtils.appendDecodedToString(byteArrayOf(), 36, builder)
            }
            val highlight = sb.toString()
            val color = Color.parseColor(TextDecoder.decode(byteArrayOf(), 21))
            val spannable = SpannableString(str)
            if (color != 0) {
                // If the size text does not appear in str, indexOf gives -1 and no span is set.
                val start = str.indexOf(highlight)
                if (start >= 0) {
                    // Enlarge, color and bold the size part of the text
                    val end = highlight.length + start
                    // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge stays
                    // unstyled; true makes 30 a dip size.
                    spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                    MiscUtils.setForegroundSpan(color, spannable, start, highlight.length + start, 33)
                    MiscUtils.setStyleSpan(1, spannable, start, highlight.length + start, 33)
                }
            }
            conf.description = spannable
            // An enabled manager gives fixed label text; otherwise formatSize builds the label
            // from the total and the file count.
            sceneConfig.label =
                if (ScenesManager.getInstance().isEnabled()) StringDecoder.decode(byteArrayOf(), 247) else formatSize(
                    totalSize,
                    fileCount
                )
            callBack?.invoke()
        }
    }

    override fun requestPermission(context: Context): Boolean {
        context.ensurePermission {
            if (it) {
                navigateWithCallback(context, StringDecoder.decode(byteArrayOf(), 246)) {
                    // This is the same integer extra that PostcardExtras adds to a postcard.
                    it.withInt(StringDecoder.decode(byteArrayOf(), 212), 4)
                }
                hint()
            }
        }
        return true
    }

}
