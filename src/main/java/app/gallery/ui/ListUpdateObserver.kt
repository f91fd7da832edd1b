/*
 * Mirrors each emitted list into the fragment's selectedItems. It then shows either the empty
 * layout or the content, header and footer views, and rebinds the adapter.
 */
package app.gallery.ui

import android.view.View
import app.gallery.data.model.Item
import androidx.lifecycle.Observer

class ListUpdateObserver<T>(val owner: CleanupRecycledFragment) :
    Observer<T> {

    override fun onChanged(data: T) {
        // This is an unchecked cast: a value that is not a List throws here, before selectedItems
        // or any view changes.
        data as List<Item>
        owner.selectedItems.clear()
        owner.selectedItems.addAll(data)
        // Show the empty layout only when there is nothing to list
        if (owner.selectedItems.isNullOrEmpty()) {
            owner.binding.emptyLayout.visibility = View.VISIBLE
            owner.binding.contentView.visibility = View.GONE
            owner.binding.headerView.visibility = View.GONE
            owner.binding.footerView.visibility = View.GONE
        } else {
            owner.binding.emptyLayout.visibility = View.GONE
            owner.binding.contentView.visibility = View.VISIBLE
            owner.binding.headerView.visibility = View.VISIBLE
            owner.binding.footerView.visibility = View.VISIBLE
        }
        // The list was replaced wholesale, so notifyDataSetChanged redraws every row.
        owner.adapter.items = owner.selectedItems
        owner.adapter.notifyDataSetChanged()
    }

}
