/*
 * Fills the container frame and the included toolbar from the layout through mapBindings. It keeps
 * a dirty flag that invalidateAll sets and executeBindings clears, although the layout binds no
 * variables.
 */
package app.lifecycle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.ixranix.qectswifi.R;

/** The binding of open_activity_container_title: a toolbar over the fragment container. */
public class OpenActivityContainerTitleBinding extends ViewDataBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, which
   * has no entry here.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar_layout, 1);
    sViewsWithIds.put(R.id.container, 2);
  }

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final OpenIncludeToolbarBinding toolbarLayout;

  /**
   * Starts at -1, with every bit set, so bindings count as pending until executeBindings clears
   * the flag.
   */
  private long mDirtyFlags = -1;

  public OpenActivityContainerTitleBinding(DataBindingComponent bindingComponent, View root) {
    // The three slots are the root, the toolbar include and the container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private OpenActivityContainerTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.container = (FrameLayout) bindings[2];
    this.toolbarLayout = OpenIncludeToolbarBinding.bind((View) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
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
