/*
 * Reacts to each scroll of the feed list. When the list cannot scroll further down, it tells the
 * host's view model through setLoading(false). It enables the refresh layout only while the list
 * sits at its top. Both checks run on every onScrolled callback, so the refresh state tracks the
 * scroll position continuously.
 */
package app.cache.store

import androidx.recyclerview.widget.RecyclerView
import app.cache.store.databinding.FeedBinding
import ui.recycler.adapter.DiffListAdapter

/**
 * 加载更多滚动监听器
 *
 * 监听RecyclerView的滚动事件，处理滚动到底部和下拉刷新的启用状态
 *
 * @property host 宿主Fragment，提供ViewModel和UI环境
 */
class LoadMoreScrollListener(
    view: RecyclerView,
    private val host: NewsFeedFragment,
    adapter: DiffListAdapter
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // In canScrollVertically, direction 1 means down and -1 means up.
        val newsFeedRv = recyclerView

        // 检测是否滚动到底部（false表示已经不能再向下滚动）
        if (!newsFeedRv.canScrollVertically(1)) {
            // 滚动到底部时通知ViewModel
            host.viewModel.setLoading(false)
        }

        // 控制刷新控件的可用状态
        // 当RecyclerView不能向上滚动时（即在顶部），启用刷新控件
        (host.binding as FeedBinding).refreshLayout.let {
            // While the list can still scroll up, pull-to-refresh stays disabled so an upward drag
            // scrolls the list instead of refreshing.
            it.isEnabled = !newsFeedRv.canScrollVertically(-1)
        }
    }
}
