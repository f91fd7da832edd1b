/*
 * Click handler that reloads its NewsSingleFragment through reloadPage. SwipeRefreshListener makes
 * the same call, so a tap and a pull to refresh restart loading the same way.
 */
package app.news.single;

import android.view.View;

import runtime.internal.checks.Preconditions;

import app.strings.ByteStringDecoder;

public final class ReloadClickListener implements View.OnClickListener {
    public final NewsSingleFragment owner;

    public ReloadClickListener(NewsSingleFragment newsSingleFragment) {
        this.owner = newsSingleFragment;
    }

    @Override
    public final void onClick(View view2) {
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        NewsSingleFragment newsSingleFragment = this.owner;
        Preconditions.checkNotNull(newsSingleFragment, ByteStringDecoder.decode(new byte[]{}, 132));
        newsSingleFragment.reloadPage();
    }
}
