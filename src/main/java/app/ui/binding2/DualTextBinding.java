/*
 * Abstract data-binding base that gives callers a title and a description TextView; subclasses map
 * the layout's views and implement the ViewDataBinding callbacks.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descText;

    /**
     * Hands the component, root and local field count to ViewDataBinding, then fills titleText and
     * descText.
     */
    public DualTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView descText
        , TextView extraBtn
        , ImageView extraImg
        , TextView extraDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.descText = descText;
    }
}
