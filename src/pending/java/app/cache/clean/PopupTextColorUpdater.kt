/*
 * Clears holder.pendingEntry, formats a duration from it, and writes a fixed label and a
 * highlighted message into holder.cachedProvider.
 */
package app.cache.clean

import android.graphics.Color
import app.strings.StringDecoder as StringAppender
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.ui.highlight.DurationFormatter
import app.ui.highlight.SpanHighlighter
import app.strings.StringDecoder

class PopupTextColorUpdater(val holder: CameraAdStyleBinding) {
    suspend operator fun invoke() {
        // With no pending entry, or when DurationFormatter.delete on its subtitle returns false,
        // current falls back to 0L, and that 0 is what gets formatted.
        val current = holder.pendingEntry.get()?.takeIf { DurationFormatter.delete(it.subtitle) }?.updatedAt ?: 0L
        // The pending entry is cleared whether or not the deletion succeeded
        holder.pendingEntry.set(null)

        val duration = DurationFormatter.format(current)
        val builder = StringBuilder()
        StringAppender.appendDecodedAndString(byteArrayOf(), 61, builder, duration)
        val text = StringAppender.appendDecodedToString(byteArrayOf(), 63, builder)
        holder.cachedProvider.setLabel(ObfuscatedStringDecoder.decode(byteArrayOf(), 42))
        // Only the duration text inside the message is colored, with the color parsed from the
        // decoded string.
        holder.cachedProvider.setUrl(SpanHighlighter.highlightKeywords(
            text, arrayOf(duration), Color.parseColor(StringDecoder.decode(byteArrayOf(), 149))))
    }
}
