/*
 * Pull-to-refresh listener for a NewsSingleFragment: each refresh gesture calls the fragment's
 * reloadPage, as ReloadClickListener does, so the swipe and the click both run the one reload
 * path.
 */
package app.news.single;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import runtime.internal.checks.Preconditions;

import app.strings.StringDecoder;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NewsSingleFragment owner;

    public SwipeRefreshListener(NewsSingleFragment newsSingleFragment) {
        this.owner = newsSingleFragment;
    }

    @Override
    public final void onRefresh() {
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        NewsSingleFragment newsSingleFragment = this.owner;
        Preconditions.checkNotNull(newsSingleFragment, StringDecoder.decode(new byte[]{}, 114));
        newsSingleFragment.reloadPage();
    }
}
