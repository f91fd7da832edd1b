/*
 * Looks up the tabs, pager and loading view by id at construction. It wraps the roots of the
 * included empty and error layouts in NewsPageBinding's holders. The data binding tag and the
 * inert binding hooks all come from the base class.
 */
package app.news.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.news.R;

/** Binding of the multi-channel news page (news_fragment_news_multi): channel tabs, pager, loading, empty and error views. */
public class NewsFragmentNewsMultiBinding extends NewsPageBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final View loadingView;
    public final Empty emptyLayout;
    public final Error errorLayout;

    public NewsFragmentNewsMultiBinding(DataBindingComponent component, View root) {
        super(component, root);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
        loadingView = root.findViewById(R.id.loading_view);
        // Each holder receives the include's root view; if findViewById finds no such id, the
        // holder stores null.
        emptyLayout = new Empty(root.findViewById(R.id.empty_layout));
        errorLayout = new Error(root.findViewById(R.id.error_layout));
    }
}
