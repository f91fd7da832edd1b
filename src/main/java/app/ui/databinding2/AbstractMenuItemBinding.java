/*
 * Abstract data-binding base for a menu item layout; its constructor forwards the binding
 * component, root and field count to ViewDataBinding and keeps the passed layout_root as
 * rootLayout.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.guide.view.AutoScaleTextView;

public abstract class AbstractMenuItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public AbstractMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layout_root, ImageView menu_iv, AutoScaleTextView menu_name_tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = layout_root;
    }
}
