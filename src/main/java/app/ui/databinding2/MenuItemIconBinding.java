/*
 * Binds a menu row of icon, name and description views under a root ConstraintLayout and hands
 * them to AbstractScanBinding. Construction maps the three ids plus the root into four slots,
 * casts each one, clears the root layout's plain tag, stores this binding on the root view and
 * calls invalidateAll. No variables are held: setVariable returns true without storing anything
 * and executeBindings only resets dirtyFlags.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ids.ViewIds;

/**
 * Menu row binding with an icon, a name and a description; its icon id differs from the one in
 * CleanupMenuItemStyle12Binding.
 */
public class MenuItemIconBinding extends AbstractScanBinding {

    /**
     * menu_item_iv, menu_name_tv and menu_desc_tv take slots 1 to 3; slot 0 is the root.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.menu_item_iv, 1);
        viewIdToIndex.put(ViewIds.menu_name_tv, 2);
        viewIdToIndex.put(ViewIds.menu_desc_tv, 3);
    }
    public long dirtyFlags = -1L;

    public MenuItemIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
    }

    private MenuItemIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (description) comes before slot 1 (icon) and slot 2 (name) to match the
        // superclass's parameter order.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0]
                ,(TextView) bindings[3]
                ,(ImageView) bindings[1]
                ,(TextView) bindings[2]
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
