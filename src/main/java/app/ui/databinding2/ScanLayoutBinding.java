/*
 * Binds a layout with a scan icon, status and result texts, a result area, an action row and an
 * action status area to the fields of CleanHeaderBinding. The public constructor has
 * ViewDataBinding.mapBindings gather ten views, with slot 0 the root RelativeLayout and slots 1 to
 * 9 the ids in viewIdIndex, then passes them in the superclass parameter order. dirtyFlags tracks
 * pending rebinds: invalidateAll sets it to 1 and requests a rebind, and executeBindings resets it
 * to 0.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.ids.ViewIds;

public class ScanLayoutBinding extends CleanHeaderBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIdIndex.put(ViewIds.top_ll, 1);
        viewIdIndex.put(ViewIds.scan_icon, 2);
        viewIdIndex.put(ViewIds.scan_status, 3);
        viewIdIndex.put(ViewIds.scan_result_layout, 4);
        viewIdIndex.put(ViewIds.scan_result, 5);
        viewIdIndex.put(ViewIds.smile_icon, 6);
        viewIdIndex.put(ViewIds.scan_action_ll, 7);
        viewIdIndex.put(ViewIds.scan_action, 8);
        viewIdIndex.put(ViewIds.scan_action_status, 9);
    }

    public ScanLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdIndex));
    }

    private ScanLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map to the superclass parameters out of index order. scan_action (8) becomes
        // actionView, scan_action_ll (7) actionLayout, scan_action_status (9) buttonLayout,
        // scan_status (3) titleView, scan_result (5) descView and smile_icon (6) imageView.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (TextView) bindings[8], (RelativeLayout) bindings[7], (RelativeLayout) bindings[9], (ImageView) bindings[2], (TextView) bindings[5], (RelativeLayout) bindings[4], (TextView) bindings[3], (ImageView) bindings[6], (ConstraintLayout) bindings[1]);
        dirtyFlags = -1;
        rootLayout.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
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
