/*
 * Passes each pull-to-refresh gesture to the fragment's view model as refresh(true).
 */
package app.cache.store

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SwipeRefreshHandler(val fragment: NewsFeedFragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.viewModel.refresh(true)
    }
}
