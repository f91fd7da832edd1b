package ui.dialog.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.camera.databinding.TipsDialogBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IntDialogFragmentTest {
    class CountingDialog : IntDialogFragment() {
        var cleanups = 0
        override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = TipsDialogBinding.inflate(inflater, container, false)
        override fun onCleanup() { cleanups++ }
    }

    /** Taking the dialog's view down runs its own cleanup once. */
    @Test
    fun viewTeardownCleanupRunsOnce() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = CountingDialog()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, dialog).commitNow()
        host.supportFragmentManager.beginTransaction().remove(dialog).commitNow()
        assertEquals(1, dialog.cleanups)
    }
}
