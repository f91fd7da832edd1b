/*
 * Concrete binding for a category list layout that has no bound variables. The public constructor
 * walks the inflated tree once into a three-slot array, and the private constructor hands the
 * title and list views to AbstractRecyclerBinding while keeping slot 0 as the root. A single
 * dirty-flag word, guarded by the instance lock, records whether a rebind is pending:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it without touching any
 * view.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ids.ViewIds;

public class CategoryListBinding extends AbstractRecyclerBinding {
  /**
   * Maps view ids to array slots for mapBindings. Slot 0 is reserved for the tagged root, so
   * category lands in slot 1 and menu_list in slot 2.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.category, 1);
    sViewsWithIds.put(ViewIds.menu_list, 2);
  }
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1, so the binding already reads as dirty before the constructor's invalidateAll
   * sets the flag to 1.
   */
  public long mDirtyFlags = -1L;

  public CategoryListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Views are mapped once and handed to the superclass from here.
  private CategoryListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registering under the dataBinding id lets the binding be looked up again from its root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    // Returns false because no observable fields are tracked; the superclass was given a count of
    // zero.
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
    // Returns true for every id and stores nothing, since this layout declares no variables.
    return true;
  }
}
