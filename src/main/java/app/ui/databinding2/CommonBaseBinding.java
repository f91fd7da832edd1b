/*
 * Holds the title, subtitle and value texts and the header and icon images of a constraint-layout
 * screen as public fields, set once in the constructor; it defines no binding logic.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CommonBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final ImageView headerImage;

    public final TextView subtitleText;

    public final ImageView iconImage;

    public final TextView valueText;
    public static final int DEFAULT_INDEX = 0;

    /**
     * topView and frameLayout are taken so that the parameters match the mapped view order, but
     * they are not stored; every other view goes to the field with its name.
     */
    public CommonBaseBinding(Object obj, View view, int i, ConstraintLayout rootLayout, View topView, ImageView headerImage,
            FrameLayout frameLayout, TextView titleText, TextView subtitleText, ImageView iconImage,
            TextView valueText) {
        super(obj, view, i);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.headerImage = headerImage;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
