/*
 * Abstract binding that exposes a single view, rootLayout, out of the thirteen views its
 * constructor receives.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    /**
     * Two ConstraintLayout arguments arrive, and only the later one, named rootLayout, is kept, so
     * callers must pass the root in that position.
     */
    public ContentBaseBinding(Object obj, View view, int i, TextView textView, ImageView imageView, LinearLayout linearLayout, FrameLayout frameLayout, ImageView imageView2, TextView textView2, ImageView imageView3, ConstraintLayout constraintLayout, TextView textView3, TextView textView4, ConstraintLayout rootLayout, TextView textView5, TextView textView6) {
        super(obj, view, i);
        this.rootLayout = rootLayout;
    }
}
