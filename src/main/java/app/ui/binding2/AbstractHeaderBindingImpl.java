/*
 * Binds four views found by id and uses one dirty flag to track whether a rebind is pending. There
 * are no variables, so a rebind only clears that flag. mapBindings puts the root in slot 0 and the
 * views listed in sViewsWithIds in slots 1 to 4, and the private constructor passes those slots on
 * to the superclass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import net.ixranix.qectswifi.R;

/** The binding of scenes_dialog_permission: title, message, the settings link and the confirm button. */
public class AbstractHeaderBindingImpl extends AbstractHeaderBinding {
  /**
   * Maps each view id to its slot in the bindings array; every slot number must stay below the 5
   * passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tip_text, 1);
    sViewsWithIds.put(R.id.name_text, 2);
    sViewsWithIds.put(R.id.desc_text, 3);
    sViewsWithIds.put(R.id.image, 4);
  }

  /**
   * Starting at -1 sets every bit, so the binding counts as pending from the moment the field is
   * set.
   */
  private long mDirtyFlags = -1;

  public AbstractHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 5 is the array size: the root in slot 0 plus the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private AbstractHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts take slots 4, 2, 3 and 1 in that order, so the superclass receives the image
    // first, then the name, desc and tip texts.
    super(bindingComponent, root, 0, (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any non-zero value means pending; requestRebind then schedules executeBindings.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reads under the same lock that invalidateAll and executeBindings use when they write the
      // flag.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // There are no variables, so every variableId is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only clears the flag; the views keep whatever values were set on them elsewhere.
      mDirtyFlags = 0;
    }
  }
}
