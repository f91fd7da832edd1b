/*
 * Mirrors each emitted item list into the cleanup fragment, then counts the selected items that
 * are in the list and match the category, shows that count and keeps the select-all checkbox and
 * flag in step.
 */
package app.gallery.ui

import androidx.lifecycle.Observer
import app.cleanup.gallery.CleanupBinding
import app.context2.AppContext
import app.gallery.data.model.Item
import app.util.misc.MiscUtils

class SelectionCountObserver<T>(@JvmField val host: CleanupRecycledFragment) : Observer<T> {
    override fun onChanged(items: T) {
        val newItems = items as List<Item>

        host.itemList.clear()
        host.itemList.addAll(newItems)

        // For example, with 3 selected items, 2 of which are in the new list with a path equal to
        // category, count is 2.
        var count = 0
        for (selected in host.selectedItems) {
            if (newItems.contains(selected) && selected.path == host.category && selected.path == host.category) {
                count++
            }
        }

        val binding = host.binding
        binding.countText.setText(MiscUtils.newBuilderForView(byteArrayOf(), 189, binding.countText)
            .append(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 60)).append(count).append('\u5f20').toString())

        val host2 = this.host
        // If every selected item qualifies and the flag is not yet set, the checkbox shows as
        // checked and the method returns after its own adapter refresh.
        if (count == host2.selectedItems.size) {
            val host3 = this.host
            if (!host3.allSelected && host3.selectedItems.isNotEmpty()) {
                val binding2 = host3.binding
                val checkbox = binding2.checkbox
                checkbox.setBackground(AppContext.getResources2().getDrawable(CleanupBinding.cleanupx_checkbox_selected, null))
                this.host.allSelected = true
                this.host.adapter.notifyDataSetChanged()
                return
            }
        }

        val host4 = this.host
        // A count below the selection size clears select-all. With an empty selection neither
        // branch changes state, and only the refresh below runs.
        if (count != host4.selectedItems.size && host4.allSelected) {
            val binding3 = host4.binding
            val checkbox2 = binding3.checkbox
            checkbox2.setBackground(AppContext.getResources2().getDrawable(CleanupBinding.cleanupx_checkbox_white_unselectd, null))
            this.host.allSelected = false
        }

        this.host.adapter.notifyDataSetChanged()
    }
}
