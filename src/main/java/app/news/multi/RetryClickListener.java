/*
 * Click handler that asks its NewsMultiFragment to fetch the tab list again by calling loadTabs,
 * so the tapped view restarts tab loading after a failed or empty result.
 */
package app.news.multi;

import android.view.View;

import runtime.internal.checks.Preconditions;

import app.strings.ByteStringDecoder;

public final class RetryClickListener implements View.OnClickListener {
    public final NewsMultiFragment owner;

    public RetryClickListener(NewsMultiFragment newsMultiFragment) {
        this.owner = newsMultiFragment;
    }

    @Override
    public final void onClick(View view2) {
        NewsMultiFragment.Companion companion = NewsMultiFragment.Companion;
        NewsMultiFragment newsMultiFragment = this.owner;
        Preconditions.checkNotNull(newsMultiFragment, ByteStringDecoder.decode(new byte[]{}, 136));
        newsMultiFragment.loadTabs();
    }
}
