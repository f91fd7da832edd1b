/*
 * Reacts to each new list of media items by rewriting the count label and syncing the select-all
 * box and the allSelected flag. The adapter is then told to redraw.
 */
package app.cleanup.select

import app.cleanup.R
import app.model3.MediaItem2
import app.strings.StringDecoder.decodeString as decodeText
import app.util.misc.newBuilderForTextView
import app.util.misc.newBuilderForView
import androidx.lifecycle.Observer
import app.strings.StringDecoder.decode

class SelectAllObserver<T>(@JvmField val binding: CyleLorFragment) : Observer<Any> {
    override fun onChanged(obj: Any) {
        val list = obj as List<MediaItem2>

        // The label uses the mode-specific prefix, the list size and a unit character. If the mode
        // matches neither decoded string, the label keeps its previous text.
        when (this.binding.mode) {
            decode(byteArrayOf(), 215) -> {
                val countText = this.binding.binding.countText
                countText.text = newBuilderForView(
                    byteArrayOf(), 17, countText
                ).append(
                    decodeText(
                        byteArrayOf(), 178
                    )
                ).append(list.size).append('张').toString()
            }

            decode(byteArrayOf(), 239) -> {
                val countText2 = this.binding.binding.countText
                countText2.text = newBuilderForTextView(
                    byteArrayOf(), 64, countText2
                ).append(
                    decodeText(
                        byteArrayOf(), 155
                    )
                ).append(list.size).append('个').toString()
            }
        }

        // Every item is selected: show the checked "select all" box
        if (!list.isEmpty() && list.size == this.binding.items?.size) {
            val selectBox = this.binding.binding.selectBox
            selectBox.setBackgroundResource(R.drawable.cleanup_box_select_all_selet)
            this.binding.allSelected = true
            // This rebinds every row after the flag changes, and the early return below skips the
            // unchecked-state branch.
            binding.adapter.notifyDataSetChanged()
            return
        }

        // This is reached when the list is empty, when items is null, or when the sizes differ.
        // For example, 3 selected of 5 items leaves the box unchecked.
        val selectBox2 = this.binding.binding.selectBox
        selectBox2.setBackgroundResource(R.drawable.cleanup_box_select_all_nor)
        this.binding.allSelected = false
        // Both outcomes end with a full adapter refresh, so rows are redrawn whether the box turns
        // on or off.
        binding.adapter.notifyDataSetChanged()
    }
}
