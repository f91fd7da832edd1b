/*
 * Renders each MediaItem2 as a text-only news row with url, subtitle and author, then passes the
 * holder's NewsDetail to the item's listener. The detail pairs the adapter's category with the
 * root view and those three text views, and is built on demand and kept per holder.
 */
package app.news.feed.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.util.core.delegate.impl.AsyncBridge
import app.base.ui.binding.BindingAdapter
import app.news.ui.views.NewsItemViews
import app.ui.state.model.MediaItem2
import app.ui.state.model.NewsDetail
import app.widget.hot.R

/**
 * 新闻流适配器
 *
 * @property category 分类
 */
internal class NewsItemAdapter(private val category: String) : BindingAdapter<MediaItem2>() {

    /** 创建新闻条目 */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View = inflater.inflate(R.layout.news_item_news, parent, false)
        return NewsItemHolder(view)
    }

    /**
     * 新闻条目
     * @property detail [NewsDetail] 新闻详情
     */
    private inner class NewsItemHolder(view: View) : BindingViewHolder<MediaItem2>(view) {
        /** 新闻详情 */
        private val detail: NewsDetail by AsyncBridge.createLazy { val binding = binding as NewsItemViews; NewsDetail(category, view.rootView, arrayListOf<View>(binding.urlText, binding.subtitleText, binding.authorText), mutableListOf()) }

        /**
         * 绑定并刷新新闻
         * @param element [MediaItem2] 新闻
         */
        override fun bind(element: MediaItem2) {
            val binding = binding as NewsItemViews
            binding.urlText.text = element.url
            binding.subtitleText.text = element.subtitle
            binding.authorText.text = element.author

            // The listener receives the same NewsDetail on every bind of this holder; with no
            // listener the detail is never read, so it is not created.
            element.listener?.accept(detail)
        }
    }
}
