/*
 * A concrete binding for the included header finds its background view and toolbar and passes them
 * here, where they stay in final fields.
 */
package app.ui.common.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base binding of the included page header (open_include_header): its background layout and its toolbar. */
public abstract class TipBinding extends ViewDataBinding {
    public final View headerLayout;
    public final Toolbar toolbar;

    protected TipBinding(DataBindingComponent component, View root, int localFieldCount, View headerLayout, Toolbar toolbar) {
        // The views are stored only after the base constructor returns.
        super(component, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.toolbar = toolbar;
    }
}
