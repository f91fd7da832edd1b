/*
 * Abstract data binding base for a scan screen layout whose result area is typed as a
 * RelativeLayout rather than a ConstraintLayout. It forwards the binding component, root view and
 * local field count to ViewDataBinding and keeps the root ConstraintLayout.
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

public abstract class AbstractJunkScanBinding extends ViewDataBinding {
  /**
   * Public and final, so subclasses can reach the root container directly, for example to reset
   * its tag after view mapping.
   */
  public final ConstraintLayout rootLayout;
  public AbstractJunkScanBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btn,
      ImageView emptyIcon, LinearLayout emptyJunkView, FrameLayout headerBg, ImageView imgView,
      TextView junkDescTv, RelativeLayout junkScanResultLayout, TextView junkSizeTv, TextView junkUnitTv,
      ConstraintLayout rootLayout, TextView scanAction, TextView scanStatus) {
    // Java requires the super call first; the field count given here fixes how many observables
    // the binding can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
