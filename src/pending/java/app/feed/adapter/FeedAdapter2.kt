/*
 * Renders TabItem entries as inflated image-feed rows and forwards row taps to the supplied
 * listener. createViewHolder builds a FeedViewHolder, whose click handler reads boundItem.
 * bindViewHolder sets that field, so a tap before any bind does nothing.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.feed.ui.list.items.LayoutIds
import app.cache.store.TabItem
import app.feed.ui.list.items.ViewIds
import app.ui.textscale.TextSizeScaler
import app.recycler.binder.ItemViewBinder
import app.strings.StringDecoder

internal class FeedAdapter2(val listener: ItemClickListener) : ItemViewBinder() {
    inner class FeedViewHolder(itemView: View) : BaseViewHolder2(itemView) {
        val titleView: TextView = itemView.findViewById(ViewIds.title)
        val fromView: TextView = itemView.findViewById(ViewIds.from)
        val dateView: TextView = itemView.findViewById(ViewIds.date)
        val coverView: ImageView = itemView.findViewById(ViewIds.image1)

        val imageLoader: TextSizeScaler = TextSizeScaler()

        init {
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(it: View) {
                    // The safe cast returns early when nothing has been bound yet, or when the
                    // bound value is not a TabItem.
                    val item = boundItem as? TabItem ?: return
                    listener.onItemClick(item, it)
                }
            })
        }
    }

    override fun createViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val itemView = inflater.inflate(LayoutIds.nf__item_new_feed_image, group, false)
        return FeedViewHolder(itemView)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // These casts are unchecked, so a holder or item of another type throws
        // ClassCastException.
        holder as FeedViewHolder
        val feed = item as TabItem
        // A value of -1 means the holder has no position, and then nothing is updated, including
        // boundItem.
        positionOf(holder).takeIf { it != -1 }?.let { pos ->
            feed.onBind(holder.itemView)
            holder.boundItem = feed

            holder.titleView.setText(feed.detail)
            holder.fromView.setText(feed.footer)
            holder.dateView.setText(StringDecoder.decode(byteArrayOf(), 55))
            val actions = feed.actions
            holder.coverView.isVisible = true
            // Only the first action is used, and only when one exists; the cover stays visible
            // either way.
            if (actions.isNotEmpty()) {
                actions[0].onClick(holder.coverView)
                holder.imageLoader.attach(holder.itemView)
            }
        }
    }
}
