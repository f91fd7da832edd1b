/*
 * Shows a list of cleanup tips, each as an icon, a title and a description chosen from the item's
 * type string. Each row is inflated from one layout and reached through a ConfigManager binding. A
 * debounced click on a row's button goes to the adapter's item click listener, along with the
 * row's position and item.
 */
package app.cleanup.ui.pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BindingAdapter
import app.sdk.helper.setDebouncedClickAction
import app.download.model.ContentType
import app.cleanup.feature.manager.R
import app.cleanup.feature.manager.databinding.ConfigManager
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

class CleanupItemAdapter : BindingAdapter<ContentType>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        return ItemViewHolder(inflater.inflate(R.layout.cleanup_item_point, parent, false))
    }

    inner class ItemViewHolder(itemView: View) : BindingViewHolder<ContentType>(itemView) {
        /**
         * The click handler is set once per holder, so the listener and the position are read when
         * the click fires rather than at bind time. With no listener, the click is ignored.
         */
        init {
            (binding as ConfigManager).button.setDebouncedClickAction { view: View ->
                val listener = itemClickListener
                if (listener != null) {
                    val position = layoutPosition
                    listener.onItemClick(view, position, adapterItems.get(position) as ContentType)
                }
            }
        }

        override fun bind(item: ContentType) {
            // The branches compare item.type with a decoded key, in order, and the matching one
            // sets all three views. A type that matches no key sets nothing, so a reused row keeps
            // the previous item's icon and text.
            when (item.type) {
                StringDecoder.decode(byteArrayOf(), 221) -> {
                    (binding as ConfigManager).iconView.setImageResource(R.drawable.cleanup_icon_point_clean_alert)
                    (binding as ConfigManager).titleView.setText(ObfuscatedStringDecoder.decode(byteArrayOf(), 3))
                    (binding as ConfigManager).descView.setText(ObfuscatedStringDecoder.decode(byteArrayOf(), 220))
                }

                ObfuscatedStringDecoder.decode(byteArrayOf(), 175) -> {
                    (binding as ConfigManager).iconView.setImageResource(R.drawable.cleanup_icon_point_auto_clean)
                    (binding as ConfigManager).titleView.setText(ObfuscatedStringDecoder.decode(byteArrayOf(), 140))
                    (binding as ConfigManager).descView.setText(StringDecoder.decode(byteArrayOf(), 60))
                }

                StringDecoder.decode(byteArrayOf(), 172) -> {
                    (binding as ConfigManager).iconView.setImageResource(R.drawable.cleanup_icon_point_win)
                    (binding as ConfigManager).titleView.setText(StringDecoder.decode(byteArrayOf(), 238))
                    (binding as ConfigManager).descView.setText(ObfuscatedStringDecoder.decode(byteArrayOf(), 223))
                }

                // This branch shares the icon of the branch above and differs only in its title
                // and description.
                ObfuscatedStringDecoder.decode(byteArrayOf(), 0) -> {
                    (binding as ConfigManager).iconView.setImageResource(R.drawable.cleanup_icon_point_win)
                    (binding as ConfigManager).titleView.setText(StringDecoder.decode(byteArrayOf(), 58))
                    (binding as ConfigManager).descView.setText(StringDecoder.decode(byteArrayOf(), 222))
                }

                StringDecoder.decode(byteArrayOf(), 254) -> {
                    (binding as ConfigManager).iconView.setImageResource(R.drawable.cleanup_icon_point_notify)
                    (binding as ConfigManager).titleView.setText(StringDecoder.decode(byteArrayOf(), 126))
                    (binding as ConfigManager).descView.setText(StringDecoder.decode(byteArrayOf(), 214))
                }
            }
        }
    }
}
