/*
 * Base binding that keeps only the scrolling root view out of the views its subclass maps;
 * ScenesPreBinding passes the root in the nestedScrollView position.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class CleanupBinding extends ViewDataBinding {

    public final NestedScrollView rootLayout;

    public CleanupBinding(Object obj, View view, int i, FrameLayout frameLayout, LinearLayout linearLayout, NestedScrollView nestedScrollView, LinearLayout linearLayout2) {
        super(obj, view, i);
        this.rootLayout = nestedScrollView;
    }
}
