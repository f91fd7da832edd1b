/*
 * Abstract data binding base for an empty-state layout that contains a Lottie animation and an
 * auto-scaling text view; the constructor keeps only the root ConstraintLayout as a public field.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.guide.view.AutoScaleTextView;

public abstract class LottieEmptyBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public LottieEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutData, LottieAnimationView lottieEmpty, AutoScaleTextView lottieScale,
      ConstraintLayout rootLayout, TextView tvEmpty) {
    // The layout, animation and text arguments are not forwarded to the superclass, which takes
    // only the component, the root and the field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
