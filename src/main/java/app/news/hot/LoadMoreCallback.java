/*
 * Observes the results of loading further hot news pages. A null or empty page sets the footer
 * load state to NO_MORE when the load succeeded (isZero) and to NORMAL when it failed. A non-empty
 * page sets NORMAL and appends its items to the fragment's adapter.
 */
package app.news.hot;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import androidx.lifecycle.Observer;

import app.main.base.feed.core.FeedLogger;
import app.main.base.feed.log.FeedLog;
import app.model3.TaggedValue;
import app.main.feature.news.databinding.HotListBinding;
import app.strings.TextDecoder;

public final class LoadMoreCallback implements Observer {
    public final HotNewsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        HotNewsFragment fragment = this.fragment;
        TaggedValue result = (TaggedValue) obj;
        List list = (List) result.payload;
        FeedLog.log(FeedLogger.DEFAULT,
                TextDecoder.decode(new byte[]{}, 79),
                TextDecoder.decode(new byte[]{}, 231), null, 4, null);
        if (list == null || list.isEmpty()) {
            ((HotListBinding) fragment.getBinding()).swipeRefresh.setLoadState(result.isZero() ? XSwipeRefreshLayout.LoadState.NO_MORE : XSwipeRefreshLayout.LoadState.NORMAL);
        } else {
            ((HotListBinding) fragment.getBinding()).swipeRefresh.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
            // buildItems gets false here, unlike the first-page path, and addItems keeps the items
            // already shown.
            fragment.getNewsAdapter().addItems(((HotNewsViewModel) fragment.getViewModel()).buildItems(false, list));
        }
    }

    public LoadMoreCallback(HotNewsFragment hotNewsFragment) {
        this.fragment = hotNewsFragment;
    }
}
