/*
 * Abstract base for an icon-and-name ViewDataBinding: the constructor passes component, root and
 * field count to the superclass and keeps only the root ConstraintLayout as a field.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractItemIconBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;


    public AbstractItemIconBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView itemIconImage, TextView itemNameText, ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

}
