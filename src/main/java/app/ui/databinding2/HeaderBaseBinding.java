/*
 * Abstract binding that keeps only the ConstraintLayout passed first among its views; the two
 * texts and the image are accepted but not stored.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public HeaderBaseBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, TextView textView, ImageView imageView, TextView textView2) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
    }
}
