/*
 * Checks that setColor puts a ForegroundColorSpan on every match of the keyword, which is indexes
 * 0 and 5 in "3 of 3". It also checks that an empty keyword leaves the text with no spans of any
 * kind.
 */
package app.util.misc

import android.text.style.ForegroundColorSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MiscUtilsTest {
    @Test
    fun setColorMarksEveryPlaceOfTheKeyword() {
        val text = MiscUtils.setColor("3 of 3", "3", 7)
        val spans = text.getSpans(0, text.length, ForegroundColorSpan::class.java)
        assertEquals(listOf(0, 5), spans.map { text.getSpanStart(it) }.sorted())
        assertEquals(0, MiscUtils.setColor("abc", "", 7).getSpans(0, 3, Any::class.java).size)
    }
}
