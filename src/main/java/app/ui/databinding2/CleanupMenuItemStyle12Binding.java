/*
 * Wraps an inflated menu row: mapBindings fills four slots from the static table, the private
 * constructor passes them to the parent with the description before the icon and name, and the
 * root is tagged with this binding. The rebind it schedules binds nothing and just clears
 * dirtyFlags.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ids.ViewIds;

/**
 * Binding for a layout with a root ConstraintLayout, one ImageView and two TextViews, found by id
 * and cached once at construction.
 */
public class CleanupMenuItemStyle12Binding extends ConstraintRootBaseBinding {

    /**
     * Static and shared by all instances, filled at class load before any constructor reads it.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        // Index 0 is the root; ids map to slots 1 to 3 of the bindings array, so the count passed
        // below must be one more than the highest index.
        viewIdToIndex.put(ViewIds.menu_iv, 1);
        viewIdToIndex.put(ViewIds.menu_name_tv, 2);
        viewIdToIndex.put(ViewIds.menu_desc_tv, 3);
    }
    /**
     * The initializer runs after super returns and before the constructor body, so the flag is -1
     * only until the invalidateAll call below sets 1.
     */
    public long dirtyFlags = -1L;

    public CleanupMenuItemStyle12Binding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Array size 4 is slot 0 for the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
    }

    private CleanupMenuItemStyle12Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0]
                ,(TextView) bindings[3]
                ,(ImageView) bindings[1]
                ,(TextView) bindings[2]
        );
        // Clears only the unkeyed tag; the keyed tag set next is stored apart from it.
        this.mRootLayout.setTag(null);
        // Tags the root with this binding, so later lookups on the same view reuse it instead of
        // binding again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Runs when the scheduled rebind executes; hasPendingBindings is false from then until
            // invalidateAll.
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
