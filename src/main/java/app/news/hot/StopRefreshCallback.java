/*
 * Completion callback for the refresh widget's Collector interface. Each time onComplete fires, it
 * triggers a further load on the fragment's HotNewsViewModel, and it keeps no state of its own.
 */
package app.news.hot;

import StringCipher.widget.refresh.listener.Collector;

import app.base.ui.binding.BaseBindingFragment;

public final class StopRefreshCallback implements Collector {
    public final HotNewsFragment fragment;

    @Override
    public final void onComplete() {
        BaseBindingFragment fragment = this.fragment;
        // loads the next page
        ((HotNewsViewModel) fragment.getViewModel()).load(false);
    }

    public StopRefreshCallback(HotNewsFragment hotNewsFragment) {
        this.fragment = hotNewsFragment;
    }
}
