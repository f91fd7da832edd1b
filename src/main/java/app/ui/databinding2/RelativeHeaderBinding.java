/*
 * Abstract data binding base for a header built on a RelativeLayout: the constructor stores the
 * title text view and the content layout as public fields.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeHeaderBinding extends ViewDataBinding {
  public final RelativeLayout contentLayout;

  public final TextView tvTitle;

  public RelativeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, RelativeLayout contentLayout) {
    // The stored views come only from the arguments; the superclass does not look them up.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.contentLayout = contentLayout;
  }
}
