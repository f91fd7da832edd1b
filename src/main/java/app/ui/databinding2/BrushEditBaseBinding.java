/*
 * A concrete binding casts its mapped views to the twelve parameter types and passes them in this
 * exact order; the base ViewDataBinding receives only the component, root and local field count.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with many views; of the constructor's view arguments, only rootLayout2 is
 * kept.
 */
public abstract class BrushEditBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    /**
     * The views other than rootLayout2 are taken and then dropped, so they are not reachable from
     * this class.
     */
    public BrushEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView about, ImageView backBtn, LinearLayout backBtnLayout, FrameLayout bar, ImageView brush, TextView brushTv, RelativeLayout brushView, TextView doneTv, TextView guide, ConstraintLayout rootLayout2, TextView saveTv, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        // rootLayout is final, so this single assignment holds for the binding's life; a null
        // argument is stored as is.
        this.rootLayout = rootLayout2;
    }
}
