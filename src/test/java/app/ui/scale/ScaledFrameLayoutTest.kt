package app.ui.scale

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScaledFrameLayoutTest {
    @Test
    fun aScaledFrameWithoutItsContentYetIsMeasuredAsAPlainFrame() {
        val layout = ScaledFrameLayout(RuntimeEnvironment.getApplication())
        layout.scaleMode = 4
        layout.contentWidth = 300
        layout.contentHeight = 100
        layout.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        assertEquals(600, layout.measuredWidth)
        assertEquals(0, layout.measuredHeight)
    }
}
