package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.resource.ids.ViewIds;

/**
 * Binding for a menu item with an icon, name and description; no variables, so executeBindings
 * just clears flags.
 */
public class MenuItemBinding extends HeaderBaseBinding  {
  public static final SparseIntArray sViewIds;
  public long mDirtyFlags = -1L;
  static {
    sViewIds = new SparseIntArray();
    // Slot numbers start at 1 because slot 0 holds the root view.
    sViewIds.put(ViewIds.menu_item_iv, 1);
    sViewIds.put(ViewIds.menu_name_tv, 2);
    sViewIds.put(ViewIds.menu_desc_tv, 3);
  }
  public MenuItemBinding(DataBindingComponent bindingComponent, View view) {
    // Size 4 is the root plus three mapped views.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewIds));
  }
  private MenuItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Order is root, slot 3, slot 1, slot 2, which is the superclass's parameter order, not slot
    // order.
    super(bindingComponent, view, 0, (ConstraintLayout)bindings[0], (TextView)bindings[3], (ImageView)bindings[1], (TextView)bindings[2]);
    this.rootLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Called last so the requested rebind finds all fields set.
    invalidateAll();
  }
  /**
   * Marks every binding dirty and requests a rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * Returns true while any binding is dirty.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }



  // No binding expressions; only clears the dirty flags.
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // The layout declares no variables, as the binding compiler writes it for such a layout.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
