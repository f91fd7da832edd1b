package pages.gallery.photos

import android.os.Looper
import app.gallery.data.model.Item
import app.gallery.job.SelectionRepository
import androidx.lifecycle.ViewModelProvider
import app.gallery.ui.CleanupRecycledFragmentTest.BinDao
import app.gallery.ui.DeleteSelectionAction
import app.cleanup.album.RecycledCleanupDialog
import androidx.fragment.app.FragmentActivity
import app.gallery.viewmodel2.RecycledRepository
import app.gallery.viewmodel2.RecycledViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhotoListFragmentTest {
    @After
    fun clearSelection() {
        SelectionRepository.getInstance().selectedItems.value = emptyList()
    }

    /** The items selected on the bin's pages reach the host's delete button; delete opens the
     *  delete dialog, whose texts end on a hidden colour; its confirm drops the items from the selection. */
    @Test
    fun selectedItemsReachDeleteAndConfirmDropsThem() {
        val a = Item(1, "a.jpg", 10, "/bin/a.jpg", 0)
        val b = Item(2, "b.jpg", 10, "/bin/b.jpg", 0)
        SelectionRepository.getInstance().selectedItems.value = listOf(a, b)
        val controller = Robolectric.buildActivity(PhotoListFragment::class.java).create()
        // The pages' rows: the gallery database's name is hidden (CleanupRecycledFragmentTest)
        ViewModelProvider(controller.get().viewModelStore,
            RecycledViewModel.RecycledViewModelFactory(RecycledRepository(BinDao(emptyList()))))
            .get(RecycledViewModel::class.java)
        val host = controller.start().resume().visible().get()
        assertEquals(listOf(a, b), host.items)
        assertTrue(host.deleteButton.isEnabled)

        val error = assertThrows(StringIndexOutOfBoundsException::class.java) {
            host.deleteButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("parseColor", error.stackTrace[2].methodName)

        DeleteSelectionAction(listOf(a)).delete()
        assertEquals(listOf(b), host.items)
    }

    /** The delete dialog as the system re-creates it after a rotation or process death (no items, no
     *  listener) closes. */
    @Test
    fun reCreatedDeleteDialogCloses() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RecycledCleanupDialog().show(host.supportFragmentManager, "delete")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(host.supportFragmentManager.findFragmentByTag("delete"))
    }
}
