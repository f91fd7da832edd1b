/*
 * Concrete binding for a category menu layout with no bound variables. The public constructor maps
 * the tree into three slots. Slot 1 becomes the RecyclerHeaderBinding title view, slot 2 becomes
 * its list view, and slot 0 becomes its container. The mDirtyFlags word, read and written under
 * the instance lock, drives the pending-rebind check: invalidateAll sets it to 1 and requests a
 * rebind, and executeBindings resets it to 0.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ids.ViewIds;

public class CategoryMenuBinding extends RecyclerHeaderBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.category, 1);
    sViewsWithIds.put(ViewIds.menu_list, 2);
  }

  /**
   * Non-zero means a rebind is pending; the initial -1 and the later 1 both count as dirty.
   */
  public long mDirtyFlags = -1L;

  public CategoryMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Views are mapped once and handed to the superclass from here.
  private CategoryMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (RecyclerView) bindings[2]
        , (ConstraintLayout) bindings[0]
        );
    // Clears the layout tag that mapBindings uses to recognise the root, so the view is not
    // treated as an unbound layout root again.
    this.containerLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    // Posts a rebind that later calls executeBindings, which here only clears the flag.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Holding the lock keeps this read consistent with invalidateAll and executeBindings running
    // on other threads.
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
