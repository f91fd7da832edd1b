/*
 * Abstract binding for a layout with a Lottie animation that keeps only its root ConstraintLayout
 * out of the eleven views its constructor takes.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    /**
     * The root is the ninth view argument; the Lottie view and the texts are passed in without
     * being stored.
     */
    public LottieBaseBinding(Object obj, View view, int i, TextView textView, ImageView imageView, LinearLayout linearLayout, TextView textView2, RelativeLayout relativeLayout, TextView textView3, TextView textView4, LottieAnimationView lottieAnimationView, ConstraintLayout constraintLayout, TextView textView5, TextView textView6) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
    }
}
