/*
 * Abstract data binding base for a layout holding a RecyclerView; the constructor stores only the
 * root ConstraintLayout, not the list view.
 */
package app.ui.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerFooterBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public RecyclerFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ConstraintLayout rootLayout) {
    // Subclasses needing the RecyclerView must keep their own reference to it.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
