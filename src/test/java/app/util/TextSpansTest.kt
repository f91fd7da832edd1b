package app.util

import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextSpansTest {
    @Test
    fun aWordMissingFromTheTextLeavesTheWordsAfterItMarked() {
        val words = arrayOf<String?>("x", "7")
        val colored = TextSpans.colorize("day 7", words, 0xFF0000)
        assertEquals(listOf(4), colored.getSpans(0, 5, ForegroundColorSpan::class.java).map { colored.getSpanStart(it) })
        val sized = TextSpans.resizeWords("day 7", words, 20)
        assertEquals(listOf(4), sized.getSpans(0, 5, AbsoluteSizeSpan::class.java).map { sized.getSpanStart(it) })
    }
}
