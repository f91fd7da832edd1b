/*
 * Binds an item of one icon and one name under a root ConstraintLayout through
 * AbstractItemIconBinding. The public constructor fills three slots by view id, and the private
 * one casts them, clears the root layout's tag, stores this binding on the root view and calls
 * invalidateAll. hasPendingBindings stays true until executeBindings resets dirtyFlags to 0.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ids.ViewIds;

public class SimpleItemBinding extends AbstractItemIconBinding {

    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.item_iv, 1);
        viewIdToIndex.put(ViewIds.item_name_tv, 2);
    }
    public long dirtyFlags = -1L;

    public SimpleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdToIndex));
    }

    private SimpleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // item_iv (slot 1) and item_name_tv (slot 2) precede the root from slot 0, the order
        // AbstractItemIconBinding's constructor expects.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1]
                ,(TextView) bindings[2]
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
        // Called after the lock is released; the rebind it requests ends in executeBindings, which
        // clears the flag.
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
