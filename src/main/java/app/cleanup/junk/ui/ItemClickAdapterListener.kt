package app.cleanup.junk.ui

import android.view.View
import app.net.models.Config as JunkChild
import app.ui.base.BaseRecyclerAdapter

class ItemClickAdapterListener(val adapter: AdViewBinding) : BaseRecyclerAdapter.OnItemClickListener<JunkChild> {
    override fun onItemClick(view: View, pos: Int, item: JunkChild) {
        adapter.onItemSelected(item)
    }
}
