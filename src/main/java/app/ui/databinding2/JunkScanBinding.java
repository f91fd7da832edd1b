/*
 * Concrete binding for a junk-scan screen with no bound variables. The public constructor maps the
 * inflated tree into twelve slots: slot 0 for the root, and slots 1 to 11 for the ids in the
 * table. The private constructor hands these to FrameListBinding in that class's parameter order.
 * A lock-guarded dirty flag tracks pending rebinds: invalidateAll sets it and schedules a rebind,
 * and executeBindings clears it without updating any view.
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

import app.resource.ids.ViewIds;

public class JunkScanBinding extends FrameListBinding {
  /**
   * Each id's slot number is its index in the bindings array; mapBindings fills the slots with the
   * matching views found under the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.header_bg, 1);
    sViewsWithIds.put(ViewIds.img_view, 2);
    sViewsWithIds.put(ViewIds.junk_scan_result_layout, 3);
    sViewsWithIds.put(ViewIds.junk_size_tv, 4);
    sViewsWithIds.put(ViewIds.junk_unit_tv, 5);
    sViewsWithIds.put(ViewIds.junk_desc_tv, 6);
    sViewsWithIds.put(ViewIds.empty_junk_view, 7);
    sViewsWithIds.put(ViewIds.empty_icon, 8);
    sViewsWithIds.put(ViewIds.empty_desc, 9);
    sViewsWithIds.put(ViewIds.scan_status, 10);
    sViewsWithIds.put(ViewIds.scan_action, 11);
  }

  public long mDirtyFlags = -1L;

  public JunkScanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 12 is the array length: slot 0 for the root plus the eleven ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  // Views are mapped once and handed to the superclass from here.
  private JunkScanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to fit FrameListBinding's parameters rather than the table order. For
    // example, scan_action in slot 11 is passed as tvWindowClose, scan_status in slot 10 as
    // txtFps, and header_bg in slot 1 as the FrameLayout.
    super(bindingComponent, root, 0
        , (TextView) bindings[9]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[7]
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[6]
        , (RelativeLayout) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        );
    // The root is tagged by the layout inflater; clearing that tag after mapping keeps it from
    // being mapped a second time.
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Called last, so that the dirty flag is 1 and a rebind is queued only after all the fields
    // are set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field-change notification never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
