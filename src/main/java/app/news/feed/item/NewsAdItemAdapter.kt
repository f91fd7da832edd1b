/*
 * Shows MediaItem2 entries as news ad rows in a RecyclerView. onCreateViewHolder inflates the row
 * layout and wraps it in NewsAdItemViewHolder. That holder's bind either hides the whole row or
 * shows it and fills in the url text, cover and logo images, path text and button label. On a
 * visible bind, a NewsDetail that groups the row's views with adTitle is passed to the item's
 * listener. Footer clicks go to an ItemClickListener built from the holder and the adapter.
 */
package app.news.feed.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.binding.BindingAdapter
import app.image.loader.ImageLoader
import app.ui.state.model.MediaItem2
import app.ui.state.model.NewsDetail
import app.common.util.core.delegate.impl.AsyncBridge
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder
import app.widget.hot.R
import app.widget.hot.binding.NewsItemBinding

class NewsAdItemAdapter(val adTitle: String) : BindingAdapter<MediaItem2>() {

    override fun onCreateViewHolder(
            inflater: LayoutInflater, parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(
            R.layout.news_item_news_ad, parent, false
        )
        return NewsAdItemViewHolder(view)
    }

    inner class NewsAdItemViewHolder(view: View) :
            BindingViewHolder<MediaItem2>(view) {
        /**
         * Builds the NewsDetail for this row through AsyncBridge.createLazy; bind reads it via
         * lazyViews.value.
         */
        val lazyViews = AsyncBridge.createLazy<NewsDetail> {
            val binding = binding as NewsItemBinding
            val views: MutableList<View> = arrayListOf<View>(
                binding.urlView,
                binding.coverImage,
                binding.pathText,
                binding.logoImage,
                binding.actionButton
            )

            // extraText goes in a separate list from the five main views.
            val abundantViews: MutableList<View> =
                arrayListOf<View>(binding.extraText)

            // rootView is the top of the hierarchy the row belongs to, which is the row itself
            // only while it is not attached.
            NewsDetail(adTitle, view.rootView, views, abundantViews)
        }

        init {
            // The click listener is set once per holder, not on every bind, so recycled rows keep
            // the same listener.
            val listener = ItemClickListener(this, this@NewsAdItemAdapter)
            (binding as NewsItemBinding).footer.setOnClickListener(listener)
        }

        override fun bind(item: MediaItem2) {
            val binding = binding as NewsItemBinding
            // When enabled is true, all eight views, including container and footer, are hidden
            // and nothing else is bound.
            if (item.enabled) {
                binding.urlView.visibility = View.GONE
                binding.coverImage.visibility = View.GONE
                binding.container.visibility = View.GONE
                binding.pathText.visibility = View.GONE
                binding.extraText.visibility = View.GONE
                binding.logoImage.visibility = View.GONE
                binding.actionButton.visibility = View.GONE
                binding.footer.visibility = View.GONE
            } else {
                binding.urlView.visibility = View.VISIBLE
                binding.coverImage.visibility = View.VISIBLE
                binding.container.visibility = View.VISIBLE
                binding.pathText.visibility = View.VISIBLE
                binding.extraText.visibility = View.VISIBLE
                binding.logoImage.visibility = View.VISIBLE
                binding.actionButton.visibility = View.VISIBLE
                binding.footer.visibility = View.VISIBLE
                // A null or empty url hides urlView; otherwise its text is set to the url.
                if (item.url == null || item.url!!.isEmpty()) {
                    binding.urlView.visibility = View.GONE
                } else {
                    binding.urlView.visibility = View.VISIBLE
                    binding.urlView.text = item.url
                }
                // Only the first tag is used as the cover, so tags ["a.jpg", "b.jpg"] load
                // "a.jpg". Null or empty tags leave coverUrl as "".
                var coverUrl = ""
                if (item.tags != null && !item.tags!!.isEmpty()) {
                    coverUrl = item.tags!![0]
                }
                ImageLoader.loader.loadImage(binding.coverImage, coverUrl)
                    // A null path falls back to a decoded default string.
                    binding.pathText.text = item.path ?: StringDecoder.decode(byteArrayOf(), 95)
                    // The cached flag picks which of two decoded labels the action button shows.
                    binding.actionButton.text = if (item.cached) ObfuscatedStringDecoder.decode(byteArrayOf(), 143) else StringDecoder.decode(byteArrayOf(), 6)
                    ImageLoader.loader.loadImage(binding.logoImage, item.serverHost ?: "")
                // The listener runs on every visible bind and receives the same NewsDetail each
                // time.
                if (item.listener != null) {
                    item.listener!!.accept(lazyViews.value)
                }
            }
        }
    }
}
