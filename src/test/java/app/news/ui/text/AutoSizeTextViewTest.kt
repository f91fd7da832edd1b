package app.news.ui.text

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class AutoSizeTextViewTest {
    @Test
    fun layoutAttributesReachTheView() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.text, "Headlines")
            .addAttribute(android.R.attr.textSize, "30px")
            .build()
        val view = AutoSizeTextView(RuntimeEnvironment.getApplication(), attrs)
        assertEquals("Headlines", view.text.toString())
        assertEquals(30f, view.textSize)
        // the size helper keeps the layout's size when the view is attached
        view.mAutoSizeTextHelper.onAttach()
        assertEquals(30f, view.textSize)
    }

    // the typefaces' styles are real only under the native graphics
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aDeselectedTabTitleIsNoLongerBold() {
        val view = AutoSizeTextView(RuntimeEnvironment.getApplication())
        view.isSelected = true
        assertTrue(view.typeface.isBold)
        view.isSelected = false
        assertFalse(view.typeface.isBold)
    }
}
