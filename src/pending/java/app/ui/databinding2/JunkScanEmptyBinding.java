/*
 * Concrete binding for a scan layout with a header background, an image, a result area with size
 * and unit, an empty state and a status row. The public constructor has mapBindings fill an
 * indexed array using sViewIds; the private one casts each slot for AbstractItemBinding, clears
 * the root tag, registers itself on the view and requests a first rebind. A single long under the
 * instance lock records pending work.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.resource.ids.ViewIds;

public class JunkScanEmptyBinding extends AbstractItemBinding  {
  /**
   * Eleven view ids take slots 1 to 11; slot 0 is not part of this map.
   */
  public static final SparseIntArray sViewIds;
  /**
   * -1 reads as dirty on every bit until invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1L;
  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(ViewIds.header_bg, 1);
    sViewIds.put(ViewIds.img_view, 2);
    sViewIds.put(ViewIds.junk_scan_result_layout, 3);
    sViewIds.put(ViewIds.junk_size_tv, 4);
    sViewIds.put(ViewIds.junk_unit_tv, 5);
    sViewIds.put(ViewIds.junk_desc_tv, 6);
    sViewIds.put(ViewIds.empty_junk_view, 7);
    sViewIds.put(ViewIds.empty_icon, 8);
    sViewIds.put(ViewIds.empty_desc, 9);
    sViewIds.put(ViewIds.scan_status, 10);
    sViewIds.put(ViewIds.scan_action, 11);
  }
  public JunkScanEmptyBinding(DataBindingComponent bindingComponent, View view) {
    // Count 12 covers index 0 plus the eleven mapped ids, so scan_action at index 11 is the
    // highest slot.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewIds));
  }
  private JunkScanEmptyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // junk_scan_result_layout at slot 3 is cast to RelativeLayout and slot 0 to ConstraintLayout;
    // the layout's real widget types must match or a ClassCastException is thrown.
    super(bindingComponent, view, 0, (TextView)bindings[9], (ImageView)bindings[8], (LinearLayout)bindings[7], (FrameLayout)bindings[1], (ImageView)bindings[2], (TextView)bindings[6], (RelativeLayout)bindings[3], (TextView)bindings[4], (TextView)bindings[5], (ConstraintLayout)bindings[0], (TextView)bindings[11], (TextView)bindings[10]);
    this.rootLayout.setTag(null);
    // Attaching the binding to the view lets DataBindingUtil.getBinding return this instance
    // later.
    view.setTag(R.id.dataBinding, this);
    // Kept last so every field is assigned before a rebind is scheduled.
    invalidateAll();
  }
  /**
   * Marks every binding dirty and requests a rebind.
   */
  @Override
  public void invalidateAll() {
    // The lock keeps this write consistent with hasPendingBindings and executeBindings running on
    // another thread.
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
    // No observables are bound here, so a field change never marks anything dirty.
    return false;
  }
}
