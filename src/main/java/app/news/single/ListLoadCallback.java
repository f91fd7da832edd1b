/*
 * Observer that appends a further page of news to a NewsSingleFragment and sets the swipe layout's
 * load-more state from the result. It logs each emission, then either marks the end of paging or
 * adds the items through the view model.
 */
package app.news.single;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import runtime.internal.checks.Preconditions;

import app.strings.ByteStringDecoder;
import app.model3.TaggedValue;
import app.log2.Logs;
import app.nav.screen.ScreenTag;
import app.widget.hot.news.databinding.NewsFragmentNewsSingleBinding;

import androidx.lifecycle.Observer;
import app.strings.StringDecoder;

public final class ListLoadCallback implements Observer {
    public final NewsSingleFragment owner;

    public ListLoadCallback(NewsSingleFragment newsSingleFragment) {
        this.owner = newsSingleFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        TaggedValue taggedValue = (TaggedValue) obj;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        NewsSingleFragment newsSingleFragment = this.owner;
        Preconditions.checkNotNull(newsSingleFragment, ByteStringDecoder.decode(new byte[]{}, 235));
        List list = (List) taggedValue.payload;
        ScreenTag.INSTANCE.info(StringDecoder.decode(new byte[]{}, 117), ByteStringDecoder.decode(new byte[]{}, 75), null);
        if (list == null || list.isEmpty()) {
            ((NewsFragmentNewsSingleBinding) newsSingleFragment.getBinding()).swipeRefresh.setLoadState(taggedValue.isZero() ? XSwipeRefreshLayout.LoadState.NO_MORE : XSwipeRefreshLayout.LoadState.NORMAL);
            return;
        }
        ((NewsFragmentNewsSingleBinding) newsSingleFragment.getBinding()).swipeRefresh.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
        // addItems appends to the current list rather than replacing it, and insertNewsItems gets
        // false on this append path.
        newsSingleFragment.getNewsAdapter().addItems(((NewsSingleViewModel) newsSingleFragment.getViewModel()).insertNewsItems(false, list));
    }
}
