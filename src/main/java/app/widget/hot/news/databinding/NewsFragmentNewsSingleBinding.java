/*
 * Extends NewsPageBinding with the single-channel page's refresh layout, list and two state views.
 * Each is looked up once, in the constructor, after the base constructor has run.
 */
package app.widget.hot.news.databinding;

import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.news.R;
import app.news.databinding.NewsPageBinding;

/** Binding of the single-channel news list (news_fragment_news_single): refreshable list, empty view, retry view. */
public class NewsFragmentNewsSingleBinding extends NewsPageBinding {
    public final XSwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final Empty emptyLayout;
    public final Error statusLayout;

    public NewsFragmentNewsSingleBinding(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById returns null for a missing id, so these fields can be null without failing
        // here.
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
        recyclerView = root.findViewById(R.id.recycler_view);
        // The empty and error views are wrapped at construction in Empty and Error; the Error
        // wrapper is exposed as statusLayout.
        emptyLayout = new Empty(root.findViewById(R.id.empty_layout));
        statusLayout = new Error(root.findViewById(R.id.error_layout));
    }
}
