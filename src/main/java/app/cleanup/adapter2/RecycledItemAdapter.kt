/*
 * Lists recycled Items, each with a thumbnail, a checkbox that reflects the current selection in
 * SelectionRepository, and a day count taken from the item's timestamp. Each holder sets up two
 * debounced click targets in its init block. The whole row reports to the inherited
 * itemClickListener, and the select area reports to this adapter's own clickListener. Both look up
 * the item at layoutPosition only when the click happens, so they follow rows that have moved.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.gallery.CleanupBinding
import app.gallery.ui.LayoutIds
import app.gallery.data.model.Item
import app.cleanup.gallery.databinding.DayUsedBinding
import app.gallery.job.SelectionRepository
import app.ui.format.TimeUtil
import app.sdk.helper.ClickDebouncer
import app.ui.binding.BindingAdapter
import com.bumptech.glide.Glide

class RecycledItemAdapter : BindingAdapter<Item>() {

    var clickListener: OnItemClickListener<Item>? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Only the root view is passed to the holder, which later casts its binding to
        // DayUsedBinding.
        return RecycledItemHolder(DataBindingUtil.inflate<DayUsedBinding>(inflater, LayoutIds.cleanupx_item_recycled, parent, false).root)
    }

    inner class RecycledItemHolder(itemView: View) : BindingViewHolder<Item>(itemView) {

        init {
            val rootView = itemView
            // The click actions are set once per holder in init rather than in bind, so rebinding
            // does not create new listeners.
            ClickDebouncer.setDebouncedClickAction(rootView) { v ->
                itemClickListener?.let { listener ->
                    val pos = layoutPosition
                    listener.onItemClick(v, pos, adapter.items[pos] as Item)
                }
            }

            val selectAreaView = (binding as DayUsedBinding).selectArea
            ClickDebouncer.setDebouncedClickAction(selectAreaView) { v ->
                clickListener?.let { listener ->
                    val pos = layoutPosition
                    listener.onItemClick(v, pos, adapter.items[pos] as Item)
                }
            }
        }

        override fun bind(item: Item) {
            // The selection is read only when the row binds. A null value counts as nothing
            // selected.
            val selectedItems = SelectionRepository.getInstance().selectedItems.value
            if (selectedItems != null && selectedItems.contains(item)) {
                (binding as DayUsedBinding).checkbox.setBackgroundResource(CleanupBinding.cleanupx_checkbox_selected)
            } else {
                (binding as DayUsedBinding).checkbox.setBackgroundResource(CleanupBinding.cleanupx_checkbox_unselected)
            }

            val timestamp = item.timestamp
            // When the timestamp is null, the day text is not written.
            if (timestamp != null) {
                val daysSince = TimeUtil.daysSince(timestamp.toLong())
                val dayText = (binding as DayUsedBinding).dayText
                dayText.text = StringBuilder().append(daysSince.toString()).append(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 62)).toString()
            }

            val b = binding as DayUsedBinding
            Glide.with(b.thumbnail).asDrawable().load(item.title).into(b.thumbnail)
            // The icon shows only when item.path equals the string returned by the helper call.
            // Both visibility states are set so that reused rows do not keep an icon from an
            // earlier item.
            if (item.path == oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 221)) {
                b.icon.visibility = ImageView.VISIBLE
            } else {
                b.icon.visibility = ImageView.GONE
            }
        }
    }

    /**
     * Callback that clickListener uses for clicks on the select area.
     */
    interface OnItemClickListener<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }
}
