/*
 * Builds a highlighted hint for binding.cachedProvider. A random number from 1 to 10 is appended
 * into a decoded message, and that number is passed as the only keyword to
 * SpanHighlighter.highlightKeywords along with a parsed color.
 */
package app.cache.clean

import android.graphics.Color
import android.text.SpannableString
import app.util.misc.MiscUtils as BuilderDecoder
import app.ui.highlight.SpanHighlighter
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope

class ApplySpanCoroutine(
    val binding: GuideFirstBinding,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // The same string goes into the message and serves as the keyword, so the highlight
        // targets the inserted value, e.g. "7".
        val keywords = (1..10).random(Random.Default).toString()
        val builder = StringBuilder()
        BuilderDecoder.appendDecoded(byteArrayOf(), 141, builder, keywords)
        // The builder still holds the text appended above, so this call must come after
        // appendDecoded.
        val first = BuilderDecoder.appendDecodedAndBuild(byteArrayOf(), 154, builder)
        val second = Color.parseColor(StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 247))
        val highlighted: SpannableString = SpanHighlighter.highlightKeywords(
           first,
            arrayOf<String?>(keywords),
            second,
        )
        binding.cachedProvider.hint = highlighted
        return true
    }
}
