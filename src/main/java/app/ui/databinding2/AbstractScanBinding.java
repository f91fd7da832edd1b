/*
 * Abstract data-binding base for a scan layout; the constructor forwards the binding component,
 * root and field count to ViewDataBinding and stores the ConstraintLayout passed as menu in
 * rootLayout.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractScanBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public AbstractScanBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout menu, TextView menu_bt, ImageView menu_iv, TextView menu_name_tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = menu;
    }
}
