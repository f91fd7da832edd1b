/*
 * Enables the clicked feed item and refreshes only its row. The holder's layout position indexes
 * the adapter's item list, and the item there is set enabled. That same position is then reported
 * as changed, so only that row rebinds.
 */
package app.news.feed.item;

import android.view.View;

import app.ui.state.model.MediaItem2;

/**
 * Listener for news feed item clicks
 */
public final class ItemClickListener implements View.OnClickListener {

    public final NewsAdItemAdapter.NewsAdItemViewHolder holder;
    public final NewsAdItemAdapter container;

    public ItemClickListener(NewsAdItemAdapter.NewsAdItemViewHolder holder, NewsAdItemAdapter adapter) {
        this.holder = holder;
        this.container = adapter;
    }

    @Override
    public void onClick(View v) {
        int pos = holder.getLayoutPosition();
        MediaItem2 item = (MediaItem2) container.getAdapter().getItems().get(pos);
        item.setEnabled(true);
        container.getAdapter().notifyItemChanged(pos);
    }
}
