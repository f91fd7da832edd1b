package photo.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Abstract base binding class for the Tab Pager screen.
 * This class provides access to UI components related to the tab-based navigation.
 */
public abstract class TabPagerBinding extends ViewDataBinding {

    /**
     * The back ImageButton.
     */
    public final AppCompatImageButton backButton;

    /**
     * The ConstraintLayout of the tab pager screen.
     */
    public final ConstraintLayout rootLayout;

    /**
     * The TabLayout that displays the tab headers.
     */
    public final com.google.android.material.tabs.TabLayout tabLayout;

    /**
     * The ViewPager2 that displays the content for each tab.
     */
    public final ViewPager2 viewPager;

    /**
     * Constructor for the TabPagerBinding class.
     *
     * @param bindingComponent the DataBindingComponent
     * @param root             the root View for data binding
     * @param localFieldCount  the number of local fields
     * @param backButton       the back button
     * @param rootLayout       the root layout
     * @param titleText        the title text view
     * @param tabLayout        the tab layout
     * @param viewPager        the view pager
     */
    public TabPagerBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppCompatImageButton backButton,
            ConstraintLayout rootLayout,
            TextView titleText,
            com.google.android.material.tabs.TabLayout tabLayout,
            ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
