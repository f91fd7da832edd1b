/*
 * Abstract data binding base for a layout with a tips TextView and a RecyclerView; it declares no
 * fields and relies entirely on ViewDataBinding state.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {
  public AbstractRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTips,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
