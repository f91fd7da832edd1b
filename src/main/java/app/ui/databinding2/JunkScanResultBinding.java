/*
 * Concrete binding for a layout with a Lottie animation, a result size and unit readout, an empty
 * state and a status row. The public constructor has mapBindings collect views into an indexed
 * array using sViewIds; the private one casts each slot to its widget type for LottieBaseBinding,
 * attaches itself to the root view and schedules a first rebind. Dirty state is one long shared by
 * invalidateAll, hasPendingBindings and executeBindings under the instance lock.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;

import app.resource.ids.ViewIds;

public class JunkScanResultBinding extends LottieBaseBinding  {
  /**
   * Maps each view id to its slot in the array that mapBindings fills; ids use slots 1 to 10, and
   * slot 0 is not in this map.
   */
  public static final SparseIntArray sViewIds;
  /**
   * Starts at -1 so every bit reads dirty until the constructor's invalidateAll sets it to 1; zero
   * means nothing is pending.
   */
  public long mDirtyFlags = -1L;
  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(ViewIds.lottie_view, 1);
    sViewIds.put(ViewIds.junk_scan_result_layout, 2);
    sViewIds.put(ViewIds.junk_size_tv, 3);
    sViewIds.put(ViewIds.junk_unit_tv, 4);
    sViewIds.put(ViewIds.junk_desc_tv, 5);
    sViewIds.put(ViewIds.empty_junk_view, 6);
    sViewIds.put(ViewIds.empty_icon, 7);
    sViewIds.put(ViewIds.empty_desc, 8);
    sViewIds.put(ViewIds.scan_status, 9);
    sViewIds.put(ViewIds.scan_action, 10);
  }
  public JunkScanResultBinding(DataBindingComponent bindingComponent, View view) {
    // Eleven slots cover index 0 plus the ten mapped ids, so the highest index, 10 for
    // scan_action, fits; giving an id an index above 10 would need a larger count.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewIds));
  }
  private JunkScanResultBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Each cast must match the view's real widget type in the inflated layout; a mismatch fails
    // here with a ClassCastException.
    super(bindingComponent, view, 0, (TextView)bindings[8], (ImageView)bindings[7], (LinearLayout)bindings[6], (TextView)bindings[5], (RelativeLayout)bindings[2], (TextView)bindings[3], (TextView)bindings[4], (LottieAnimationView)bindings[1], (ConstraintLayout)bindings[0], (TextView)bindings[10], (TextView)bindings[9]);
    this.rootLayout.setTag(null);
    // Storing the binding under the data binding tag id lets DataBindingUtil.getBinding on this
    // view return this instance.
    view.setTag(R.id.dataBinding, this);
    // Called last, after every field is assigned, so the rebind it requests works on a fully built
    // binding.
    invalidateAll();
  }
  /**
   * Marks every binding dirty and requests a rebind.
   */
  @Override
  public void invalidateAll() {
    // Locking on this keeps writes here consistent with the reads in hasPendingBindings and the
    // clear in executeBindings when they run on other threads.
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
    // Nothing observable is bound, so a change callback never marks state dirty or requests a
    // rebind.
    return false;
  }

  // The layout declares no variables, as the binding compiler writes it for such a layout.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
