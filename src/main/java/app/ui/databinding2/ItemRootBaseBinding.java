/*
 * Abstract data-binding base that forwards component, root and local field count to
 * ViewDataBinding and exposes one ConstraintLayout as its root layout field.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRootBaseBinding extends ViewDataBinding {

  public final ConstraintLayout mRootLayout;

  public ItemRootBaseBinding(final Object component, final View root, final int localFieldCount,
      final RelativeLayout rightLayout, final TextView title, final ImageView icon,
      final TextView desc, final ConstraintLayout layout, final TextView action) {
    super(component, root, localFieldCount);
    // The root layout field is taken from the layout argument, not from root.
    this.mRootLayout = layout;
  }
}
