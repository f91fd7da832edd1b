/*
 * Abstract ViewDataBinding base for a row with a root layout, description, icon and name views;
 * the constructor passes component, root and field count upward and keeps only the root
 * ConstraintLayout.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;


    public ItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout, TextView itemDescText
        , ImageView itemIconImage, TextView itemNameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

}
