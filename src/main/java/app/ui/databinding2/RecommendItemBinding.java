/*
 * Concrete binding for a recommendation item with an icon container, an image, a recommend label,
 * a name and a description. The public constructor maps views into an indexed array with sViewIds;
 * the private one casts each slot for ItemRootBaseBinding, clears the tag on mRootLayout,
 * registers itself on the view and requests a first rebind. Dirty state is one long read and
 * written under the instance lock.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.resource.ids.ViewIds;

public class RecommendItemBinding extends ItemRootBaseBinding  {
  /**
   * Five view ids map to slots 1 to 5; slot 0 is not listed here.
   */
  public static final SparseIntArray sViewIds;
  /**
   * Begins at -1, all bits dirty, until the constructor's invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1L;
  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(ViewIds.icon_layout, 1);
    sViewIds.put(ViewIds.item_iv, 2);
    sViewIds.put(ViewIds.recommend_view, 3);
    sViewIds.put(ViewIds.item_name_tv, 4);
    sViewIds.put(ViewIds.item_desc_tv, 5);
  }
  public RecommendItemBinding(DataBindingComponent bindingComponent, View view) {
    // Count 6 gives indexes 0 to 5, so item_desc_tv at slot 5 is the last that fits.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewIds));
  }
  private RecommendItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // icon_layout at slot 1 is cast to RelativeLayout and slot 0 to ConstraintLayout; these must
    // match the inflated layout or construction throws.
    super(bindingComponent, view, 0, (RelativeLayout)bindings[1], (TextView)bindings[5], (ImageView)bindings[2], (TextView)bindings[4], (ConstraintLayout)bindings[0], (TextView)bindings[3]);
    // mRootLayout is a field set by the superclass constructor, so it is already assigned by this
    // line.
    this.mRootLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Placed last so the rebind it schedules sees every field set.
    invalidateAll();
  }
  /**
   * Marks every binding dirty and requests a rebind.
   */
  @Override
  public void invalidateAll() {
    // Shares the instance lock with the pending-check and executeBindings so flag updates stay
    // consistent across threads.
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
    // No observable fields are bound, so this never asks for a rebind.
    return false;
  }

  // The layout declares no variables, as the binding compiler writes it for such a layout.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
