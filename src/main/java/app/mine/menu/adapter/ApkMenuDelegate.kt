/*
 * Recycler delegate for ApkMenuItem rows. It inflates the row layout and wires a debounced click
 * that hands the clicked item to the adapter's listener. On bind it sets the item on the data
 * binding and switches to a fixed icon for type 0.
 */
package app.mine.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.menu.MineIds
import app.menu.MineLayouts
import app.menu.model.ApkMenuItem
import app.menu.ui.ApkMenuBinding
import app.sdk.helper.ClickDebouncer
import app.ui.binding.BindingAdapter

class ApkMenuDelegate : BindingAdapter<ApkMenuItem>() {
    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(
            MineLayouts.mine_item_menu_apk, viewGroup, false
        )
        return ApkMenuViewHolder(view)
    }

    inner class ApkMenuViewHolder(itemView: View) :
        BindingViewHolder<ApkMenuItem>(itemView) {

        init {
            ClickDebouncer.setDebouncedClickAction(itemView) { v ->
                val position: Int = layoutPosition
                val listener = itemClickListener
                if (listener != null) {
                    val item =
                        adapterItems.get(position) as ApkMenuItem
                    listener.onItemClick(v, position, item)
                }
            }
        }

        override fun bind(m: ApkMenuItem) {
            (binding as ApkMenuBinding).item = m
            // Only type 0 changes the views here, and other types get just the item set.
            if (m.type == 0) {
                val resId: Int = MineIds.mine_icon_god_of_wealth
                (binding as ApkMenuBinding).animationView.visibility =
                    View.GONE
                (binding as ApkMenuBinding).iconView.visibility = View.VISIBLE
                (binding as ApkMenuBinding).iconView.setImageResource(resId)
            }
        }
    }
}
