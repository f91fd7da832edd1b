package app.cache.clean

import android.graphics.Color
import android.text.SpannableString
import app.apk.scan.SinglePackageScanner
import app.cache.store.PopupTypes
import app.cache.dao2.EntryGroup
import app.cache.dao2.ItemRecord
import app.cache.dao2.NamedAction
import app.handler.registry.ActionProvider
import app.model3.Tile
import app.ui.highlight.SizeFormatter
import app.strings.StringDecoder
import app.util.misc.MiscUtils
import kotlinx.coroutines.delay
import io.reactivex.rxjava3.functions.Consumer
import app.strings.StringDecoder as StringCodec

class QqJunkCard : ActionProvider() {

    var cachedBytes: Long = 0L
    val cacheStore = lazy { SinglePackageScanner(StringDecoder.decode(byteArrayOf(), 135), StringDecoder.decode(byteArrayOf(), 97)) }
    val pendingItems = mutableListOf<Tile>()

    override fun getIconRes(): Int = PopupTypes.news_icon_pop_qq
    override suspend fun isEnabled(provider: Any?): Boolean {
        return try {
            pendingItems.clear()
            cachedBytes = 0L
            val store = cacheStore.value
            store.matchesAll(object : Consumer<Tile> {
                override fun accept(item: Tile) {
                    pendingItems.add(item)
                    cachedBytes += item.timestamp
                }
            })
            cachedProvider.url = buildTitleSpan()
            cachedProvider.summary = buildSummarySpan()
            true
        } catch (e: Exception) {
            false
        }
    }

    // More than 20 MiB collected
    override fun accepts(target: Any?): Boolean = cachedBytes > 20 * 1024 * 1024L

    override fun createProvider(): ItemRecord = ItemRecord(1, StringCodec.decode(byteArrayOf(), 53), StringCodec.decode(byteArrayOf(), 165), "", StringDecoder.decode(byteArrayOf(), 23), buildTitleSpan(), StringCodec.decode(byteArrayOf(), 176), StringDecoder.decode(byteArrayOf(), 243), buildSummarySpan()).apply {
        cmd = 19
        setDescription("")
    }

    fun buildTitleSpan(): CharSequence {
        val sizeStr = SizeFormatter.DurationFormatter.formatSize(cachedBytes)
        val countStr = SizeFormatter.DurationFormatter.formatCount(cachedBytes)
        val combined = sizeStr + countStr
        val builder = StringBuilder()
        MiscUtils.appendDecoded(byteArrayOf(), 33, builder, combined)
        val text = MiscUtils.appendDecodedAndBuild(byteArrayOf(), 85, builder)
        val colorStr = StringCodec.decode(byteArrayOf(), 36)
        val color = Color.parseColor(colorStr)
        val keys = arrayOf<String?>(combined)
        val spannable = SpannableString(text)
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = text.indexOf(key)
                    if (start < 0) {
                        return spannable
                    }
                    MiscUtils.setColorSpan(color, spannable, start, key.length + start, 33)
                    MiscUtils.setStyleSpan(1, spannable, start, key.length + start, 33)
                }
            }
        }
        return spannable
    }

    fun buildSummarySpan(): CharSequence {
        val sizeStr = SizeFormatter.DurationFormatter.formatSize(cachedBytes)
        val countStr = SizeFormatter.DurationFormatter.formatCount(cachedBytes)
        val combined = sizeStr + countStr
        val builder = StringBuilder()
        MiscUtils.appendDecoded(byteArrayOf(), 32, builder, combined)
        val text = MiscUtils.appendDecodedAndBuild(byteArrayOf(), 167, builder)
        val colorStr = StringCodec.decode(byteArrayOf(), 161)
        val color = Color.parseColor(colorStr)
        val keys = arrayOf<String?>(combined)
        val spannable = SpannableString(text)
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = text.indexOf(key)
                    if (start < 0) {
                        return spannable
                    }
                    MiscUtils.setColorSpan(color, spannable, start, key.length + start, 33)
                    MiscUtils.setStyleSpan(1, spannable, start, key.length + start, 33)
                }
            }
        }
        return spannable
    }

    companion object {
        init { StringCodec.decode(byteArrayOf(), 210) }
    }

    override fun getOptions(): EntryGroup {
        val items = mutableListOf<NamedAction>()
        items.add(NamedAction(StringDecoder.decode(byteArrayOf(), 249)) { for (item in pendingItems) { cacheStore.value.matches(item); cachedBytes -= item.timestamp }; delay(700); true })
        items.add(NamedAction(StringDecoder.decode(byteArrayOf(), 77)) { delay(700); true })
        items.add(NamedAction(StringCodec.decode(byteArrayOf(), 185)) { delay(700); true })
        return EntryGroup(StringCodec.decode(byteArrayOf(), 204), "", items)
    }
}
