/*
 * Abstract data binding base for a card item layout: it passes the binding component, root view
 * and local field count to ViewDataBinding and exposes the layout's root ConstraintLayout as a
 * public final field.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardItemBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;
  public AbstractCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView tvBtnRight, ImageView tvIvIcon, TextView tvTextTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
