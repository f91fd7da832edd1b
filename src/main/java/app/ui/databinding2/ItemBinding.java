/*
 * Binds an item layout of name, description and icon views under a root ConstraintLayout. The
 * public constructor maps the inflated views by id into four slots, and the private one casts each
 * slot for ItemBaseBinding, tags the root with this binding and calls invalidateAll. The methods
 * share dirtyFlags under the binding's lock: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ids.ViewIds;

public class ItemBinding extends ItemBaseBinding {

    /**
     * Maps each view id to its index in the array mapBindings fills; index 0 is not listed and is
     * cast to the root layout.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.item_name_tv, 1);
        viewIdToIndex.put(ViewIds.item_desc_tv, 2);
        viewIdToIndex.put(ViewIds.item_iv, 3);
    }
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 1 before any read.
     */
    public long dirtyFlags = -1L;

    public ItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
    }

    private ItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow viewIdToIndex, so item_desc_tv (2), item_iv (3) and item_name_tv (1) land
        // in the description, icon and name parameters.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0]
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
