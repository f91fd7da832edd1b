/*
 * Abstract data binding base for a layout much like the empty-state one, but with a single
 * scanStatus TextView in place of a status layout plus text. It hands the usual three values to
 * ViewDataBinding and keeps the root ConstraintLayout.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractJunkMenuBinding extends ViewDataBinding {
  /**
   * Final, set once in the constructor; it is null only if the subclass passes a null view.
   */
  public final ConstraintLayout rootLayout;
  public AbstractJunkMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btn,
      ImageView emptyIcon, LinearLayout emptyJunkView, FrameLayout headerBg, ImageView imgView,
      TextView junkDescTv, ConstraintLayout junkScanResultLayout, TextView junkSizeTv, TextView junkUnitTv,
      ConstraintLayout rootLayout, TextView scanAction, TextView scanStatus) {
    // The superclass constructor runs first and sets up observer slots sized by the local field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
