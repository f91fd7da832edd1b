/*
 * Abstract data binding base for a layout with a scan result area, an empty-state view and a
 * status row. It forwards the binding component, root view and local field count to
 * ViewDataBinding and keeps the root ConstraintLayout for subclasses and callers.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractJunkEmptyBinding extends ViewDataBinding {
  /**
   * Final and assigned once, right after the super call, so it holds whatever view the subclass
   * passed for the whole life of the binding.
   */
  public final ConstraintLayout rootLayout;
  public AbstractJunkEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btn,
      ImageView emptyIcon, LinearLayout emptyJunkView, FrameLayout headerBg, ImageView imgView,
      TextView junkDescTv, ConstraintLayout junkScanResultLayout, TextView junkSizeTv, TextView junkUnitTv,
      ConstraintLayout rootLayout, TextView scanAction, LinearLayout scanStatusLayout, TextView scanStatusTv) {
    // ViewDataBinding must be built first; the local field count sizes the observer slots it keeps
    // for observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
