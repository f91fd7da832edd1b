/*
 * Abstract data binding base for a frame-based list layout: a subclass supplies twelve mapped
 * views, and the constructor keeps only the root ConstraintLayout as a public field.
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

public abstract class FrameListBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public FrameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filterTv, ImageView helpIv, LinearLayout itemsLayout, FrameLayout layout,
      ImageView ivIcon, TextView levelDescTv, RelativeLayout levelLayout, TextView levelLv,
      TextView userNameTv, ConstraintLayout rootLayout, TextView tvWindowClose, TextView txtFps) {
    // The view arguments exist so that subclasses such as JunkScanBinding can pass their mapped
    // array slots in a fixed order; only rootLayout survives construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
