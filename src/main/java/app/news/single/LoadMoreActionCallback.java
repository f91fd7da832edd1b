/*
 * Load-more listener that asks the NewsSingleFragment's view model for more news. It passes false
 * and the second value of the fragment's page data.
 */
package app.news.single;

import runtime.internal.checks.Preconditions;

import app.ui.state.model.StringPair;

import app.strings.StringDecoder;
import StringCipher.widget.view.refresh.OnLoadMoreListener;

public final class LoadMoreActionCallback implements OnLoadMoreListener {
    public final NewsSingleFragment owner;

    public LoadMoreActionCallback(NewsSingleFragment newsSingleFragment) {
        this.owner = newsSingleFragment;
    }

    @Override
    public final void onLoadMore() {
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        NewsSingleFragment newsSingleFragment = this.owner;
        Preconditions.checkNotNull(newsSingleFragment, StringDecoder.decode(new byte[]{}, 35));
        NewsSingleViewModel newsSingleViewModel = (NewsSingleViewModel) newsSingleFragment.getViewModel();
        StringPair stringPair = newsSingleFragment.getPageData();
        // Without page data, the request is still made, with null as the second argument.
        newsSingleViewModel.loadNews(false, stringPair == null ? null : stringPair.getSecond());
    }
}
