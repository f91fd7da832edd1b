/*
 * Runs the album guide dialog under Robolectric and checks how far its setup gets before it
 * throws. The test reads the step it opens on, which view groups are visible and the folder set on
 * its animation view.
 */
package app.cleanup.album

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.lottieOnMainLooper

@RunWith(RobolectricTestRunner::class)
class AlbumGuideDialogTest {
    /** The album guide opens on the stored step 0 (hint shown, its animation folder set), then stops on
     *  its title's first colour, a hidden string (Color.parseColor("") throws on its first character). */
    @Test
    fun guideOpensOnItsFirstStepAndStopsOnTheHiddenTitleColour() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = AlbumGuideDialog()
        // the step's Lottie animation names a hidden asset too: its load fails after the dialog's making
        val error = lottieOnMainLooper {
            dialog.showDialog(activity.supportFragmentManager, "guide")
            // Idling the main looper runs the pending show transaction, so the colour parse throws
            // here and not inside showDialog. assertThrows keeps the test running so the
            // half-built binding can still be read.
            assertThrows(StringIndexOutOfBoundsException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
        }
        // The error collected by lottieOnMainLooper must come from createBinding, judged by its
        // first stack frame inside AlbumGuideDialog.
        assertEquals("createBinding", error.stackTrace.first { it.className == AlbumGuideDialog::class.java.name }.methodName)
        assertEquals(0, dialog.step)
        assertEquals(View.VISIBLE, dialog.binding.hintGroup.visibility)
        assertEquals(View.GONE, dialog.binding.stepGroup.visibility)
        assertEquals("", dialog.binding.animationView.imageAssetsFolder)
    }
}
