// Stand-in for the vendor's pull-to-refresh layout with load-more (not part of AndroidX and not
// published): a SwipeRefreshLayout that calls its load listener when its list is scrolled to the end,
// once per page, until the caller sets the load state back (NORMAL: more pages, NO_MORE: the last one).
package androidx.appcompat.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import StringCipher.widget.refresh.listener.Collector
import StringCipher.widget.view.refresh.OnLoadMoreListener

open class XSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    enum class LoadState { NORMAL, NO_MORE }

    var loadState = LoadState.NORMAL
        set(value) {
            field = value
            isLoadingMore = false
        }

    var isLoadingMore = false
        private set

    private var loadListener: Collector? = null

    fun setOnLoadListener(listener: Collector?) {
        loadListener = listener
    }

    /** The other listener form (StringCipher.widget.view.refresh.OnLoadMoreListener). */
    fun setOnLoadListener(listener: OnLoadMoreListener?) = setOnLoadListener(listener?.let { Collector(it::onLoadMore) })

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) loadMore()
        }
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        (child as? RecyclerView)?.addOnScrollListener(scrollListener)
    }

    /** Asks the listener for the next page unless a load, a refresh or the last page stops it. */
    fun loadMore() {
        if (isLoadingMore || isRefreshing || loadState != LoadState.NORMAL) return
        isLoadingMore = true
        loadListener?.onComplete()
    }
}
