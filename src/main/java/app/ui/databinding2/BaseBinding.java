/*
 * Abstract data-binding base whose constructor hands only the component, root view and local field
 * count to ViewDataBinding, leaving the rest to subclasses.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

  public BaseBinding(Object component, View root, int localFieldCount, ImageView iconView, TextView titleView, TextView descView) {
    super(component, root, localFieldCount);
  }
}
