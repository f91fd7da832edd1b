/*
 * Flips the secure flag of the row at the tapped position in adapter.items, reports the new value
 * to onExpandChanged, then redraws the whole bottom list.
 */
package app.cleanup.junk.ui

import android.view.View
import app.net.models.TokenInfo as JunkGroup
import app.ui.base.BaseRecyclerAdapter

class ItemToggleListener(val adapter: AdViewBinding) : BaseRecyclerAdapter.OnItemClickListener<JunkGroup> {
    override fun onItemClick(view: View, pos: Int, item: JunkGroup) {
        val originVal = adapter.items[pos].secure
        val newVal = !originVal
        adapter.items[pos].secure = newVal
        adapter.onExpandChanged(newVal, adapter.items[pos])
        adapter.bottomAdapter.notifyDataSetChanged()
    }
}
