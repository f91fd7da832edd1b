/*
 * Wraps an inflated two-view menu row under a RelativeLayout root: mapBindings fills three slots
 * from the static table, the private constructor casts them for the parent, and the root is tagged
 * with this binding. A rebind binds no data; it only clears dirtyFlags, which the constructor sets
 * to -1 and then 1.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.ids.ViewIds;

public class CleanupMenuItemStyle08Binding extends AbstractRelativeItemBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 stays reserved for the root.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Zero by Java default until the constructor body runs, so it reads as not pending while the
     * parent constructor executes.
     */
    public long dirtyFlags;

    static {
        viewIdIndex.put(ViewIds.menu_iv, 1);
        viewIdIndex.put(ViewIds.menu_name_tv, 2);
    }

    public CleanupMenuItemStyle08Binding(DataBindingComponent bindingComponent, View root) {
        // A count of 3 equals the root plus the two id entries; a smaller count would leave a
        // mapped view without a slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndex));
    }

    private CleanupMenuItemStyle08Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameters: root layout, icon, name. A view of another type in
        // a slot throws ClassCastException.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        // Starts with every bit dirty, so the first check reports pending work before
        // invalidateAll runs.
        dirtyFlags = -1;
        // Clears the root's tag so the binding can store itself on the view instead.
        rootLayout.setTag((Object) null);
        // DataBindingUtil.getBinding on the root returns this instance through this tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Moves dirtyFlags from -1 to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so a rebind only clears the dirty state.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The flag is set under the lock first, so a rebind that runs at once sees the pending
        // state.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for -1 and 1; false only once executeBindings has run.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // No observable fields exist here, so a field change never asks for a rebind.
        return false;
    }

    // The layout declares no variables, as the binding compiler writes it for such a layout.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
