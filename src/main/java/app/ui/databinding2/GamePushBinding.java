/*
 * Wraps an inflated layout: mapBindings fills a 13-slot view array from the root, and the private
 * constructor casts every slot into the superclass. A synchronized mDirtyFlags field tracks
 * pending work, set to 1 by invalidateAll and cleared by executeBindings, which has nothing else
 * to write.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource.ids.ViewIds;
import androidx.databinding.DataBindingComponent;

public class GamePushBinding extends AbstractJunkEmptyBinding {

  /**
   * View id to array slot; the highest slot, 12, is why mapBindings below gets a size of 13.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.header_bg, 1);
    sViewsWithIds.put(ViewIds.img_view, 2);
    sViewsWithIds.put(ViewIds.junk_scan_result_layout, 3);
    sViewsWithIds.put(ViewIds.junk_size_tv, 4);
    sViewsWithIds.put(ViewIds.junk_unit_tv, 5);
    sViewsWithIds.put(ViewIds.junk_desc_tv, 6);
    sViewsWithIds.put(ViewIds.empty_junk_view, 7);
    sViewsWithIds.put(ViewIds.empty_icon, 8);
    sViewsWithIds.put(ViewIds.empty_desc, 9);
    sViewsWithIds.put(ViewIds.scan_action_two, 10);
    sViewsWithIds.put(ViewIds.scan_action, 11);
    sViewsWithIds.put(ViewIds.scan_status, 12);
  }

  /**
   * Nonzero means a rebind is pending; the constructor's invalidateAll replaces -1 with 1.
   */
  public long mDirtyFlags = -1;

  public GamePushBinding(DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 13, null, sViewsWithIds));
  }

  // Views are mapped once and then handed to the superclass constructor
  private GamePushBinding(DataBindingComponent component, View root, Object[] bindings) {
    // Each index must match the slot table, and each cast must fit the view actually found in that
    // slot, or construction throws ClassCastException.
    super(component, root, 0, (TextView) bindings[9], (ImageView) bindings[8], (LinearLayout) bindings[7], (FrameLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[6], (ConstraintLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (ConstraintLayout) bindings[0], (TextView) bindings[11], (LinearLayout) bindings[10], (TextView) bindings[12]);
    this.rootLayout.setTag(null);
    // Lets DataBindingUtil.getBinding find this binding from the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    // Requested outside the lock, after the flag is set.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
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
    // Accepts any id without storing it, so setVariable calls never report failure.
    return true;
  }
}
