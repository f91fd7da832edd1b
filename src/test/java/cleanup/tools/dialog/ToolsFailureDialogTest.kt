/*
 * Shows that TorchController.enableTorch throws in the test environment and leaves torchOn false.
 * It then opens ToolsFailureDialog over an AppCompatActivity and checks that clicking the dialog's
 * button dismisses it. ShadowDialog.getLatestDialog picks up the dialog the call just created.
 */
package cleanup.tools.dialog

import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.cleanup.main.IdRes
import app.storage.AppContextHolder
import app.tools.torch.TorchController
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ToolsFailureDialogTest {

    @Test
    fun torchThatCannotOpenShowsTheFailureDialogAndItsButtonClosesIt() {
        // AppContextHolder is given the application before TorchController is first touched.
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The tools menu shows this dialog when the torch throws; its camera-service name is hidden here.
        assertTrue(runCatching { TorchController.enableTorch() }.isFailure)
        // A failed enable must leave the flag off.
        assertFalse(TorchController.torchOn)

        ToolsFailureDialog.showFailureDialog(activity)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // IdRes.button is looked up inside the dialog's own views, and the !! fails the test if
        // the layout lacks it.
        dialog.findViewById<Button>(IdRes.button)!!.performClick()
        assertFalse(dialog.isShowing)
    }
}
