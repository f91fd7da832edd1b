/*
 * Binds a variable-free layout of an image view and two text views, keeping its own rootLayout
 * rather than one from the base class. The three registered ids fill slots 1 to 3 of a four-slot
 * array from mapBindings, with the root in slot 0. After construction the root carries this
 * binding and a rebind is requested; dirtyFlags then records whether one is still pending.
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

public class ScenesTaskBinding extends BaseBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;
    /**
     * Final, so it must be assigned in the private constructor, which takes it from slot 0.
     */
    public final ConstraintLayout rootLayout;

    public ScenesTaskBinding(DataBindingComponent bComponent, View root) {
        this(bComponent, root, ViewDataBinding.mapBindings(bComponent, root, 4, null, viewIndexes));
    }

    // bindings holds the layout's views at the indexes registered in viewIndexes
    private ScenesTaskBinding(DataBindingComponent bComponent, View root, Object[] bindings) {
        super(bComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        // Assigned after super returns and before setTag, which needs it non-null on the next
        // line.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIndexes.put(ViewIds.item_iv, 1);
        viewIndexes.put(ViewIds.item_name_tv, 2);
        viewIndexes.put(ViewIds.item_tip, 3);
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
        return false;
    }

    // The layout declares no variables, as the binding compiler writes it for such a layout.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
