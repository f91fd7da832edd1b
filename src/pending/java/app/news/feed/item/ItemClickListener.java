package app.news.feed.item;

import android.view.View;

import app.base.view.BaseCleanupView;
import app.ui.state.model.MediaItem2;

/**
 * Listener for news feed item clicks
 */
public final class ItemClickListener implements View.OnClickListener {

    public final NewsAdItemAdapter.ItemHolder holder;
    public final NewsAdItemAdapter container;

    public ItemClickListener(NewsAdItemAdapter.ItemHolder holder, NewsAdItemAdapter adapter) {
        this.holder = holder;
        this.container = adapter;
    }

    @Override
    public void onClick(View v) {
        int pos = holder.getLayoutPosition();
        MediaItem2 item = (MediaItem2) ((BaseCleanupView) container).getAdapter().getData().get(pos);
        item.isNightMode = true;
        ((BaseCleanupView) container).getAdapter().notifyItemChanged(pos);
    }
}
