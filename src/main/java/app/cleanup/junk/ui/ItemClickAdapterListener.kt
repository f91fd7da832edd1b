/*
 * Forwards each tapped row's Config item to the binding's onItemSelected, ignoring the view and
 * the position.
 */
package app.cleanup.junk.ui

import android.view.View
import app.net.models.Config
import app.ui.base.BaseRecyclerAdapter

class ItemClickAdapterListener(val adapter: AdViewBinding) : BaseRecyclerAdapter.OnItemClickListener<Config> {
    override fun onItemClick(view: View, pos: Int, item: Config) {
        adapter.onItemSelected(item)
    }
}
