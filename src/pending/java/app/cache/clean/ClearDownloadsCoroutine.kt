/*
 * Deletes the provider's items and reports how much was freed. Each item whose subtitle
 * SizeFormatter.delete accepts adds its updatedAt to a running total, and the item list reference
 * is then cleared. The formatted total is placed into a message, highlighted with a parsed color,
 * and stored with a label on provider.record().
 */
package app.cache.clean

import android.graphics.Color
import app.strings.builder.BuilderDecoder
import app.strings.cipher.ByteDecoder
import app.ui.highlight.SizeFormatter
import app.ui.highlight.SpanHighlighter
import kotlinx.coroutines.CoroutineScope

class ClearDownloadsCoroutine(
    val provider: HomeSectionProvider,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = provider.items
        var total: Long = 0L
        // A null list leaves total at 0, so the message still shows a formatted zero.
        if (list != null) {
            for (item in list) {
                val inc = SizeFormatter.delete(item.subtitle)
                if (inc) {
                    total += item.updatedAt
                }
            }
        }
        // This runs after the loop even when the list was null or every delete returned false.
        provider.itemsRef.set(null)

        val totalStr = SizeFormatter.format(total)
        val builder = StringBuilder()
        BuilderDecoder.appendSegment(byteArrayOf(), 204, builder, totalStr)
        val msg = BuilderDecoder.finishSegment(byteArrayOf(), 253, builder)

        val labelText = ByteDecoder.decode(byteArrayOf(), 44)

        val cacheInfoText = SpanHighlighter.highlightKeywords(
            msg,
            arrayOf(totalStr),
            Color.parseColor(ByteDecoder.decode(byteArrayOf(), 147)),
        )
        provider.record().label = labelText
        provider.record().url = cacheInfoText
    }
}
