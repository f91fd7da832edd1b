/*
 * Binds an item layout with name, description, icon and arrow views under a root ConstraintLayout,
 * handing them to ImageTitleBinding. Construction maps views by id into five slots, casts each
 * slot, tags the root view with this binding and calls invalidateAll. dirtyFlags moves from -1 to
 * 1 at construction and to 0 once executeBindings runs, and hasPendingBindings reports whether it
 * is non-zero.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ids.ViewIds;

public class ItemWithArrowBinding extends ImageTitleBinding {

    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.item_name_tv, 1);
        viewIdToIndex.put(ViewIds.item_desc_tv, 2);
        viewIdToIndex.put(ViewIds.item_iv, 3);
        viewIdToIndex.put(ViewIds.item_arrow, 4);
    }
    public long dirtyFlags = -1L;

    public ItemWithArrowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: item_name_tv, item_desc_tv, item_iv and item_arrow take 1 to 4, and slot 0
        // is the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
    }

    private ItemWithArrowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ImageTitleBinding's parameter order: the arrow from slot 4 comes first,
        // then root, description, icon and name; a cast throws if the inflated view has another
        // class.
        super(bindingComponent, root, 0,
                (ImageView) bindings[4]
                ,(ConstraintLayout) bindings[0]
                ,(TextView) bindings[2]
                ,(ImageView) bindings[3]
                ,(TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
