/*
 * A binding with no variables or observed fields; its only state is mDirtyFlags, nonzero while a
 * binding pass is pending. The constructor tags the root, marks the binding dirty and requests a
 * rebind. executeBindings merely clears the flag, after which hasPendingBindings answers false
 * until invalidateAll runs again.
 */
package app.module.camera.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of view_finger_up_down_component, the finger hint; it binds no view of its own. */
public class ViewFingerUpDownComponentBinding extends ViewDataBinding {
  /**
   * Starts at -1, which is also nonzero, so the binding already counts as pending before the
   * constructor's invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1;

  public ViewFingerUpDownComponentBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    root.setTag(null);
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
