/*
 * Abstract data binding base for a main layout: a subclass passes in eleven mapped views, and the
 * constructor exposes only the root ConstraintLayout.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MainLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filterTv, ImageView helpIv, LinearLayout itemsLayout, ImageView ivIcon,
      TextView levelDescTv, RelativeLayout levelLayout, TextView levelLv, TextView userNameTv,
      ConstraintLayout rootLayout, TextView tvWindowClose, TextView txtFps) {
    // Its parameter list matches FrameListBinding's without the FrameLayout, so subclasses that
    // map the same ids must drop that slot when calling this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
