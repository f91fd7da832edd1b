/*
 * Renders each MediaItem2 as a news row showing its url, author and an image taken from its first
 * tag, then hands the row's NewsDetail to the item's listener. Each holder builds that NewsDetail
 * once, holding the adapter's category, the root view and the three child views, and reuses it
 * across every bind.
 */
package app.news.feed.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.util.core.delegate.impl.AsyncBridge
import app.base.ui.binding.BindingAdapter
import app.image.loader.ImageLoader
import app.news.ui.views.NewsImageItemViews
import app.ui.state.model.MediaItem2
import app.ui.state.model.NewsDetail
import app.widget.hot.R

/**
 * 新闻流适配器
 *
 * @property category 分类
 */
class NewsImageItemAdapter(private val category: String) :
        BindingAdapter<MediaItem2>() {

    /** 创建新闻条目 */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup):
            RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.news_item_news_image, parent, false)
        return NewsImageItemHolder(view)
    }

    /**
     * 新闻条目
     * @property detail [NewsDetail] 新闻详情
     */
    private inner class NewsImageItemHolder(view: View) :
            BindingAdapter.BindingViewHolder<MediaItem2>(view) {
        /**
         * Created only the first time bind finds a listener, because a null listener skips
         * evaluating the accept argument; after that the holder passes this same object for every
         * element it shows, since it holds views rather than item data.
         */
        private val detail: NewsDetail by AsyncBridge.createLazy {
            val binding = binding as NewsImageItemViews
            NewsDetail(
                category,
                view.rootView,
                arrayListOf<View>(binding.urlText, binding.authorText, binding.imageView),
                mutableListOf()
            )
        }

        /**
         * 绑定并刷新新闻
         * @param element [MediaItem2] 新闻
         */
        override fun bind(element: MediaItem2) {
            val binding = binding as NewsImageItemViews
            binding.urlText.text = element.url
            binding.authorText.text = element.author
            // Null or empty tags give an empty URL; otherwise only the first tag is used, e.g.
            // tags ["a", "b"] loads "a".
            val imageUrl = element.tags?.let { if (it.isNotEmpty()) it[0] else "" } ?: ""
            ImageLoader.getInstance().loadImage(binding.imageView, imageUrl)

            element.listener?.accept(detail)
        }
    }
}
