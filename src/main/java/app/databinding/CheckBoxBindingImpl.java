/*
 * mapBindings finds the console's row, check box and list once, and the constructor hands them to
 * CheckBoxBinding. With no variables, the dirty flag only records that a rebind was asked for, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

/** The binding of nqdt_layout_console: the console's switch and its list. */
public class CheckBoxBindingImpl extends CheckBoxBinding {
  /**
   * Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, so ids start
   * at 1 and four slots are needed.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.console_toggle_row, 1);
    sViewsWithIds.put(R.id.console_check_box, 2);
    sViewsWithIds.put(R.id.console_items, 3);
  }

  /**
   * Any non-zero value means a rebind is due; it starts non-zero, so work is pending from
   * construction.
   */
  private long mDirtyFlags = -1;

  public CheckBoxBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private CheckBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CheckBox) bindings[2], (LinearLayout) bindings[1], (RecyclerView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
