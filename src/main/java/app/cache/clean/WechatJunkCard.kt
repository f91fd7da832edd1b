/*
 * Scans one package's files through an ItemFilter, keeps the tiles it finds with their summed
 * size, and turns that total into a card whose subtitle and summary highlight the size. isEnabled
 * must run first: it fills items and totalSize, which accepts, both text builders and the first
 * option read, and it refreshes the cached card's texts. Before any scan totalSize is 0, so
 * accepts answers false.
 */
package app.cache.clean

import android.graphics.Color
import android.text.SpannableString
import app.R
import app.apk.scan.SinglePackageScanner
import app.cache.dao2.ItemRecord
import app.cache.dao2.NamedAction
import app.cache.dao2.EntryGroup
import app.handler.registry.ActionProvider
import app.model.filter.ItemFilter
import app.model3.Tile
import app.strings.StringDecoder
import app.ui.highlight.SizeFormatter
import app.util.misc.MiscUtils
import app.strings.StringDecoder as StringCipher
import kotlinx.coroutines.delay

class WechatJunkCard : ActionProvider() {

    val items = mutableListOf<Tile>()
    var totalSize: Long = 0L

    companion object {
        /**
         * 20 MiB is 20,971,520 bytes. accepts needs a total strictly above it, so exactly 20 MiB
         * does not qualify.
         */
        const val WETCHAT_ENABLE_MIN_SIZE = 20 * 1024 * 1024L

        init {
            StringDecoder.decode(byteArrayOf(), 142)
        }
    }

    /**
     * The scanner is built from two decoded strings on first access and then reused for every scan
     * and option.
     */
    val filter: ItemFilter by lazy {
        val name = StringCipher.decode(byteArrayOf(), 107)
        val ours = StringCipher.decode(byteArrayOf(), 42)
        SinglePackageScanner(name, ours)
    }

    /**
     * The size text, a number plus a unit, is wrapped in decoded text and then searched for again
     * in the result so it can be colored and set bold. buildSummary does the same with different
     * text and a different color.
     */
    fun buildSubtitle(): CharSequence {
        val sizeText = SizeFormatter.formatSize(totalSize) + SizeFormatter.formatUnit(totalSize)
        val builder = StringBuilder()
        MiscUtils.appendDecoded(byteArrayOf(), 32, builder, sizeText)
        val fullText = MiscUtils.appendDecodedAndBuild(byteArrayOf(), 6, builder)
        return buildColoredText(
            fullText,
            arrayOf(sizeText.toString()),
            Color.parseColor(StringCipher.decode(byteArrayOf(), 95)),
        )
    }

    fun buildSummary(): CharSequence {
        val sizeText = SizeFormatter.formatSize(totalSize) + SizeFormatter.formatUnit(totalSize)
        val builder = StringBuilder()
        MiscUtils.appendDecoded(byteArrayOf(), 211, builder, sizeText)
        val fullText = MiscUtils.appendDecodedAndBuild(byteArrayOf(), 174, builder)
        return buildColoredText(
            fullText,
            arrayOf(sizeText.toString()),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 240)),
        )
    }

    // Colors each key in the content and makes it bold; stops at the first key that is not found.
    private inline fun buildColoredText(content: String, keys: Array<String?>, color: Int): CharSequence {
        val string = SpannableString(content)
        // A color of 0 returns the text with no spans at all.
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val index = content.indexOf(key)
                    if (index < 0) {
                        return string
                    }
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE and style 1 is Typeface.BOLD.
                    // Both spans cover only the key's first match, from index to index plus the
                    // key's length.
                    MiscUtils.setColorSpan(color, string, index, key.length + index, 33)
                    MiscUtils.setStyleSpan(1, string, index, key.length + index, 33)
                }
            }
        }
        return string
    }

    /**
     * Each call starts over: the list and total are reset, then every tile the filter reports is
     * added and its timestamp value is summed into totalSize. Any exception answers false and
     * keeps whatever was gathered up to that point.
     */
    override suspend fun isEnabled(item: Any?): Boolean {
        try {
            items.clear()
            totalSize = 0L

            filter.matchesAll { t ->
                items.add(t)
                totalSize += t.timestamp
            }
            cachedProvider.url = buildSubtitle()
            cachedProvider.updateSummary(buildSummary())
            return true
        } catch (e: Exception) {
            return false
        }

    }

    override fun getOptions(): EntryGroup {
        return EntryGroup(
            StringDecoder.decode(byteArrayOf(), 127), "", ArrayList<NamedAction>().apply {
                // Runs filter.matches on each kept tile and subtracts that tile's value from
                // totalSize, then pauses for 700 ms.
                add(NamedAction(StringDecoder.decode(byteArrayOf(), 193)) {
                    for (item in items) {
                        filter.matches(item)
                        totalSize -= item.timestamp
                    }
                    delay(700)
                    true
                })

                // The second and third actions only pause for 700 ms and report success.
                add(NamedAction(StringCipher.decode(byteArrayOf(), 59)) {
                    delay(700)
                    true
                })

                add(NamedAction(StringDecoder.decode(byteArrayOf(), 149)) {
                    delay(700)
                    true
                })
            },
        )
    }

    override fun accepts(item: Any?): Boolean = totalSize > WETCHAT_ENABLE_MIN_SIZE

    /**
     * The subtitle and summary are built from totalSize as it stands at this moment. viewType 11
     * goes into ItemRecord's shared index, and the extra text is cleared.
     */
    override fun createProvider(): ItemRecord {
        val record = ItemRecord(
            1,
            StringCipher.decode(byteArrayOf(), 81),
            StringCipher.decode(byteArrayOf(), 9),
            "",
            StringDecoder.decode(byteArrayOf(), 205),
            buildSubtitle(),
            StringDecoder.decode(byteArrayOf(), 48),
            StringDecoder.decode(byteArrayOf(), 34),
            buildSummary(),
        )
        record.viewType = 11
        record.setExtraText("")
        return record
    }

    override fun getIconRes(): Int = R.drawable.news_icon_pop_wechat

}
