/*
 * Binds TabItem rows with a title, a source, a date and one image into RecyclerView holders.
 * VideoViewHolder looks up its views and installs one click listener in init. onBindViewHolder
 * fills the views on every bind and stores the item in boundItem, so a click reports the item the
 * recycled holder currently shows.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.news.feed.cache.store.R
import app.cache.store.TabItem
import app.ui.textscale.TextSizeScaler
import app.widget.binder.ItemViewBinder

/**
 * 视频列表类型的 item
 */
internal class VideoFeedAdapter(
    val clickListener: ItemClickListener
) : ItemViewBinder() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val layoutId = R.layout.nf__item_new_feed_video
        val view = inflater.inflate(layoutId, parent, false)
        return VideoViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, payload: Any) {
        val vh = holder as VideoViewHolder
        val data = payload as TabItem
        val pos = getPosition(vh)
        // A holder whose position is -1 is left unbound.
        if (pos == -1) return

        data.onBind(vh.itemView)

        vh.boundItem = data

        vh.titleView.text = data.detail
        vh.fromView.text = data.footer
        vh.dateView.text = data.headline
        val actions = data.actions
        // The image is made visible even when there are no actions. Only the first action receives
        // it, and the tracker is attached only in that case, so with an empty action list the
        // tracker stays unattached.
        vh.imageView.apply {
            visibility = View.VISIBLE
            if (actions.isNotEmpty()) {
                actions[0].onClick(vh.imageView)
                vh.tracker.attach(vh.itemView)
            }
        }
    }

    internal inner class VideoViewHolder(view: View) : FeedViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.title)
        val fromView: TextView = view.findViewById(R.id.from)
        val dateView: TextView = view.findViewById(R.id.date)
        val imageView: ImageView = view.findViewById(R.id.image1)
        val tracker = TextSizeScaler()
        init {
            // A null or non-TabItem boundItem makes the click do nothing.
            view.setOnClickListener {
                (boundItem as? TabItem)?.let { data ->
                    clickListener.onItemClick(data, it)
                }
            }
        }
    }
}
