package scenes.model

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import com.app.common.router.navigateWithCallback
import app.storage.ScopeLauncher
import app.network.client.ClientFactory
import app.junk.scan.JunkClient
import com.app.scenes.R
import app.download.model.SceneItem
import com.app.scenes.manager.scene.SceneBase
import app.ui.highlight.SizeFormatter
import com.vellafen.sceneslib.entity.SceneCategory
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.tools.text.span.TextHelper
import app.strings.StringDecoder

class WechatSpeedScene : SceneBase() {

    override fun getIconRes(): Int {
        return R.drawable.ic_wechat_function
    }

    override fun getSceneInfo(): SceneItem {
        (400..700).random()
        return SceneItem(
            id = 3,
            title = ObfuscatedStringDecoder.decode(byteArrayOf(), 120),
            icon = ObfuscatedStringDecoder.decode(byteArrayOf(), 228),
            subtitle = ObfuscatedStringDecoder.decode(byteArrayOf(), 37),
            desc = "",
            tag = ObfuscatedStringDecoder.decode(byteArrayOf(), 49),
            difficulty = ObfuscatedStringDecoder.decode(byteArrayOf(), 55),
            bgColor = ObfuscatedStringDecoder.decode(byteArrayOf(), 225),
            type = StringDecoder.decode(byteArrayOf(), 9),
            category = SceneCategory.WIFI,
            hasRefresh = true
        )
    }

    override fun getSupportedIds(): MutableList<Int> {
        val list = super.getSupportedIds()
        list.addAll(listOf(1, 10, 16, 8))
        return list
    }

    /**
     * 静默扫描并累计大小，随后更新场景提示文字
     */
    override fun executeTask(callback: (() -> Unit)?) {
        var totalSize = 0L
        ScopeLauncher.launch {
            val junkClient = JunkClient.create()
            junkClient.silentScan(
                client = ClientFactory.createBasicClient(
                    allowCache = true
                ),
                onSignal = { snapshot ->
                    totalSize += snapshot.timestamp
                }
            )
            if (!hasFlag(2)) {
                shouldRefresh = true
            }
            if (totalSize <= 1024 * 1000) {
                shouldRefresh = true
            }
            val sizeString = SizeFormatter.formatSize(totalSize) + SizeFormatter.formatUnit(totalSize)
            val pair = sceneItem
            val title = if (totalSize == 0L) {
                StringDecoder.decode(byteArrayOf(), 205)
            } else {
                val builder = StringBuilder()
                TextHelper.appendDecodedWith(byteArrayOf(), 101, builder, sizeString)
                TextHelper.appendDecodedAndGet(byteArrayOf(), 23, builder)
            }
            val emailContent = sizeString
            val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 206))
            val spannable = SpannableString(title)
            if (color != 0) {
                val start = title.indexOf(emailContent)
                if (start >= 0) {
                    val end = start + emailContent.length
                    spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    TextHelper.setSpanForeground(color, spannable, start, start + emailContent.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    TextHelper.setSpanStyle(Typeface.BOLD, spannable, start, start + emailContent.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            pair.hint = spannable
            callback?.invoke()
        }
    }

    override fun onStart(context: Context): Boolean {
        requestPermission(context) { granted ->
            if (granted) {
                context.navigateWithCallback(
                    StringDecoder.decode(byteArrayOf(), 105),
                    RouteExtrasBuilder
                )
                refresh()
            }
        }
        return true
    }
}
