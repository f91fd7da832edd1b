/*
 * Concrete binding for a junk-scan item layout with no bound variables. mapBindings fills thirteen
 * slots, slot 0 being the root and slots 1 to 12 coming from the id table. The private constructor
 * passes the slots to ContentBaseBinding in that class's argument order. Rebind state lives in one
 * dirty-flag word under the instance lock, set by invalidateAll and cleared by executeBindings.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ids.ViewIds;

public class JunkScanItemBinding extends ContentBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Unlike the JunkScanBinding table, junk_icon takes slot 4 here, so each later id sits one
    // slot higher; for example, scan_action is in slot 12 rather than 11.
    sViewsWithIds.put(ViewIds.header_bg, 1);
    sViewsWithIds.put(ViewIds.img_view, 2);
    sViewsWithIds.put(ViewIds.junk_scan_result_layout, 3);
    sViewsWithIds.put(ViewIds.junk_icon, 4);
    sViewsWithIds.put(ViewIds.junk_size_tv, 5);
    sViewsWithIds.put(ViewIds.junk_unit_tv, 6);
    sViewsWithIds.put(ViewIds.junk_desc_tv, 7);
    sViewsWithIds.put(ViewIds.empty_junk_view, 8);
    sViewsWithIds.put(ViewIds.empty_icon, 9);
    sViewsWithIds.put(ViewIds.empty_desc, 10);
    sViewsWithIds.put(ViewIds.scan_status, 11);
    sViewsWithIds.put(ViewIds.scan_action, 12);
  }

  public long mDirtyFlags = -1L;

  public JunkScanItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 13 covers slot 0 for the root plus the twelve mapped ids; a smaller count would leave slot
    // 12 out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  // Views are mapped once and handed to the superclass from here.
  private JunkScanItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order differs from the slot order: slot 4 (junk_icon) is passed seventh, right
    // after slot 7 (junk_desc_tv), and slot 3 (junk_scan_result_layout) is cast to a
    // ConstraintLayout.
    super(bindingComponent, root, 0
        , (TextView) bindings[10]
        , (ImageView) bindings[9]
        , (LinearLayout) bindings[8]
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[7]
        , (ImageView) bindings[4]
        , (ConstraintLayout) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[12]
        , (TextView) bindings[11]
        );
    // rootLayout is an inherited field, filled from slot 0 by the superclass call above, so it
    // must be used only after that call.
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the flag to 1 and queues a rebind; until executeBindings runs, hasPendingBindings
    // reports true.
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
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the flag; no view is written, because the layout binds no expressions.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
