/*
 * Observes a list of selected MediaItem2 values and updates the DocumentSortFragment. The count
 * label shows the list's size, while the select-all box, the selectionMode flag and the adapter
 * refresh depend on whether that list covers every item in the fragment.
 */
package app.cleanup.select

import app.cleanup.R
import app.model3.MediaItem2
import app.util.misc.MiscUtils
import androidx.lifecycle.Observer
import app.strings.StringDecoder

class SelectAllListener<T>(val adapter: DocumentSortFragment) : Observer<List<MediaItem2>> {
    override fun onChanged(items: List<MediaItem2>) {
        val count = items.size.toLong()
        val countText = adapter.binding.countText
        countText.setText(MiscUtils.newBuilderForTextView(byteArrayOf(), 228, countText).append(StringDecoder.decode(byteArrayOf(), 150)).append(count.toInt()).append('个').toString())
        // Everything counts as selected when the selection is as large as the fragment's item list
        val allItems = adapter.items
        // An empty selection or a null item list takes the else branch. For example, 5 selected
        // out of 5 items checks the box, and 4 out of 5 clears it.
        if (!items.isEmpty() && allItems != null && count == allItems.size.toLong()) {
            adapter.binding.selectAllBox.setBackgroundResource(R.drawable.cleanup_box_select_all_selet)
            adapter.selectionMode = true
            adapter.adapter.notifyDataSetChanged()
        } else {
            adapter.binding.selectAllBox.setBackgroundResource(R.drawable.cleanup_box_select_all_nor)
            adapter.selectionMode = false
            adapter.adapter.notifyDataSetChanged()
        }
    }
}
