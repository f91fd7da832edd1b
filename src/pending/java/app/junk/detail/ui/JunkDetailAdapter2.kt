/*
 * Shows each StateHolder as a junk detail child row and reports taps on the row's icon to
 * itemClickListener. The ViewHolder is its own OnClickListener and attaches itself with a
 * debounce. onClick takes the item at the current layout position from the adapter's item store.
 * bind pushes the item into the binding, sets the thumbnail and title, shows or hides an extra
 * line, and writes a formatted duration.
 */
package app.junk.detail.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BindingAdapter
import app.core.cleaner.LayoutIds
import app.ui.binding2.JunkItemBinding
import app.download.model.StateHolder
import app.sdk.helper.ClickDebouncer
import app.ui.highlight.SizeFormatter

class JunkDetailAdapter2 : BindingAdapter<StateHolder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val itemView = inflater
            .inflate(
                LayoutIds.cleanup_item_junk_detail_child,
                parent, false
            )
        return ViewHolder(itemView)
    }

    inner class ViewHolder(itemView: View) :
        android.view.View.OnClickListener, BindingViewHolder<StateHolder>(itemView) {
        init {
            val itemBinding = binding as JunkItemBinding
            // Only the icon view is wired, so taps elsewhere on the row report nothing.
            ClickDebouncer.setDebouncedClickListener(itemBinding.iconView, this)
        }

        override fun onClick(v: View) {
            val listener = this@JunkDetailAdapter2.itemClickListener
            if (listener != null) {
                // The position is read at tap time, so the item fetched from getItemStore()
                // matches the row's current place.
                val position: Int = layoutPosition
                listener
                    .onItemClick(v, position, this@JunkDetailAdapter2.getItemStore().getItems().get(position) as StateHolder)
            }
        }

        override fun bind(item: StateHolder) {
            val itemBinding = binding as JunkItemBinding
            // The item is given to the binding, and the views below are also set directly.
            itemBinding.item = item

            itemBinding.thumbView.setImageDrawable(item.mode.icon)
            itemBinding.titleView.setText(item.mode.title)

            // The label's second part is used; a null label or a null second part becomes an empty
            // string.
            val extra =
                item.mode.label?.second ?: ""
            // An empty extra hides the view with GONE so it takes no space; for example, a null
            // label hides it.
            if (extra.isNotEmpty()) {
                itemBinding.extraText.visibility = View.VISIBLE
                itemBinding.extraText.text = extra
            } else {
                itemBinding.extraText.visibility = View.GONE
            }
            // The size view shows item.mode.duration formatted by SizeFormatter.DurationFormatter.
            itemBinding.sizeView.text =
                SizeFormatter.DurationFormatter.format(item.mode.duration)
        }
    }
}
