/*
 * Abstract data binding base for a titled list: the constructor stores the title text, the
 * RecyclerView and the container layout as public fields, which is how CategoryMenuBinding exposes
 * its mapped slots 1, 2 and 0.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHeaderBinding extends ViewDataBinding {
  public final ConstraintLayout containerLayout;

  public final RecyclerView listView;

  public final TextView titleView;

  public RecyclerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, RecyclerView listView, ConstraintLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment order does not matter here, because the fields are final and are only read after
    // construction.
    this.titleView = titleView;
    this.listView = listView;
    this.containerLayout = containerLayout;
  }
}
