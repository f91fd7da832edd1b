package app.gallery.ui

import android.view.View
import app.gallery.ui.model.ItemRecord
import oOo00O00.o0O00o00.o000OOo0

class ListUpdateObserver<T>(val owner: SearchUsersFragment) :
    o000OOo0 {

    override fun oOooo0o(data: Any?) {
        data as List<ItemRecord>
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
        owner.adapter.setItems(owner.selectedItems)
        owner.adapter.notifyDataSetChanged()
    }

}
