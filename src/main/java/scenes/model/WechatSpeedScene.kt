/*
 * Builds a scene card and, when executed, fills the card's hint from a silent junk scan.
 * createSceneInfo creates the card once and caches it, so later calls reuse the same instance.
 * executeTask runs in a coroutine. It sums a value from each scan snapshot, sets needsWarning,
 * then formats the total as a size and writes a hint with that size enlarged, colored and bolded.
 * The hint goes on the item from getSceneInfo, and the caller's callback runs after that. onEnter
 * checks permission and only navigates when it is granted.
 */
package scenes.model

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.sdk.helper.navigateWithCallback
import app.storage.ScopeLauncher
import app.network.client.ClientFactory
import app.junk.scan.JunkClient
import com.app.sceneslib.R
import app.download.model.SceneItem
import com.vellafen.sceneslib.manager.scenes.SceneBase
import app.ui.highlight.SizeFormatter
import com.vellafen.sceneslib.entity.SceneCategory
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.util.misc.MiscUtils
import app.strings.StringDecoder

class WechatSpeedScene : SceneBase() {

    override fun getIconRes(): Int {
        return R.drawable.ic_wechat_function
    }

    // the card, built once: the scan sets its hint on it
    private var sceneInfo: SceneItem? = null
    override fun createSceneInfo(): SceneItem {
        // Returning the cached item keeps every caller on one SceneItem, so a hint set after a
        // scan is not lost when the card is requested again.
        sceneInfo?.let { return it }
        (400..700).random()
        return SceneItem(
            type = 3,
            title = ObfuscatedStringDecoder.decode(byteArrayOf(), 120),
            subtitle = ObfuscatedStringDecoder.decode(byteArrayOf(), 228),
            key = ObfuscatedStringDecoder.decode(byteArrayOf(), 37),
            path = "",
            source = ObfuscatedStringDecoder.decode(byteArrayOf(), 49),
            label = ObfuscatedStringDecoder.decode(byteArrayOf(), 55),
            description = ObfuscatedStringDecoder.decode(byteArrayOf(), 225),
            tag = StringDecoder.decode(byteArrayOf(), 9),
            category = SceneCategory.WIFI,
            isNew = true
        ).also { sceneInfo = it }
    }

    override fun getFeatureIds(): MutableList<Int> {
        // The ids are appended to the base list without checking for duplicates, so an id already
        // returned by super appears twice.
        val list = super.getFeatureIds()
        list.addAll(listOf(1, 10, 16, 8))
        return list
    }

    /**
     * 静默扫描并累计大小，随后更新场景提示文字
     */
    override fun executeTask(callback: (() -> Unit)?) {
        // The scan callback adds to this value, and the total is read only after silentScan
        // returns.
        var totalSize = 0L
        ScopeLauncher.launch {
            val junkClient = JunkClient.getInstance()
            junkClient.silentScan(
                ClientFactory.createBasicClient(
                    verbose = true
                ),
                callback = { snapshot ->
                    totalSize += snapshot.timestamp
                }
            )
            if (!isFeatureEnabled(2)) {
                needsWarning = true
            }
            // The limit is 1,024,000, so a total of exactly 1,024,000 still raises the warning,
            // while 1,024,001 does not.
            if (totalSize <= 1024 * 1000) {
                needsWarning = true
            }
            val sizeString = SizeFormatter.getSizeValue(totalSize) + SizeFormatter.getSizeUnit(totalSize)
            val pair = getSceneInfo()
            // A zero total takes a fixed message that does not contain sizeString.
            val title = if (totalSize == 0L) {
                StringDecoder.decode(byteArrayOf(), 205)
            } else {
                val builder = StringBuilder()
                MiscUtils.appendDecoded(byteArrayOf(), 101, builder, sizeString)
                MiscUtils.appendDecodedToString(byteArrayOf(), 23, builder)
            }
            val emailContent = sizeString
            val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 206))
            val spannable = SpannableString(title)
            if (color != 0) {
                // indexOf gives -1 when the title lacks the size text, as in the zero-total
                // message, so no spans are applied.
                val start = title.indexOf(emailContent)
                if (start >= 0) {
                    val end = start + emailContent.length
                    // The true flag makes 30 a dip size rather than pixels.
                    spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    MiscUtils.setColorSpan(color, spannable, start, start + emailContent.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    MiscUtils.setStyleSpan(Typeface.BOLD, spannable, start, start + emailContent.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            pair.hint = spannable
            // The callback runs only after the hint is assigned, so listeners see the new text.
            callback?.invoke()
        }
    }

    override fun onEnter(context: Context): Boolean {
        checkPermission(context) { granted ->
            if (granted) {
                navigateWithCallback(context, StringDecoder.decode(byteArrayOf(), 105)) {}
                onSceneEntered()
            }
        }
        // This returns true at once, whatever the permission result turns out to be.
        return true
    }
}
