/*
 * Wraps an inflated menu row: mapBindings fills a six-slot array from the id table, the private
 * constructor casts the slots into the parent's parameter order, and the root is tagged with this
 * binding. Nothing is bound from data, so a rebind only clears mDirtyFlags.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource.ids.ViewIds;
import androidx.databinding.DataBindingComponent;

public class CleanupMenuItemPlus03Binding extends AbstractMenuBinding {

  /**
   * Static and shared by all instances, filled once at class load before any constructor can read
   * it.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root; these five ids take 1 to 5, so six slots are mapped below.
    sViewsWithIds.put(ViewIds.menu_item_iv, 1);
    sViewsWithIds.put(ViewIds.menu_name_tv, 2);
    sViewsWithIds.put(ViewIds.menu_desc_tv, 3);
    sViewsWithIds.put(ViewIds.menu_arrow_icon, 4);
    sViewsWithIds.put(ViewIds.line, 5);
  }

  /**
   * Starts with all bits set so the binding is pending until invalidateAll runs.
   */
  public long mDirtyFlags = -1;

  public CleanupMenuItemPlus03Binding(DataBindingComponent component, View root) {
    // 6 must stay one above the highest slot in sViewsWithIds.
    this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, sViewsWithIds));
  }

  // Views are mapped once and then handed to the superclass constructor
  private CleanupMenuItemPlus03Binding(DataBindingComponent component, View root, Object[] bindings) {
    // Slots are passed in the superclass's parameter order; the line view in slot 5 is passed as a
    // plain View.
    super(component, root, 0, (ConstraintLayout) bindings[0], (View) bindings[5], (ImageView) bindings[4], (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
    // Only the unkeyed tag is cleared; the keyed binding tag set next is kept separately.
    this.rootLayout.setTag(null);
    // DataBindingUtil.getBinding on this root now returns this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Takes mDirtyFlags from -1 to 1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Changes to the flag happen under this object's lock since rebinds may be requested from
      // other threads.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value, -1 before the constructor's invalidateAll or 1 after, counts as
      // pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No observable fields, so field changes never trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // The rebind scheduled by invalidateAll lands here; hasPendingBindings is false afterwards
      // until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }

  // The layout declares no variables, as the binding compiler writes it for such a layout.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
