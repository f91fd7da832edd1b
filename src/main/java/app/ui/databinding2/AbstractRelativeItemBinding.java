/*
 * Abstract data binding base for a list item whose root is a RelativeLayout; it forwards the
 * binding component, root view and field count to ViewDataBinding and keeps that root as a public
 * final field.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractRelativeItemBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;
  public AbstractRelativeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView tvLeft, TextView tvTextDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
