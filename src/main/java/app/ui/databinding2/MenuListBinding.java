/*
 * Binds a layout holding one RecyclerView under a root ConstraintLayout and passes both to
 * RecyclerFooterBinding. The public constructor maps views into two slots, menu_list in slot 1 and
 * the root in slot 0, and the private one casts them, tags the root with this binding and
 * schedules a rebind through invalidateAll. With no variables or observed fields, each rebind only
 * clears dirtyFlags.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ids.ViewIds;

public class MenuListBinding extends RecyclerFooterBinding {

    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.menu_list, 1);
    }
    public long dirtyFlags = -1L;

    public MenuListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdToIndex));
    }

    private MenuListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView comes first because the superclass constructor takes it before the root
        // layout.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[1]
                ,(ConstraintLayout) bindings[0]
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
