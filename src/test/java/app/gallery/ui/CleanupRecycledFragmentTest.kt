package app.gallery.ui

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.cleanup.gallery.databinding.DayUsedBinding
import app.gallery.album.dao.ItemDao
import app.gallery.data.model.Item
import app.gallery.job.SelectionRepository
import app.gallery.viewmodel2.RecycledRepository
import app.gallery.viewmodel2.RecycledViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pages.gallery.photos.PhotoListFragment

@RunWith(RobolectricTestRunner::class)
class CleanupRecycledFragmentTest {
    /** The bin's rows as the gallery database would give them (its name and SQL are hidden). */
    class BinDao(items: List<Item>) : ItemDao {
        private val rows = MutableLiveData(items)
        override fun insert(item: Item) = 0L
        override fun deleteById(id: Long) {}
        override fun getAll(): LiveData<List<Item>> = rows
        override fun getAllNow() = rows.value!!
        override fun search(query: String): LiveData<List<Item>> = rows
    }

    @After
    fun clearSelection() {
        SelectionRepository.getInstance().selectedItems.value = emptyList()
    }

    /** The bin's page shows its rows in a grid; a cell's check box selects it and the page counts it;
     *  the header's check box selects the whole page, which reaches the host's delete button. */
    @Test
    fun binPageListsSelectsCountsAndSelectsAll() {
        // MediaRemover writes the type under a hidden name (""), as the page's category is
        val a = Item(1, "/cache/a.jpg", 10, "", 0)
        val b = Item(2, "/cache/b.jpg", 10, "", 0)
        val controller = Robolectric.buildActivity(PhotoListFragment::class.java).create()
        ViewModelProvider(controller.get().viewModelStore,
            RecycledViewModel.RecycledViewModelFactory(RecycledRepository(BinDao(listOf(a, b)))))
            .get(RecycledViewModel::class.java)
        val host = controller.start().resume().visible().get()
        shadowOf(Looper.getMainLooper()).idle()

        val page = host.supportFragmentManager.fragments.first() as CleanupRecycledFragment
        val grid = page.binding.recyclerView
        assertEquals(2, grid.adapter!!.itemCount)
        val cell = DataBindingUtil.getBinding<DayUsedBinding>(grid.findViewHolderForAdapterPosition(0)!!.itemView)!!
        cell.selectArea.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(a), SelectionRepository.getInstance().selectedItems.value)
        assertEquals("1张", page.binding.countText.text.toString())

        page.binding.checkbox.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(a, b), SelectionRepository.getInstance().selectedItems.value)
        assertEquals("2张", page.binding.countText.text.toString())
        assertEquals(listOf(a, b), host.items)
    }

    /** A bin page whose view is taken down while the host stays (as a pager or a back stack does) leaves
     *  no watcher on the bin's rows; its view made again lists them again. */
    @Test
    fun aPageWhoseViewIsGoneNoLongerWatchesTheBinsRows() {
        val a = Item(1, "/cache/a.jpg", 10, "", 0)
        val controller = Robolectric.buildActivity(PhotoListFragment::class.java).create()
        val model = ViewModelProvider(controller.get().viewModelStore,
            RecycledViewModel.RecycledViewModelFactory(RecycledRepository(BinDao(listOf(a)))))
            .get(RecycledViewModel::class.java)
        val host = controller.start().resume().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val manager = host.supportFragmentManager
        val pages = manager.fragments.filterIsInstance<CleanupRecycledFragment>()

        manager.beginTransaction().apply { pages.forEach { detach(it) } }.commitNow()
        assertFalse(model.selectItems(pages.first().category).hasObservers())

        manager.beginTransaction().apply { pages.forEach { attach(it) } }.commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pages.first().binding.recyclerView.adapter!!.itemCount)
    }

    /** Without given rows the page asks the gallery database, whose name is hidden: Room refuses it. */
    @Test
    fun pageStopsOnTheHiddenDatabaseName() {
        val error = assertThrows(IllegalArgumentException::class.java) {
            Robolectric.buildActivity(PhotoListFragment::class.java).setup()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("databaseBuilder", error.stackTrace.first { it.className.startsWith("androidx.room") }.methodName)
    }
}
