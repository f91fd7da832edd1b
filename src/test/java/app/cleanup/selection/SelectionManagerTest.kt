package app.cleanup.selection

import app.model3.MediaItem2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectionManagerTest {

    @Test
    fun toggleAddsThenRemovesAndGroupSelectionKeepsEachItemOnce() {
        val selection = SelectionManager.getInstance().apply { clearSelection() }
        val seen = mutableListOf<List<String>>()
        val observer = androidx.lifecycle.Observer<List<MediaItem2>> { list -> seen += list.map { it.path } }
        selection.selectionData.observeForever(observer)
        val a = MediaItem2(path = "/a.jpg")
        val b = MediaItem2(path = "/b.jpg")

        selection.toggleSelection(a)
        selection.updateSelection(listOf(a, b), false)
        selection.toggleSelection(a)
        assertEquals(listOf("/b.jpg"), selection.selectedItems.map { it.path })

        selection.clearSelection()
        assertEquals(listOf(listOf("/a.jpg"), listOf("/a.jpg", "/b.jpg"), listOf("/b.jpg"), emptyList<String>()), seen.drop(1))
        selection.selectionData.removeObserver(observer)
    }

    @Test
    fun singleSelectKeepsOnlyTheGivenItems() {
        val selection = SelectionManager.getInstance().apply { clearSelection() }
        val a = MediaItem2(path = "/a.jpg")
        val b = MediaItem2(path = "/b.jpg")

        selection.toggleSelection(a)
        selection.updateSelection(listOf(b), true)
        assertEquals(listOf("/b.jpg"), selection.selectedItems.map { it.path })
        selection.clearSelection()
    }
}
