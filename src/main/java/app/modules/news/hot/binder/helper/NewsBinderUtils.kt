package app.modules.news.hot.binder.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.modules.common.report.item.manager.PendingItemManager
import app.modules.news.hot.R
import app.news.feed.item.NewsAdapter
import app.sdk.model.KeyedPair
import app.ui.state.model.MediaItem2
import app.ui.state.model.NewsDetail
import com.drakeet.multitype.ItemViewBinder
import lib.recycler.adapter.base.binder.BinderAdapter

/** Registers the rows of the hot-news list on its adapter. */
object NewsBinderUtils {

    /** News rows of [channelId]: a feed item shows its title and source and hands its views to the content SDK, which opens it when tapped. */
    @JvmStatic
    fun setupAdapter(activity: FragmentActivity, adapter: BinderAdapter, channelId: String) {
        adapter.register(HotNewsRowBinder(channelId))
    }

    /** Ad rows between the news: each loads its ad for [activity] and reports the result to [pendingItem]. */
    @JvmStatic
    fun setupBinder(activity: FragmentActivity, adapter: BinderAdapter, pendingItem: PendingItemManager.PendingItem?) {
        val rows = NewsAdapter(activity, pendingItem ?: PendingItemManager.getInstance().create(""))
        @Suppress("UNCHECKED_CAST")
        adapter.register(KeyedPair::class.java as Class<Any>, rows)
    }

    class HotNewsRowBinder(private val channel: String) : ItemViewBinder<MediaItem2, HotNewsRowBinder.RowHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RowHolder =
            RowHolder(inflater.inflate(R.layout.news_item_hot_news, parent, false))

        override fun onBindViewHolder(holder: RowHolder, item: MediaItem2) {
            holder.title.text = item.url
            holder.source.text = item.author
            item.listener?.accept(NewsDetail(channel, holder.itemView, listOf(holder.title, holder.source), mutableListOf()))
        }

        class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.requireViewById(R.id.news_title)
            val source: TextView = view.requireViewById(R.id.news_source)
        }
    }
}
