/*
 * Swipe-to-refresh handler that restarts the hot news list from its first page through the
 * fragment, the same call the retry button makes.
 */
package app.news.hot;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HotNewsFragment fragment;

    @Override
    public final void onRefresh() {
        HotNewsFragment fragment = this.fragment;
        fragment.loadFirstPage();
    }

    public RefreshListener(HotNewsFragment hotNewsFragment) {
        this.fragment = hotNewsFragment;
    }
}
