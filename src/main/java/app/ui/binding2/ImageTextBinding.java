/*
 * Abstract data-binding base for an image-and-title layout; DetailItemBinding extends it, passing
 * the mapped ImageView and TextView, and callers reach the title through titleText.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;


    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView detailIv
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
