/*
 * Renders standard feed items as RecyclerView rows for the multitype ItemViewBinder, taking text
 * from a FeedItem's detail, footer and headline. Each holder keeps the bound item so that its
 * click listener, installed once, passes the current item to ItemClickListener. The holder also
 * sizes its image from the screen width when it is created. It owns an exposureTracker that is
 * attached to the row only for items with actions.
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
import app.ui.textscale.TextSizeScaler
import com.platform.base.common.helper.DialogBuilder.AsyncBridge

class FeedAdapter(val clickListener: ItemClickListener) : ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(
            LayoutIds.nf__item_new_feed_1,
            parent, false
        )
        return FeedItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val vH = holder as FeedItemViewHolder
        val feedItem = item as FeedItem
        val pos = getPosition(vH)
        // -1 means the holder has no adapter position, so the row is left untouched.
        if (pos == -1) {
            return
        }
        feedItem.onBind(vH.itemView)
        vH.boundItem = feedItem
        vH.titleView.text = feedItem.detail
        vH.fromView.text = feedItem.footer
        vH.dateView.text = feedItem.headline

        val actions = feedItem.actions
        vH.imageView.also {
            it.visibility = View.VISIBLE
        }.also { iv ->
            if (actions.isNotEmpty()) {
                actions.first().onClick(iv)
                // The attach call sits inside the non-empty branch, so rows whose item has no
                // actions never reach exposureTracker.
                vH.exposureTracker.attach(vH.itemView)
            }
        }
    }

    inner class FeedItemViewHolder(view: View) : BaseViewHolder2(view) {
        val titleView: TextView = view.findViewById(R.id.title)
        val fromView: TextView = view.findViewById(R.id.from)
        val dateView: TextView = view.findViewById(R.id.date)
        val imageView: ImageView = view.findViewById(R.id.image1)
        val exposureTracker = TextSizeScaler()

        init {
            view.setOnClickListener {
                (boundItem as? FeedItem)?.also { item ->
                    clickListener.onItemClick(item, it)
                }
            }

            // the image takes 133/360 of the screen width, its height is 0.56 of its width
            imageView.layoutParams?.also { lp ->
                lp.width = AsyncBridge.screenWidth() * 133 / 360
                // The width is multiplied before it is divided so that integer math loses less.
                // For example, a 1080 px screen gives 1080*133/360 = 399 px wide and
                // (399*0.56).toInt() = 223 px high.
                lp.height = (lp.width * 0.56f).toInt()
                imageView.layoutParams = lp
            }
        }
    }
}
