/*
 * Abstract data binding base for a card footer layout: a subclass passes in the views it has
 * mapped, and the constructor keeps the root ConstraintLayout as the one public view field.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardFooterBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public CardFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View codeTv, TextView costTv, ImageView couponIv, LinearLayout descLayout,
      RelativeLayout detailLayout, ImageView foodIv, TextView foodName, RelativeLayout layout12,
      TextView resTv, TextView servingTv, ConstraintLayout rootLayout, TextView total1Tv,
      TextView total2Tv, View view) {
    // The parent ViewDataBinding receives only the binding component, the root view and the
    // observed-field count; none of the fourteen view arguments is passed to it.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
