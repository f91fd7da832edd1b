/*
 * Observer that applies a full refresh result to a NewsSingleFragment's list. It first stops the
 * swipe-refresh spinner. When isZero() holds and the payload is non-empty, it reorders the items,
 * closes the host callbacks held by the items being replaced, and puts the view model's prepared
 * list on the adapter. Otherwise the current items stay, and the empty view shows only if there
 * are none. Last, the playback listener is set active or inactive from isZero().
 */
package app.news.single;

import java.util.List;

import runtime.internal.checks.Preconditions;

import app.strings.ByteStringDecoder;
import app.model3.TaggedValue;
import app.log2.Logs;
import app.nav.host.HostCallbacks;
import app.nav.screen.ScreenTag;
import app.ui.state.model.PlaybackListener;
import app.widget.hot.news.databinding.NewsFragmentNewsSingleBinding;
import app.sdk.model.KeyedPair;
import ad.BinderUtilsKt;

import androidx.lifecycle.Observer;
import app.strings.StringDecoder;

public final class ErrorResultCallback implements Observer {
    public final NewsSingleFragment owner;

    public ErrorResultCallback(NewsSingleFragment newsSingleFragment) {
        this.owner = newsSingleFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        TaggedValue taggedValue = (TaggedValue) obj;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        NewsSingleFragment newsSingleFragment = this.owner;
        Preconditions.checkNotNull(newsSingleFragment, ByteStringDecoder.decode(new byte[]{}, 1));
        Preconditions.requireNotNull(taggedValue, StringDecoder.decode(new byte[]{}, 243));
        ((NewsFragmentNewsSingleBinding) newsSingleFragment.getBinding()).swipeRefresh.setRefreshing(false);
        if (taggedValue.isZero()) {
            List list = (List) taggedValue.payload;
            if (list != null && !list.isEmpty()) {
                // reorderItems runs before insertNewsItems, so the view model gets the reordered
                // list; this path passes true, where the append path in ListLoadCallback passes
                // false.
                List list2 = BinderUtilsKt.reorderItems(list);
                ScreenTag.INSTANCE.info(ByteStringDecoder.decode(new byte[]{}, 9), ByteStringDecoder.decode(new byte[]{}, 242), null);
                if (((NewsFragmentNewsSingleBinding) newsSingleFragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((NewsFragmentNewsSingleBinding) newsSingleFragment.getBinding()).recyclerView.setAdapter(newsSingleFragment.getNewsAdapter());
                }
                // release the hosts held by the items about to be replaced
                for (Object next : newsSingleFragment.getNewsAdapter().getItems()) {
                    // Only KeyedPair items carry a meta to close; other item types are skipped,
                    // and so are pairs whose meta is null.
                    if (next instanceof KeyedPair) {
                        HostCallbacks hostCallbacks = ((KeyedPair) next).getMeta();
                        if (hostCallbacks != null) {
                            hostCallbacks.close();
                        }
                    }
                }
                newsSingleFragment.getNewsAdapter().setItems(((NewsSingleViewModel) newsSingleFragment.getViewModel()).insertNewsItems(true, list2));
                ((NewsFragmentNewsSingleBinding) newsSingleFragment.getBinding()).emptyLayout.emptyView.setVisibility(8);
            } else if (newsSingleFragment.getNewsAdapter().getItems().isEmpty()) {
                ((NewsFragmentNewsSingleBinding) newsSingleFragment.getBinding()).emptyLayout.emptyView.setVisibility(0);
            }
        } else {
            // The log line joins the result's code and message, and the list shown before the
            // refresh is kept.
            ScreenTag.INSTANCE.info(StringDecoder.decode(new byte[]{}, 123),
                    StringDecoder.decode(new byte[]{}, 148) + taggedValue.code
                    + StringDecoder.decode(new byte[]{}, 222) + taggedValue.message,
                    null);
            if (newsSingleFragment.getNewsAdapter().getItems().isEmpty()) {
                ((NewsFragmentNewsSingleBinding) newsSingleFragment.getBinding()).emptyLayout.emptyView.setVisibility(0);
            }
        }
        // This runs for both outcomes, so playback is switched off after any result where isZero()
        // is false.
        PlaybackListener playbackListener = newsSingleFragment.getNewsTabViewModel().getPlaybackListener();
        if (playbackListener != null) {
            playbackListener.setActive(taggedValue.isZero());
        }
    }
}
