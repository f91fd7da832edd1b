/*
 * Abstract data-binding base for a menu layout: the constructor forwards the binding component,
 * root and local field count to ViewDataBinding and keeps one ConstraintLayout for subclasses.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractMenuBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public AbstractMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout lottieLayout, View menuView, ImageView menu_iv, TextView menu_name_tv, ImageView scan_resuls_iv, TextView sroll_desc_tv) {
        super(_bindingComponent, _root, _localFieldCount);
        // The layout passed as lottieLayout becomes rootLayout, the root container subclasses
        // reach.
        this.rootLayout = lottieLayout;
    }
}
