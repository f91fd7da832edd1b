package app.cleanup.junk.ui

import android.view.View
import app.cleanup.junk.model.JunkChild
import app.ui.base.BaseRecyclerAdapter

class ItemClickAdapterListener(val adapter: JunkCleanupView) : BaseRecyclerAdapter.OnItemClickListener<JunkChild> {
    override fun onItemClick(view: View, pos: Int, item: JunkChild) {
        adapter.onItemSelected(item)
    }
}
