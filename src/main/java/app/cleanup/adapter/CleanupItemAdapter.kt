/*
 * Builds the rows of a RecyclerView list of Config cards. onCreateViewHolder inflates
 * cleanup_item_menu and wraps it in an ItemViewHolder. That holder's init registers the row's
 * click action, and its bind fills the icon, subtitle, action button and label from one Config. A
 * click goes to itemClickListener with the row position and the item stored at that position. A
 * nonzero extra.timestamp decides whether the row is clickable and how its action button looks.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.net.models.Config
import app.ui.highlight.SizeFormatter
import app.main.R
import app.main.databinding.ItemBinding
import app.sdk.helper.ClickDebouncer
import app.ui.binding.BindingAdapter
import app.util.misc.MiscUtils
import app.strings.StringDecoder

/**
 * 功能卡片列表适配器
 */
class CleanupItemAdapter : BindingAdapter<Config>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        @LayoutRes val res = R.layout.cleanup_item_menu
        // attachToRoot is false because RecyclerView attaches the row view itself when it lays the
        // row out.
        val view = inflater.inflate(res, group, false)
        return ItemViewHolder(view)
    }

    /** 每个卡片条目的 ViewHolder */
    inner class ItemViewHolder(view: View) : BindingAdapter.BindingViewHolder<Config>(view) {
        init {
            ClickDebouncer.setDebouncedClickAction(view) { v ->
                val listener = itemClickListener
                if (listener != null) {
                    // The item is looked up by layoutPosition at click time rather than kept from
                    // bind, so it matches the row the user sees.
                    val pos = layoutPosition
                    val item = this@CleanupItemAdapter.adapter
                        .items[pos] as Config
                    listener.onItemClick(v, pos, item)
                }
            }
        }

        override fun bind(item: Config) {
            val b = binding as ItemBinding
            b.icon.setBackgroundResource(item.flags)
            val extra = item.extra
            if (extra != null && extra.timestamp != 0L) {
                b.subtitle.text = MiscUtils
                    .newBuilderForTextView(byteArrayOf(), 104, b.subtitle)
                    .append(item.text)
                    .append(StringDecoder.decode(byteArrayOf(), 34))
                    .append(SizeFormatter.formatValue(extra.timestamp))
                    .append(SizeFormatter.formatUnit(extra.timestamp))
                    .toString()
                // Holders are reused, so each branch sets clickability, action text and action
                // background; otherwise a recycled row would keep the previous item's state.
                itemView.isClickable = true
                b.action.text = StringDecoder.decode(byteArrayOf(), 196)
                b.action.setBackgroundResource(R.drawable.cleanup_shape_btn_sel)
            } else {
                b.subtitle.setText(item.text)
                b.action.text = StringDecoder.decode(byteArrayOf(), 100)
                b.action.background = null
                itemView.isClickable = false
            }
            // The label is set in both cases.
            b.label.text = item.tag
        }
    }
}
