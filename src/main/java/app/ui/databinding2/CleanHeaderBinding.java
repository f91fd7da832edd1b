/*
 * Declares the views of a header layout as public final fields that subclasses fill from their
 * mapped view arrays; it holds no binding logic of its own.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CleanHeaderBinding extends ViewDataBinding {

    public final TextView actionView;

    public final RelativeLayout actionLayout;

    public final RelativeLayout buttonLayout;

    public final RelativeLayout contentLayout;

    public final TextView descView;

    public final ImageView iconView;

    public final ImageView imageView;

    public final TextView titleView;

    public final RelativeLayout rootLayout;

    /**
     * Stores nine of the passed views and drops constraintLayout. The int i goes to
     * ViewDataBinding as its count of observed local fields, and ScanLayoutBinding passes 0 for
     * it.
     */
    public CleanHeaderBinding(Object object, View view, int i, RelativeLayout rootLayout, TextView actionView, RelativeLayout actionLayout, RelativeLayout buttonLayout, ImageView iconView, TextView descView, RelativeLayout contentLayout, TextView titleView, ImageView imageView, ConstraintLayout constraintLayout) {
        super(object, view, i);
        this.rootLayout = rootLayout;
        this.actionView = actionView;
        this.actionLayout = actionLayout;
        this.buttonLayout = buttonLayout;
        this.iconView = iconView;
        this.descView = descView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.imageView = imageView;
    }
}
