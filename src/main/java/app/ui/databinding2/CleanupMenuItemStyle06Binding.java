/*
 * Wraps an inflated menu row with icon, name and description: mapBindings fills four slots from
 * the static table, the private constructor casts them into the parent's order, and the root is
 * tagged with this binding. No data is bound, so dirtyFlags just tracks whether the rebind
 * scheduled in the constructor has run.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.ids.ViewIds;

public class CleanupMenuItemStyle06Binding extends AbstractTitleBinding {

    /**
     * Slots 1 to 3 are the icon, name and description; slot 0 is the root.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Java starts it at 0; the constructor sets -1 after super returns, invalidateAll then sets 1,
     * and executeBindings later sets 0.
     */
    public long dirtyFlags;

    static {
        viewIdIndex.put(ViewIds.menu_iv, 1);
        viewIdIndex.put(ViewIds.menu_name_tv, 2);
        viewIdIndex.put(ViewIds.menu_desc_tv, 3);
    }

    public CleanupMenuItemStyle06Binding(DataBindingComponent bindingComponent, View root) {
        // A count of 4 covers the root plus the three ids; a missing view leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndex));
    }

    /**
     * A slot holding a view of another type throws ClassCastException in the casts below; a null
     * slot passes them unchanged.
     */
    private CleanupMenuItemStyle06Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the description, is passed before the icon and the name to follow the parent's
        // parameter order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        dirtyFlags = -1;
        // Clears the root's tag before this binding is attached to it.
        rootLayout.setTag((Object) null);
        // The keyed tag lets DataBindingUtil.getBinding find this instance from the root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so only the flag changes.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Narrows the initial -1 to the one bit this class uses.
            dirtyFlags = 1;
        }
        // The request is made outside the lock so that the lock is not held during scheduling.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both -1 and 1 read as pending; only 0 does not.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // There are no observables, so field changes are never acted on.
        return false;
    }

    // The layout declares no variables, as the binding compiler writes it for such a layout.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
