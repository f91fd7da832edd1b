/*
 * Abstract data binding base for a layout holding an icon and a title: the subclass passes the
 * mapped views in, and the constructor keeps only the root ConstraintLayout.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public ImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView titleIcon, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
