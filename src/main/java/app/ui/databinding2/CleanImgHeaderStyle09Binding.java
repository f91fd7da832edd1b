/*
 * Wraps an inflated junk-scan header. mapBindings walks the view tree once and fills a twelve-slot
 * array by the id table, the private constructor casts each slot for the parent, and the root is
 * tagged with this binding. No data is bound, so dirtyFlags only records whether a scheduled
 * rebind is still to run.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource.ids.ViewIds;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

/**
 * Binding for the junk-scan header: the root at 0 and eleven views at 1 to 11.
 */
public class CleanImgHeaderStyle09Binding extends AbstractJunkTopBinding {
    /**
     * Static and shared by every instance; the static block fills it at class load, before any
     * constructor reads it, so a view with id scan_action lands in slot 11.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    public CleanImgHeaderStyle09Binding(DataBindingComponent bComponent, View root) {
        // The size 12 is the highest index, 11, plus one; adding a view means raising it.
        this(bComponent, root, ViewDataBinding.mapBindings(bComponent, root, 12, null, viewIndexes));
    }

    // bindings holds the layout's views at the indexes registered in viewIndexes
    private CleanImgHeaderStyle09Binding(DataBindingComponent bComponent, View root, Object[] bindings) {
        // Arguments follow the base's parameter order, so indexes appear out of sequence: 9, 8, 7,
        // 1, 2, 6, 3, 4, 5, 0, 11, 10.
        super(bComponent, root, 0, (TextView) bindings[9], (ImageView) bindings[8], (LinearLayout) bindings[7], (FrameLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[6], (RelativeLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (ConstraintLayout) bindings[0], (TextView) bindings[11], (TextView) bindings[10]);
        // Every bit set marks the binding as pending until a value is assigned.
        this.dirtyFlags = -1;
        // Clears the unkeyed tag only; the keyed tag set next is stored separately, so clearing
        // first cannot remove the binding.
        this.rootLayout.setTag(null);
        // With this keyed tag, DataBindingUtil.getBinding on the root returns this instance.
        root.setTag(R.id.dataBinding, this);
        // Lowers dirtyFlags from -1 to 1 and schedules a rebind, whose executeBindings later
        // brings it to 0.
        invalidateAll();
    }

    static {
        // This table and the casts in the constructor must change together, index for index.
        viewIndexes.put(ViewIds.header_bg, 1);
        viewIndexes.put(ViewIds.img_view, 2);
        viewIndexes.put(ViewIds.junk_scan_result_layout, 3);
        viewIndexes.put(ViewIds.junk_size_tv, 4);
        viewIndexes.put(ViewIds.junk_unit_tv, 5);
        viewIndexes.put(ViewIds.junk_desc_tv, 6);
        viewIndexes.put(ViewIds.empty_junk_view, 7);
        viewIndexes.put(ViewIds.empty_icon, 8);
        viewIndexes.put(ViewIds.empty_desc, 9);
        viewIndexes.put(ViewIds.scan_status, 10);
        viewIndexes.put(ViewIds.scan_action, 11);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings reports false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called after the flag is raised, so a rebind run through it already sees pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for both -1 and 1.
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
