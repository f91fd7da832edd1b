/*
 * Abstract data-binding base for a tab-and-pager layout. It stores the tab layout and the view
 * pager, ignores the extra plain view passed to it, and passes the root view and id to
 * ViewDataBinding.
 */
package net.ixranix.qectswifi.databinding.layout;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBaseBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public TabPagerBaseBinding(Object obj, View view, int i, TabLayout tabLayout2, View view2, ViewPager viewPager2) {
        super(obj, view, i);
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager2;
    }
}
