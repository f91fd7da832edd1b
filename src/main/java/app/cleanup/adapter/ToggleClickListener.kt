/*
 * On click, flips a State item's enabled flag, then reports the new value, the item and the
 * holder's current row position to the category adapter.
 */
package app.cleanup.adapter

import android.view.View
import app.net.models.State

/** 条目选中状态切换点击监听 */
class ToggleClickListener(val holder: MediaCategoryAdapter.MediaViewHolder, val item: State) : View.OnClickListener {

    override fun onClick(v: View) {
        item.enabled = !item.enabled
        holder.categoryAdapter.onItemSelected(
            item.enabled,
            item,
            holder.layoutPosition
        )
    }
}
