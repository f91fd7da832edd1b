/*
 * Observes first-page load results for the hot news list and applies them to the fragment's views.
 * Each result stops the swipe-refresh spinner. A successful result (isZero) with items is mapped
 * and logged, then replaces the adapter's items after the ads in the old items are closed, and the
 * empty layout is hidden. A failed or empty result shows the empty layout only when the adapter
 * holds nothing, so content already on screen stays visible. Finally, the view model's
 * loadListener, if set, is told whether the load succeeded.
 */
package app.news.hot;

import android.view.View;

import java.util.List;

import androidx.lifecycle.Observer;
import app.strings.StringDecoder;

import app.main.base.feed.ad.render.NativeAd;
import app.main.base.feed.core.FeedLogger;
import app.main.base.feed.core.model.LoadListener;
import app.ui.state.model.MediaItem2;
import app.main.base.feed.log.FeedLog;
import app.model3.TaggedValue;
import app.main.feature.news.databinding.HotListBinding;
import app.main.feature.news.item.AdNewsItem;
import app.main.feature.news.mapper.HotNewsMapper;
import app.strings.TextDecoder;

public final class HotListCallback implements Observer {
    public final HotNewsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        HotNewsFragment fragment = this.fragment;
        TaggedValue result = (TaggedValue) obj;
        ((HotListBinding) fragment.getBinding()).swipeRefresh.setRefreshing(false);
        // isZero marks success here, and the same test is passed to the loadListener below.
        if (result.isZero()) {
            List list = (List) result.payload;
            if (list != null && !list.isEmpty()) {
                List<MediaItem2> newsItems = HotNewsMapper.map(list);
                FeedLog.log(FeedLogger.DEFAULT,
                        TextDecoder.decode(new byte[]{}, 253),
                        StringDecoder.decode(new byte[]{}, 177), null, 4, null);
                // The adapter is attached lazily on the first non-empty result, so an empty first
                // load leaves the RecyclerView without one.
                if (((HotListBinding) fragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((HotListBinding) fragment.getBinding()).recyclerView.setAdapter(fragment.getNewsAdapter());
                }
                // release ads held by the items that are about to be replaced
                for (Object item : fragment.getNewsAdapter().getItems()) {
                    if (item instanceof AdNewsItem) {
                        NativeAd ad = ((AdNewsItem) item).ad;
                        if (ad == null) {
                            continue;
                        }
                        ad.close();
                    }
                }
                // buildItems gets true here, while LoadMoreCallback passes false for appended
                // pages. setItems replaces the whole list.
                fragment.getNewsAdapter().setItems(((HotNewsViewModel) fragment.getViewModel()).buildItems(true, newsItems));
                ((HotListBinding) fragment.getBinding()).emptyLayout.container.setVisibility(View.GONE);
            } else if (fragment.getNewsAdapter().getItems().isEmpty()) {
                ((HotListBinding) fragment.getBinding()).emptyLayout.container.setVisibility(View.VISIBLE);
            }
        } else {
            FeedLog.log(FeedLogger.DEFAULT,
                    StringDecoder.decode(new byte[]{}, 175),
                    StringDecoder.decode(new byte[]{}, 78) + result.code
                    + StringDecoder.decode(new byte[]{}, 57) + result.message, null,
                    4, null);
            // Existing items are kept on failure, so a failed refresh does not blank a list that
            // was already shown.
            if (fragment.getNewsAdapter().getItems().isEmpty()) {
                ((HotListBinding) fragment.getBinding()).emptyLayout.container.setVisibility(View.VISIBLE);
            }
        }
        LoadListener loadListener = ((HotNewsViewModel) fragment.getViewModel()).loadListener;
        if (loadListener != null) {
            loadListener.onLoadFinished(result.isZero());
        }
    }

    public HotListCallback(HotNewsFragment hotNewsFragment) {
        this.fragment = hotNewsFragment;
    }
}
