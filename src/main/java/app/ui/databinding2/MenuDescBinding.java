/*
 * Binds a variable-free layout holding an image view and two text views under a ConstraintLayout
 * root. mapBindings fills a four-slot array, root in slot 0 and the three registered ids in 1 to
 * 3, and the private constructor passes those views on to the base class. A pending-rebind flag
 * guarded by the object's lock is raised by invalidateAll and cleared by executeBindings.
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

public class MenuDescBinding extends AbstractCardItemBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    public MenuDescBinding(DataBindingComponent bComponent, View root) {
        this(bComponent, root, ViewDataBinding.mapBindings(bComponent, root, 4, null, viewIndexes));
    }

    // bindings holds the layout's views at the indexes registered in viewIndexes
    private MenuDescBinding(DataBindingComponent bComponent, View root, Object[] bindings) {
        // The text view in slot 3, id menu_desc_tv, is passed before the image in slot 1 because
        // the base constructor takes its views in that order.
        super(bComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIndexes.put(ViewIds.menu_iv, 1);
        viewIndexes.put(ViewIds.menu_name_tv, 2);
        viewIndexes.put(ViewIds.menu_desc_tv, 3);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data here, so a rebind pass only marks the binding clean.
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
        return false;
    }

    // The layout declares no variables, as the binding compiler writes it for such a layout.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
