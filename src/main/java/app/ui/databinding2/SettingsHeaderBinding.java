/*
 * Binds a variable-free header layout of layout containers, a plain view, a text view and an image
 * view. A seven-slot array from mapBindings holds the root in slot 0 and the six registered ids in
 * 1 to 6; the private constructor casts each to the type the base constructor needs, tags the root
 * and calls invalidateAll. The binding then shows a pending rebind until executeBindings clears
 * dirtyFlags.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource.ids.ViewIds;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class SettingsHeaderBinding extends JunkScanBaseBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    public SettingsHeaderBinding(DataBindingComponent bComponent, View root) {
        this(bComponent, root, ViewDataBinding.mapBindings(bComponent, root, 7, null, viewIndexes));
    }

    // bindings holds the layout's views at the indexes registered in viewIndexes
    private SettingsHeaderBinding(DataBindingComponent bComponent, View root, Object[] bindings) {
        // Slot 3, id empty_container, is passed as a plain View, so any view type fits there,
        // while slot 6, id setting, must be an ImageView.
        super(bComponent, root, 0, (TextView) bindings[5], (View) bindings[3], (RelativeLayout) bindings[1], (RelativeLayout) bindings[2], (RelativeLayout) bindings[4], (ConstraintLayout) bindings[0], (ImageView) bindings[6]);
        this.dirtyFlags = -1;
        this.mRootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIndexes.put(ViewIds.header_bg, 1);
        viewIndexes.put(ViewIds.header_container, 2);
        viewIndexes.put(ViewIds.empty_container, 3);
        viewIndexes.put(ViewIds.header_layout, 4);
        viewIndexes.put(ViewIds.app_name, 5);
        viewIndexes.put(ViewIds.setting, 6);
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
            // Reading under the lock keeps the 64-bit flag consistent with writes from
            // invalidateAll on another thread.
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
