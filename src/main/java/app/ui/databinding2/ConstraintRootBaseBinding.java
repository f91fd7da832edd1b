/*
 * Abstract data-binding base that passes component, root and local field count to ViewDataBinding
 * and stores the given ConstraintLayout as its root layout field.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintRootBaseBinding extends ViewDataBinding {

  /**
   * Set once in the constructor and never reassigned.
   */
  public final ConstraintLayout mRootLayout;

  public ConstraintRootBaseBinding(final Object component, final View root, final int localFieldCount,
      final ConstraintLayout rootLayout, final TextView appName, final ImageView icon,
      final TextView appSize) {
    super(component, root, localFieldCount);
    this.mRootLayout = rootLayout;
  }
}
