/*
 * Abstract data binding base whose constructor accepts an item icon, a name text view and a
 * recommendation view, yet stores none of them, passing only the component, root and field count
 * to ViewDataBinding.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBaseBinding extends ViewDataBinding {
  public ViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemIv, TextView itemNameTv, View recommendView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
