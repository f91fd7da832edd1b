/*
 * Renders feed ad items as RecyclerView rows for the multitype ItemViewBinder. onCreateViewHolder
 * inflates the ad row into an AdViewHolder, and onBindViewHolder fills that holder from a
 * FeedItem. The holder keeps the bound item, so its click listener, set once when the holder is
 * created, passes the current item to the shared ItemClickListener.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.feed.core.news.list.FeedItem
import com.feed.core.news.list.LayoutIds
import com.feed.core.news.list.R
import app.strings.StringDecoder

class FeedAdAdapter(val clickListener: ItemClickListener) : ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.nf__item_new_feed_ad, parent, false)
        return AdViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val vH = holder as AdViewHolder
        val feedItem = item as FeedItem
        val pos = getPosition(vH)
        // getPosition gives -1 when the holder has no adapter position, and binding then stops
        // before any view or boundItem changes.
        if (pos == -1) {
            return
        }
        feedItem.onBind(vH.itemView)
        // The click listener set in init reads this field at click time, so a reused holder
        // reports the item it shows now.
        vH.boundItem = feedItem
        vH.titleView.text = feedItem.detail
        vH.fromView.text = StringDecoder.decode(byteArrayOf(), 249)
        vH.dateView.text = StringDecoder.decode(byteArrayOf(), 235)

        val action = feedItem.actions
        // Holders are reused, so the image is made visible on each bind, and the first action, if
        // there is one, runs with the image view.
        vH.imageView.also {
            it.visibility = View.VISIBLE
        }.also { iv ->
            if (action.isNotEmpty()) action.first().onClick(iv)
        }
    }

    inner class AdViewHolder(view: View) : BaseViewHolder2(view) {
        val titleView: TextView = view.findViewById(R.id.title)
        val fromView: TextView = view.findViewById(R.id.from)
        val dateView: TextView = view.findViewById(R.id.date)
        val imageView: ImageView = view.findViewById(R.id.image1)

        init {
            view.setOnClickListener {
                (boundItem as? FeedItem)?.also { item ->
                    clickListener.onItemClick(item, it)
                }
            }
        }
    }
}
