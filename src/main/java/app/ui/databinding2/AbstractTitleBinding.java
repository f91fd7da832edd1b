/*
 * Abstract data binding base for a title layout that keeps the root ConstraintLayout, title text,
 * icon and description views as public final fields, each assigned once after the ViewDataBinding
 * super call.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTitleBinding extends ViewDataBinding {
  /**
   * Because it is assigned in the static initializer and not inline, it is not a compile-time
   * constant, so other classes read 0 at run time rather than inlining it.
   */
  public static final int DEFAULT_VALUE;
  public final ConstraintLayout rootLayout;
  public final TextView titleView;
  public final ImageView iconView;
  public final TextView descView;
  static {
    DEFAULT_VALUE = 0;
  }
  public AbstractTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleView, ImageView iconView, TextView descView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.iconView = iconView;
    this.descView = descView;
  }
}
