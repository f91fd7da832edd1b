package app.cleanup.adapter

import android.view.View
import app.net.models.SelectableItem

/** 条目选中状态切换点击监听 */
class ToggleClickListener(val holder: MediaAdapter.MediaViewHolder, val item: SelectableItem) : View.OnClickListener {

    override fun onClick(v: View) {
        item.secure = !item.secure
        holder.adapter.onItemSelected(
            item.secure,
            holder.adapter.state.items[holder.layoutPosition] as SelectableItem,
            holder.layoutPosition
        )
    }
}
