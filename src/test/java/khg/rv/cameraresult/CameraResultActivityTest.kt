/*
 * Builds the camera result activity under Robolectric and expects its setup to fail inside
 * ARouter. The window's cutout mode and system UI flags are read only after that failure, so they
 * show what the page had set before it stopped.
 */
package khg.rv.cameraresult

import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CameraResultActivityTest {
    @Test
    fun resultPageGoesFullScreenThenStopsAtItsFragmentsHiddenRoute() {
        val page = Robolectric.buildActivity(CameraResultActivity::class.java)
        try {
            page.setup()
            // fail() is reached only if setup() returns normally, so the test passes only when
            // setup throws the expected HandlerException.
            fail()
        } catch (e: HandlerException) {
            // the result fragment's route is a hidden string (""), which ARouter refuses
            assertEquals("ARouter::Parameter is invalid!", e.message)
        }
        // The controller still holds the activity after setup threw, so its window can be read
        // here.
        val window = page.get().window
        assertEquals(1, window.attributes.layoutInDisplayCutoutMode)
        assertEquals(9216, window.decorView.systemUiVisibility)
    }
}
