/*
 * Abstract data binding base for a title bar layout: the constructor takes the size, unit and icon
 * views but exposes only the root ConstraintLayout.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView sizeTv, ImageView titleIcon, TextView unitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
