/*
 * Concrete binding for a one-line item holding a day_used TextView under a RelativeLayout root.
 * The public constructor maps views into a two-slot array via sViewIds; the private one passes
 * both to DayUsedBinding, clears the root tag, registers itself on the view and requests a first
 * rebind. Dirty state is one long guarded by the instance lock.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.resource.ids.ViewIds;

public class DayUsedItemBinding extends DayUsedBinding  {
  public static final SparseIntArray sViewIds;
  /**
   * -1 keeps every bit dirty until invalidateAll in the constructor sets it to 1.
   */
  public long mDirtyFlags = -1L;
  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(ViewIds.day_used, 1);
  }
  public DayUsedItemBinding(DataBindingComponent bindingComponent, View view) {
    // Two slots: index 0 plus day_used at index 1.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewIds));
  }
  private DayUsedItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slot 1 is cast to TextView and slot 0 to RelativeLayout; other widget types there would
    // throw at construction.
    super(bindingComponent, view, 0, (TextView)bindings[1], (RelativeLayout)bindings[0]);
    this.rootLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Runs after every field is set so the requested rebind acts on a complete binding.
    invalidateAll();
  }
  /**
   * Marks every binding dirty and requests a rebind.
   */
  @Override
  public void invalidateAll() {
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
    // Returns false because no observables are bound, so field changes never schedule a rebind.
    return false;
  }
}
