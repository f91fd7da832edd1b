/*
 * Wraps an inflated layout: thirteen view ids map to slots 1 to 13, mapBindings fills a 14-slot
 * array from the root, and the private constructor casts every slot into the superclass. The
 * synchronized mDirtyFlags field tracks pending work; invalidateAll sets it to 1 with a rebind
 * request, and executeBindings clears it and writes nothing else.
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

public class JunkScanWideBinding extends CardFooterBinding {

  /**
   * Slot numbers here must match the indexes read in the private constructor; the top slot is 13,
   * so the array size is 14.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.top_bg_view, 1);
    sViewsWithIds.put(ViewIds.bottom_bg_view, 2);
    sViewsWithIds.put(ViewIds.header_bg, 3);
    sViewsWithIds.put(ViewIds.img_view, 4);
    sViewsWithIds.put(ViewIds.junk_scan_result_layout, 5);
    sViewsWithIds.put(ViewIds.junk_size_tv, 6);
    sViewsWithIds.put(ViewIds.junk_unit_tv, 7);
    sViewsWithIds.put(ViewIds.junk_desc_tv, 8);
    sViewsWithIds.put(ViewIds.empty_junk_view, 9);
    sViewsWithIds.put(ViewIds.empty_icon, 10);
    sViewsWithIds.put(ViewIds.empty_desc, 11);
    sViewsWithIds.put(ViewIds.scan_action, 12);
    sViewsWithIds.put(ViewIds.scan_status, 13);
  }

  public long mDirtyFlags = -1L;

  public JunkScanWideBinding(DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 14, null, sViewsWithIds));
  }

  // Views are mapped once and then handed to the superclass constructor
  private JunkScanWideBinding(DataBindingComponent component, View root, Object[] bindings) {
    // Slots 1 and 2 are passed as plain View, so those ids may be any view type; slot 0 goes in as
    // the ConstraintLayout.
    super(component, root, 0, (View) bindings[2],(TextView) bindings[11], (ImageView) bindings[10], (LinearLayout) bindings[9], (RelativeLayout) bindings[3], (ImageView) bindings[4], (TextView) bindings[8], (RelativeLayout) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (ConstraintLayout) bindings[0], (TextView) bindings[12], (TextView) bindings[13], (View) bindings[1]);
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Called after the view tag is set, so the scheduled rebind finds a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reached only when no flag is set, as after executeBindings.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No observed fields exist, so no change ever triggers a rebind.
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
