/*
 * Concrete binding for a menu row with name, description, icon, an arrow container, a button label
 * and a divider view. The public constructor lets mapBindings gather views into an indexed array
 * through sViewIds; the private one casts each slot and hands them to CommonBaseBinding, registers
 * itself on the root view and requests a first rebind. A single long, guarded by the instance
 * lock, tracks whether bindings are pending.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.resource.ids.ViewIds;

public class MenuArrowItemBinding extends CommonBaseBinding  {
  /**
   * Id to slot map for mapBindings: seven ids take slots 1 to 7, and slot 0 is left out of the
   * map.
   */
  public static final SparseIntArray sViewIds;
  /**
   * -1 marks all bits dirty from construction until invalidateAll narrows it to 1.
   */
  public long mDirtyFlags = -1L;
  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(ViewIds.menu_name_tv, 1);
    sViewIds.put(ViewIds.menu_desc_tv, 2);
    sViewIds.put(ViewIds.menu_item_iv, 3);
    sViewIds.put(ViewIds.menu_arrow_layout, 4);
    sViewIds.put(ViewIds.menu_arrow_icon, 5);
    sViewIds.put(ViewIds.menu_btn_tv, 6);
    sViewIds.put(ViewIds.line, 7);
  }
  public MenuArrowItemBinding(DataBindingComponent bindingComponent, View view) {
    // Count 8 is slot 0 plus seven mapped ids; line, at index 7, is the highest slot read below.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewIds));
  }
  private MenuArrowItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // bindings[7] is cast only to View, so the divider may be any widget type; the other casts
    // must match the layout's real types.
    super(bindingComponent, view, 0, (ConstraintLayout)bindings[0], (View)bindings[7], (ImageView)bindings[5], (FrameLayout)bindings[4], (TextView)bindings[6], (TextView)bindings[2], (ImageView)bindings[3], (TextView)bindings[1]);
    this.rootLayout.setTag(null);
    // Lets DataBindingUtil.getBinding on this root view find this binding again.
    view.setTag(R.id.dataBinding, this);
    // Must come after all fields are set, since it marks state dirty and schedules
    // executeBindings.
    invalidateAll();
  }
  /**
   * Marks every binding dirty and requests a rebind.
   */
  @Override
  public void invalidateAll() {
    // The lock pairs with the ones in hasPendingBindings and executeBindings so the flag is never
    // read half-updated across threads.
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
    // With no observables bound, a field change never triggers a rebind.
    return false;
  }

  // The layout declares no variables, as the binding compiler writes it for such a layout.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
