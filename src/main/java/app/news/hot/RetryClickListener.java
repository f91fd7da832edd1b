/*
 * Click handler for retry that reloads the hot news list from its first page through the
 * fragment's loadFirstPage, just as a swipe refresh does.
 */
package app.news.hot;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final HotNewsFragment fragment;

    @Override
    public final void onClick(View view) {
        HotNewsFragment fragment = this.fragment;
        fragment.loadFirstPage();
    }

    public RetryClickListener(HotNewsFragment hotNewsFragment) {
        this.fragment = hotNewsFragment;
    }
}
