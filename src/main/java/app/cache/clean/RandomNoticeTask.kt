/*
 * Picks a random number from 1 to 10, builds a message around it, and sets a label and a hint with
 * the number highlighted on the binding's cachedProvider. As a suspend function of CoroutineScope
 * it can be launched directly.
 */
package app.cache.clean

import android.graphics.Color
import app.ui.highlight.SpanHighlighter
import app.util.misc.MiscUtils
import app.strings.StringDecoder
import kotlinx.coroutines.CoroutineScope

class RandomNoticeTask(private val viewModel: GuideFirstBinding) : suspend (CoroutineScope) -> Unit {
        /**
         * The scope is ignored, and run never suspends.
         */
        override suspend fun invoke(scope: CoroutineScope) = run()

        fun run() {
            // Lấy số ngẫu nhiên từ 1 đến 10 và hiển thị trong textview và combination text
            val randomNumber = (1..10).random()
            val randomText = MiscUtils.appendDecodedAndGet(byteArrayOf(), 238, StringBuilder().append(randomNumber))
            val builder = StringBuilder()
            MiscUtils.appendDecoded(byteArrayOf(), 8, builder, randomText)
            val fullText = MiscUtils.appendDecodedAndGet(byteArrayOf(), 231, builder)
            viewModel.cachedProvider.label = StringDecoder.decode(byteArrayOf(), 70)

            // randomText, the piece holding the number, is passed as the keyword, so that piece is
            // colored within fullText.
            val highlightedText =
                SpanHighlighter.highlightKeywords(
                    text = fullText,
                    keywords = arrayOf(randomText),
                    highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 240)),
                )

            viewModel.cachedProvider.hint = highlightedText
        }

    }
