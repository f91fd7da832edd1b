/*
 * Wraps an inflated layout: ten view ids map to slots 1 to 10, mapBindings fills an 11-slot array
 * from the root, and the private constructor casts every slot into the superclass, with slot 0 as
 * the ConstraintLayout. The synchronized mDirtyFlags field marks pending work: invalidateAll sets
 * it to 1 and requests a rebind, while executeBindings only clears it.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource.ids.ViewIds;
import androidx.databinding.DataBindingComponent;

public class JunkScanCompactBinding extends MainLayoutBinding {

  /**
   * The highest slot is 10, hence the array size 11 passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.img_view, 1);
    sViewsWithIds.put(ViewIds.junk_scan_result_layout, 2);
    sViewsWithIds.put(ViewIds.junk_size_tv, 3);
    sViewsWithIds.put(ViewIds.junk_unit_tv, 4);
    sViewsWithIds.put(ViewIds.junk_desc_tv, 5);
    sViewsWithIds.put(ViewIds.empty_junk_view, 6);
    sViewsWithIds.put(ViewIds.empty_icon, 7);
    sViewsWithIds.put(ViewIds.empty_desc, 8);
    sViewsWithIds.put(ViewIds.scan_status, 9);
    sViewsWithIds.put(ViewIds.scan_action, 10);
  }

  /**
   * Nonzero means pending; the constructor's invalidateAll replaces -1 with 1.
   */
  public long mDirtyFlags = -1L;

  public JunkScanCompactBinding(DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 11, null, sViewsWithIds));
  }

  // Views are mapped once and then handed to the superclass constructor
  private JunkScanCompactBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0, (TextView) bindings[8], (ImageView) bindings[7], (LinearLayout) bindings[6], (ImageView) bindings[1], (TextView) bindings[5], (RelativeLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[10], (TextView) bindings[9]);
    // Clears the tag on rootLayout once mapping has read it.
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs last so the rebind it schedules sees a fully built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this){
      // Example: right after construction the flag is 1, so this returns true; after
      // executeBindings it is 0 and this returns false.
      if (mDirtyFlags != 0){
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // The layout declares no variables, as the binding compiler writes it for such a layout.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
