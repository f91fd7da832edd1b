/*
 * Defines a scene card in the WIFI category that is built once and then reused, so later steps can
 * update it. executeTask runs a silent junk scan in a launched scope and adds up a value from each
 * result. It raises needsWarning when feature 4 is off or the total is small. It then writes a
 * hint onto the cached card with the size enlarged, coloured and styled, and only after that calls
 * the callback. onEnter navigates and reports the entry only once the permission check succeeds.
 */
package scenes.model

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.storage.ScopeLauncher
import app.network.client.ClientFactory
import app.junk.scan.JunkClient
import app.sdk.helper.navigateWithCallback
import com.app.sceneslib.R
import app.download.model.SceneItem
import com.vellafen.sceneslib.manager.scenes.SceneBase
import app.strings.StringDecoder as StringCipher
import app.util.misc.MiscUtils
import com.vellafen.sceneslib.entity.SceneCategory
import app.ui.highlight.SizeFormatter
import app.strings.StringDecoder as ObfuscatedStringDecoder

/**
 * QQ加速场景
 */
class QQSpeedScene : SceneBase() {

    init {
        // Draws a value from 400..700; the result is not kept
        (400..700).random()
    }

    // the card, built once: the scan sets its hint on it
    private var sceneInfo: SceneItem? = null
    override fun createSceneInfo(): SceneItem {
        // Returning the cached card keeps the hint that executeTask set on it; otherwise a fresh
        // card would replace it.
        sceneInfo?.let { return it }
        return SceneItem(
            type = 7,
            title = ObfuscatedStringDecoder.decode(byteArrayOf(), 19),
            subtitle = StringCipher.decode(byteArrayOf(), 225),
            ObfuscatedStringDecoder.decode(byteArrayOf(), 93),
            "",
            StringCipher.decode(byteArrayOf(), 26),
            StringCipher.decode(byteArrayOf(), 53),
            ObfuscatedStringDecoder.decode(byteArrayOf(), 23),
            StringCipher.decode(byteArrayOf(), 168),
            category = SceneCategory.WIFI,
            isNew = true
        ).also { sceneInfo = it }
    }
    
    override fun getFeatureIds(): MutableList<Int> {
        val baseFeatures = super.getFeatureIds()
        
        // addAll does not remove duplicates, so any id already in the base list appears twice.
        val qqFeatures = listOf(1, 10, 16, 8)
        
        baseFeatures.addAll(qqFeatures)
        return baseFeatures
    }
    
    override fun executeTask(callback: (() -> Unit)?) {
        // The scan lambda adds into this total, so it must start at zero on every run.
        var totalQQSize = 0L
        
        ScopeLauncher.launch {
            val qqJunkClient = JunkClient.getInstance()
            val networkClient = ClientFactory.createClient(verbose = true)
            
            qqJunkClient.silentScan(networkClient) { info ->
                totalQQSize += info.timestamp
            }
            
            // Turning off feature 4 raises the warning whatever size the scan finds.
            if (!isFeatureEnabled(4)) {
                needsWarning = true
            }
            
            // Small or empty results also raise the warning
            if (totalQQSize <= 1024000L) {
                needsWarning = true
            }
            
            val sizeDisplay = SizeFormatter.getSizeValue(totalQQSize) + 
                            SizeFormatter.getSizeUnit(totalQQSize)
            val sceneInfo = getSceneInfo()

            // A zero total uses a separate message with no size in it, so the indexOf below finds
            // nothing to highlight.
            val content = if (totalQQSize == 0L) {
                ObfuscatedStringDecoder.decode(byteArrayOf(), 103)
            } else {
                val builder = StringBuilder()
                MiscUtils.appendDecoded(byteArrayOf(), 111, builder, sizeDisplay)
                MiscUtils.appendDecodedToString(byteArrayOf(), 70, builder)
            }
            val highlightText = sizeDisplay
            val highlightColor = Color.parseColor(ObfuscatedStringDecoder.decode(byteArrayOf(), 181))

            // Enlarge, color and style the size inside the hint text
            val spannable = SpannableString(content)
            // If the parsed colour is 0, which is fully transparent, the text is shown with no
            // spans at all.
            if (highlightColor != 0) {
                val start = content.indexOf(highlightText)
                // indexOf returns the first match, or -1 when the size text is missing, which
                // skips all the spans.
                if (start >= 0) {
                    // For content "a 2.5MB b", start is 2 and end is 2 + 5 = 7.
                    val end = highlightText.length + start
                    // The size is 30 dp, and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                    spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                    MiscUtils.setColorSpan(highlightColor, spannable, start, highlightText.length + start, 33)
                    MiscUtils.setStyleSpan(1, spannable, start, highlightText.length + start, 33)
                }
            }
            sceneInfo.hint = spannable
            
            // The callback runs only after the hint is set, so callers see the finished card.
            callback?.invoke()
        }
    }
    
    override fun onEnter(context: Context): Boolean {
        checkPermission(context) { hasPermission ->
            if (hasPermission) {
                navigateWithCallback(context, ObfuscatedStringDecoder.decode(byteArrayOf(), 89)) {}
                
                onSceneEntered()
            }
        }
        // The method returns true at once, before the permission result arrives.
        return true
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_qq_function
    }
}
