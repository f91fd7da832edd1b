/*
 * Abstract base that keeps the layout's views as public final fields, set once in the constructor;
 * AdCardsBinding supplies them from its mapped view array and implements the binding methods that
 * ViewDataBinding leaves abstract.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {
    public final LinearLayout busMenu;
    public final LinearLayout mainMenu;
    public final CardView recommendCard;
    public final LinearLayout recommendMenu;
    public final NestedScrollView rootScroll;
    public final LinearLayout userDayLayout;

    /**
     * Arguments are matched by position, and most share the LinearLayout type, so swapping two in
     * a caller still compiles but stores the wrong view in busMenu, mainMenu, recommendMenu or
     * userDayLayout; the int goes to ViewDataBinding as its count of observed fields, 0 from
     * AdCardsBinding.
     */
    public BaseLayoutBinding(Object obj, View view, int i, LinearLayout linearLayout, FrameLayout frameLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, CardView cardView, LinearLayout linearLayout4, NestedScrollView nestedScrollView, LinearLayout linearLayout5) {
        super(obj, view, i);
        this.busMenu = linearLayout;
        this.mainMenu = linearLayout2;
        this.recommendCard = cardView;
        this.recommendMenu = linearLayout4;
        this.rootScroll = nestedScrollView;
        this.userDayLayout = linearLayout5;

    }
}
