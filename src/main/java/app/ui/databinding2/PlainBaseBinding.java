/*
 * Abstract ViewDataBinding base whose constructor takes a root layout and description, icon and
 * name views but passes only component, root and field count upward.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PlainBaseBinding extends ViewDataBinding {


    public PlainBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , TextView itemDescText, ImageView itemIconImage
        , TextView itemNameText
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
