/*
 * Wraps an inflated recommendation row: mapBindings fills a four-slot array by the id table, slots
 * 1 to 3 go to the parent constructor, and slot 0 is kept here as rootLayout. The root is then
 * tagged with this binding, and the rebind it schedules only clears mDirtyFlags.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ids.ViewIds;

/**
 * Binding for a recommendation item whose image, name and recommend view are found by ID; it holds
 * no variables.
 */
public class CleanupMenuItemStyle01Binding extends ViewBaseBinding {
  /**
   * Static and shared; filled at class load, before any constructor reads it.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.item_iv, 1);
    sViewsWithIds.put(ViewIds.item_name_tv, 2);
    sViewsWithIds.put(ViewIds.recommend_view, 3);
  }
  /**
   * Final and assigned after super returns, so it is null while the parent constructor runs.
   */
  public final ConstraintLayout rootLayout;

  /**
   * -1 marks every bit dirty until the first executeBindings clears it.
   */
  public long mDirtyFlags = -1L;

  public CleanupMenuItemStyle01Binding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Size 4 is the root at slot 0 plus the three IDs listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Views are mapped once and handed to the superclass from here.
  private CleanupMenuItemStyle01Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // ViewBaseBinding stores none of these views, so this class exposes only rootLayout.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (View) bindings[3]
        );
    // A slot 0 that is not a ConstraintLayout throws ClassCastException here.
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the layout tag on the root so it cannot be confused with the binding tag set next.
    this.rootLayout.setTag(null);
    // Stores this binding on the root so it can be looked up from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1 replaces the initial -1; both count as pending for hasPendingBindings.
        mDirtyFlags = 1;
    }
    // Scheduled outside the lock, after the flag is already set.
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
    // No observable fields, so changes never trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Runs when the scheduled rebind executes, so hasPendingBindings turns false afterwards.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
