/*
 * Abstract data binding base with the same constructor shape as the scan variant, including a
 * RelativeLayout result area and one status TextView. It forwards the binding component, root view
 * and field count to ViewDataBinding and keeps the root ConstraintLayout.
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

public abstract class AbstractJunkTopBinding extends ViewDataBinding {
  /**
   * Assigned once after super returns; being final, it cannot be swapped for another container
   * later.
   */
  public final ConstraintLayout rootLayout;
  public AbstractJunkTopBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btn,
      ImageView emptyIcon, LinearLayout emptyJunkView, FrameLayout headerBg, ImageView imgView,
      TextView junkDescTv, RelativeLayout junkScanResultLayout, TextView junkSizeTv, TextView junkUnitTv,
      ConstraintLayout rootLayout, TextView scanAction, TextView scanStatus) {
    // Must come first; ViewDataBinding uses the field count to size its observer storage.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
