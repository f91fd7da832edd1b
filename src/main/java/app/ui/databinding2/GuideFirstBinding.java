/*
 * Abstract binding that keeps just the root layout out of the twelve views handed to its
 * constructor.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class GuideFirstBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    /**
     * Of the two ConstraintLayout arguments, the first is ignored; the one in the rootLayout slot,
     * tenth among the views, becomes the field.
     */
    public GuideFirstBinding(Object obj, View view, int i, TextView textView, ImageView imageView, LinearLayout linearLayout, FrameLayout frameLayout, ImageView imageView2, TextView textView2, ConstraintLayout constraintLayout, TextView textView3, TextView textView4, ConstraintLayout rootLayout, TextView textView5, TextView textView6) {
        super(obj, view, i);
        this.rootLayout = rootLayout;
    }
}
