/*
 * Collects the hot-news page's title bar, swipe-refresh list, and its included error and empty
 * views, each found once in the constructor. The included views get their own bindings, built
 * around the subviews already found and sharing this component. Nothing is bound from variables,
 * so the hooks do nothing.
 */
package app.main.feature.news.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.main.feature.news.R;

/** Binding of the hot-news list page (news_fragment_hot_news): title bar, refreshable list, error and empty views. */
public class HotListBinding extends ViewDataBinding {
    public final View backButton;
    public final TextView titleText;
    public final XSwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final NewsLayoutListErrorBinding errorLayout;
    public final NewsLayoutListEmptyBinding emptyLayout;

    public HotListBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        backButton = root.findViewById(R.id.back_button);
        titleText = root.findViewById(R.id.title_text);
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
        recyclerView = root.findViewById(R.id.recycler_view);
        // The nested bindings are built here, not inflated, so they reuse the views already in
        // this layout.
        errorLayout = new NewsLayoutListErrorBinding(component, root.findViewById(R.id.error_layout));
        emptyLayout = new NewsLayoutListEmptyBinding(component, root.findViewById(R.id.empty_layout));
        // Only the page root is tagged; the nested bindings don't tag their included roots.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
