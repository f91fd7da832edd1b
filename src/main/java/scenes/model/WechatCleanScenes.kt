/*
 * Runs a silent junk scan for a cleaner scene and turns its totals into the scene card's hint and
 * status line. executeTask launches the scan through ScopeLauncher, sums sizes and file counts
 * from each result, sets isActiveChecked for small totals or a disabled scene 2, then writes a
 * styled hint and a description onto the cached card from getSceneItem before calling the optional
 * callback. runScene goes through NavigationNotify and navigates only when it reports true.
 */
package scenes.model

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.download.model.SceneItem
import app.junk.scan.JunkClient
import app.network.client.ClientFactory
import app.model3.Snapshot
import app.model3.Tile
import app.sdk.helper.navigateWithCallback
import app.storage.ScopeLauncher
import app.strings.StringDecoder as ByteStringDecoder
import app.strings.StringDecoder as StringCipher
import app.ui.highlight.SizeFormatter
import com.vellafen.sceneslib.R
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.sceneslib.manager.scenes.SceneBase

internal open class WechatCleanScenes : SceneBase() {

    /**
     * Adds six IDs to whatever list the parent returns; duplicates already in that list are not
     * filtered out.
     */
    override fun getExtraIds(): MutableList<Int> {
        val list = super.getExtraIds()
        list.addAll(listOf(21, 100, 1, 10, 8, 16))
        return list
    }

    override fun executeTask(callback: (() -> Unit)?) {
        var totalSize = 0L
        var totalFiles = 0L
        ScopeLauncher.launch {
            val junkClient = JunkClient.getInstance()
            val request = ClientFactory.createBasicClient(verbose = true)
            // Each scan result adds its timestamp to totalSize and the child count of every item
            // to totalFiles; null items or null children add nothing.
            junkClient.silentScan(request,
                callback = { result: Snapshot ->
                    totalSize += result.timestamp
                    result.items?.forEach { item: Tile ->
                        totalFiles += item.children?.size ?: 0
                    }
                }
            )
            if (!isSceneEnabled(2)) {
                isActiveChecked = true
            }
            // Either condition sets isActiveChecked; for example a total of 500000 is at or below
            // 1024000 and sets it even when scene 2 is enabled.
            if (totalSize <= 1024000L) {
                isActiveChecked = true
            }
            val formetSize = SizeFormatter.value(totalSize) + SizeFormatter.unit(totalSize)
            val sceneItem = getSceneItem()
            // A zero total uses a separate decoded message instead of wrapping the formatted size
            // in the two surrounding texts.
            val content = if (totalSize == 0L)
                StringCipher.decode(byteArrayOf(), 190)
            else
                ByteStringDecoder.decode(byteArrayOf(), 77) + formetSize + ByteStringDecoder.decode(byteArrayOf(), 223)
            val color = Color.parseColor(StringCipher.decode(byteArrayOf(), 64))
            // enlarge, color and bold the size part of the hint
            val spannable = SpannableString(content)
            if (color != 0) {
                val start = content.indexOf(formetSize)
                // Spans cover only the first occurrence of the size text and are skipped when it
                // is absent; flag 33 is SPAN_EXCLUSIVE_INCLUSIVE and StyleSpan(1) is bold.
                if (start >= 0) {
                    spannable.setSpan(AbsoluteSizeSpan(30, true), start, start + formetSize.length, 33)
                    spannable.setSpan(ForegroundColorSpan(color), start, start + formetSize.length, 33)
                    spannable.setSpan(StyleSpan(1), start, start + formetSize.length, 33)
                }
            }
            sceneItem.hint = spannable
            // In audit mode a fixed decoded text replaces the status computed by buildStatus.
            getSceneItem().description = if (ScenesManager.getInstance().isAuditMode())
                StringCipher.decode(byteArrayOf(), 176)
            else
                buildStatus(totalSize, totalFiles)

            callback?.invoke()
        }
    }

    // the card, built once: the scan sets its hint and line of found junk on it
    private var sceneItem: SceneItem? = null
    override fun getSceneItem(): SceneItem {
        // After the first call the stored card is returned, so every caller, including
        // executeTask's hint and description writes, gets the same instance.
        sceneItem?.let { return it }
        (400..700).random()
        return SceneItem(
            21,
            ByteStringDecoder.decode(byteArrayOf(), 200),
            ByteStringDecoder.decode(byteArrayOf(), 200),
            ByteStringDecoder.decode(byteArrayOf(), 150),
            "",
            ByteStringDecoder.decode(byteArrayOf(), 125),
            StringCipher.decode(byteArrayOf(), 43),
            "",
            StringCipher.decode(byteArrayOf(), 107),
            category = SceneCategory.CLEANER,
            showInHome = false,
        ).also { sceneItem = it }
    }


    override fun runScene(context: Context): Boolean {
        // Navigation with RouteIntParamSetter and onSceneStarted happen only when NavigationNotify
        // passes true; runScene itself returns true whatever that value is.
        NavigationNotify(context){
            if(it){
                navigateWithCallback(context, ByteStringDecoder.decode(byteArrayOf(), 182), RouteIntParamSetter)
                onSceneStarted()
            }
        }
        return true
    }


    override fun getIconRes(): Int {
        return R.drawable.ic_wechat_function
    }

}
