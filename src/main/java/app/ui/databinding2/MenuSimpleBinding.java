/*
 * Binds a variable-free layout of one image view and one text view inside a ConstraintLayout root.
 * Its public constructor maps views into a three-slot array, 0 for the root, 1 for menu_item_iv
 * and 2 for menu_name_tv, and the private constructor casts them for the base class and tags the
 * root with this binding. invalidateAll, executeBindings and hasPendingBindings share the
 * lock-guarded dirtyFlags.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource.ids.ViewIds;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class MenuSimpleBinding extends ImageLayoutBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    public MenuSimpleBinding(DataBindingComponent bComponent, View root) {
        this(bComponent, root, ViewDataBinding.mapBindings(bComponent, root, 3, null, viewIndexes));
    }

    // bindings holds the layout's views at the indexes registered in viewIndexes
    private MenuSimpleBinding(DataBindingComponent bComponent, View root, Object[] bindings) {
        // If the layout lacks one of the ids, its slot stays null and null reaches the base
        // constructor.
        super(bComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIndexes.put(ViewIds.menu_item_iv, 1);
        viewIndexes.put(ViewIds.menu_name_tv, 2);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    // The layout declares no variables, as the binding compiler writes it for such a layout.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
