/*
 * Item-click listener that toggles the clicked item in the shared selection repository, adding it
 * when absent and removing it when present.
 */
package app.gallery.ui

import android.view.View
import app.cleanup.adapter2.RecycledItemAdapter
import app.gallery.data.model.Item
import app.gallery.job.SelectionRepository

class SelectionToggleListener : RecycledItemAdapter.OnItemClickListener<Item> {

    override fun onItemClick(view: View, position: Int, clickedItem: Item) {
        val item = clickedItem
        SelectionRepository.getInstance().apply {
            // Copying into a new list means a fresh list is published instead of the old one being
            // mutated; a null value starts empty.
            val currentSelection = ArrayList<Item>()
            selectedItems.value?.let { currentSelection.addAll(it) }

            // Toggle the clicked item in the current selection
            if (!currentSelection.contains(item)) {
                currentSelection.add(item)
            } else {
                currentSelection.remove(item)
            }
            selectedItems.value = currentSelection
        }
    }
}
