package app.cleanup.album

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import android.os.Handler
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlbumGuideDialogTest {
    /** J11: the album guide opens on the stored step 0 (hint shown, its animation folder set), then stops on
     *  its title's first colour, a hidden string (Color.parseColor("") throws on its first character). */
    @Test
    fun guideOpensOnItsFirstStepAndStopsOnTheHiddenTitleColour() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the step's Lottie animation names a hidden asset too: a failed load left by an earlier test would be told at
        // once, so the test clears Lottie's caches and runs its loads on the main looper, after the dialog's making
        LottieCompositionFactory.clearCache(activity)
        val lottie = LottieTask.EXECUTOR
        LottieTask.EXECUTOR = Executor { Handler(Looper.getMainLooper()).post(it) }
        val dialog = AlbumGuideDialog()
        dialog.showDialog(activity.supportFragmentManager, "guide")
        val error = try {
            assertThrows(StringIndexOutOfBoundsException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
        } finally {
            LottieTask.EXECUTOR = lottie
            LottieCompositionFactory.clearCache(activity) // its load, queued on the main looper, never ran
        }
        assertEquals("createBinding", error.stackTrace.first { it.className == AlbumGuideDialog::class.java.name }.methodName)
        assertEquals(0, dialog.step)
        assertEquals(View.VISIBLE, dialog.binding.hintGroup.visibility)
        assertEquals(View.GONE, dialog.binding.stepGroup.visibility)
        assertEquals("", dialog.binding.animationView.imageAssetsFolder)
    }
}
