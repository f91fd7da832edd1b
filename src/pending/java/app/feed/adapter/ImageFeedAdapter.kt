/*
 * Binds TabItem rows with a title, a source, a date and up to three images into RecyclerView
 * holders. onCreateViewHolder inflates the layout and builds an ImageViewHolder. That holder's
 * init sizes the image row once and installs a single click listener. onBindViewHolder then fills
 * the views on every bind and stores the item in boundItem, so the listener reports whichever item
 * the recycled holder is currently showing.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.common.util.device.display.AppUtils
import app.core.common.util.math.round.CoroutineUtils
import app.news.feed.cache.store.R
import app.cache.store.TabItem
import app.ui.textscale.TextSizeScaler
import app.widget.binder.ItemViewBinder

/**
 * 图片列表类型的 item
 */
internal class ImageFeedAdapter(
    val clickListener: ItemClickListener
) : ItemViewBinder() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val layoutId = R.layout.nf__item_new_feed_3
        val view = inflater.inflate(layoutId, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, payload: Any) {
        val vh = holder as ImageViewHolder
        val data = payload as TabItem
        val pos = getPosition(vh)
        // A holder whose position is -1 is left unbound.
        if (pos == -1) return

        data.onBind(vh.itemView)

        // Must be set on every bind, because the click listener from init reads this field at
        // click time.
        vh.boundItem = data

        vh.titleView.text = data.detail
        vh.fromView.text = data.footer
        vh.dateView.text = data.headline
        val actions = data.actions
        // Each slot's visibility is set explicitly, because a recycled holder keeps the previous
        // visibility. INVISIBLE keeps the hidden slot's space in the row. With two actions, image1
        // and image2 are shown and image3 is hidden; actions beyond the third are ignored.
        vh.imageViews.forEachIndexed { index, image ->
            if (index > actions.lastIndex) image.visibility = View.INVISIBLE
            else {
                image.visibility = View.VISIBLE
                actions[index].onClick(image)
            }
        }
        vh.tracker.attach(vh.itemView)
    }

    internal inner class ImageViewHolder(view: View) : FeedViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.title)
        val fromView: TextView = view.findViewById(R.id.from)
        val dateView: TextView = view.findViewById(R.id.date)
        val imageViews: Array<ImageView> = arrayOf(
            view.findViewById(R.id.image1),
            view.findViewById(R.id.image2),
            view.findViewById(R.id.image3)
        )
        val tracker = TextSizeScaler()
        init {
            // A null or non-TabItem boundItem makes the click do nothing.
            view.setOnClickListener {
                (boundItem as? TabItem)?.let { data ->
                    clickListener.onItemClick(data, it)
                }
            }
            // 按屏幕宽度计算图片所在容器的高度
            val layout = imageViews.first().parent as ViewGroup
            val layoutParams = layout.layoutParams
            // When the container has no layout params, its inflated height is kept.
            if (layoutParams != null) {
                val screenWidth = AppUtils.getScreenWidth()
                val density = view.context.resources.displayMetrics.density
                // The row width is the screen width minus 12 and 4, each scaled by density and
                // taken twice, split three ways, then divided by 1.4. Example: width 1080 at
                // density 3 gives (1080 - 72 - 24) / 3 = 328, and 328 / 1.4 ≈ 234 before the outer
                // CoroutineUtils.roundToInt call.
                layoutParams.height = CoroutineUtils.roundToInt(
                    CoroutineUtils.roundToInt(
                        (screenWidth -
                                (12 * density * 2).toInt() -
                                density * 4 * 2) / 3f
                    ) / 1.4f
                )
                layout.layoutParams = layoutParams
            }
        }
    }
}
