/*
 * Wraps a card item layout: mapBindings fills a 5-slot array, slots 1 to 4 go to the superclass,
 * and slot 0, cast to CardView, is kept here. invalidateAll and executeBindings set and clear the
 * synchronized mDirtyFlags field, with nothing else to write.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource.ids.ViewIds;
import androidx.databinding.DataBindingComponent;

public class MenuCardItemBinding extends PlainBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.cons_root, 1);
    sViewsWithIds.put(ViewIds.menu_iv, 2);
    sViewsWithIds.put(ViewIds.menu_name_tv, 3);
    sViewsWithIds.put(ViewIds.menu_desc_tv, 4);
  }

  /**
   * The item's outer card view from slot 0, assigned once in the constructor.
   */
  public final CardView mCardView;

  public long mDirtyFlags = -1;

  public MenuCardItemBinding(DataBindingComponent component, View root) {
    // Size 5 is the top slot, 4, plus one.
    this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
  }

  // Views are mapped once and then handed to the superclass constructor
  private MenuCardItemBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0, (ConstraintLayout) bindings[1], (TextView) bindings[4], (ImageView) bindings[2], (TextView) bindings[3]);
    this.mCardView = (CardView) bindings[0];
    // Tag cleared after mapBindings has read it.
    this.mCardView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Only clears the flags, so hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }

  // The layout declares no variables, as the binding compiler writes it for such a layout.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports any id as accepted while storing nothing.
    return true;
  }
}
