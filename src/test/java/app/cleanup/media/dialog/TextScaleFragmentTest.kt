/*
 * Checks that the text-scale dialog remembers the chosen step. Moving the seek bar selects the
 * matching option, and confirming writes the step to TextScaleStore and dismisses the dialog. A
 * fresh dialog then opens on the stored step.
 */
package app.cleanup.media.dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.cleanup.media.settings.TextScaleStore
import app.storage.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TextScaleFragmentTest {

    /**
     * Shows a new dialog and idles the main looper so the fragment's commit runs and its binding
     * exists before the caller reads it.
     */
    private fun show(activity: AppCompatActivity): TextScaleFragment {
        val fragment = TextScaleFragment()
        fragment.showDialog(activity.supportFragmentManager, "text_scale")
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun confirmSavesTheChosenStepAndTheNextDialogStartsThere() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        val first = show(activity)
        val binding = first.binding
        // Progress 2 must select option2, and option0 must no longer be selected.
        binding.scaleSeekBar.progress = 2
        assertTrue(binding.option2.isSelected)
        assertFalse(binding.option0.isSelected)
        binding.confirmButton.performClick()
        // Idling lets the dismissal commit; only after that is isAdded false.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(first.isAdded)
        assertEquals(2, TextScaleStore.instance().value())

        val second = show(activity)
        assertEquals(2, second.binding.scaleSeekBar.progress)
        assertTrue(second.binding.option2.isSelected)
        // Opening the second dialog leaves the stored value at 2, so showing the dialog does not
        // write to the store.
        assertEquals(2, TextScaleStore.instance().value())
    }
}
