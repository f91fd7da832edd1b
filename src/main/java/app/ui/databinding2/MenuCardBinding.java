/*
 * Binds a card layout whose CardView root holds a constraint layout, an icon and name and
 * description texts. The public constructor runs ViewDataBinding.mapBindings over the root into a
 * five-slot array and hands the cast views to CardLayoutBinding, then registers itself on the
 * root. The layout has no variables or observed fields, so a rebind only clears dirtyFlags.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.ids.ViewIds;

public class MenuCardBinding extends CardLayoutBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIdIndex.put(ViewIds.cons_root, 1);
        viewIdIndex.put(ViewIds.menu_iv, 2);
        viewIdIndex.put(ViewIds.menu_name_tv, 3);
        viewIdIndex.put(ViewIds.menu_desc_tv, 4);
    }

    public MenuCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndex));
    }

    private MenuCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the CardView root, and slots 1 to 4 follow viewIdIndex: cons_root is slot 1,
        // menu_iv slot 2, menu_name_tv slot 3 and menu_desc_tv slot 4.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (CardView) bindings[0], (TextView) bindings[4], (ImageView) bindings[2], (TextView) bindings[3]);
        dirtyFlags = -1;
        cardView.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The write is made under the instance lock, like the other reads and writes of dirtyFlags
        // in these methods, so rebinds and invalidations from different threads see a single
        // value.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    // The layout declares no variables, as the binding compiler writes it for such a layout.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
