/*
 * Wraps an inflated menu row of an image and an auto-scaling text view: mapBindings fills three
 * slots from the static table, the private constructor casts them for the parent, and the root is
 * tagged with this binding. No data is bound, so a rebind only clears dirtyFlags.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource.ids.ViewIds;

import com.mc.cpyr.guide.view.AutoScaleTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

/**
 * Binding for a layout of three views: the root ConstraintLayout at index 0, the image at 1 and
 * the AutoScaleTextView at 2.
 */
public class CleanupMenuItemStyle13Binding extends AbstractMenuItemBinding {
    /**
     * The static block that fills it sits below the constructors, but static initialization
     * completes at class load, before any constructor reads the table.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    public CleanupMenuItemStyle13Binding(DataBindingComponent bComponent, View root) {
        // The count 3 must be one more than the highest index in viewIndexes, or mapBindings has
        // no slot for index 2.
        this(bComponent, root, ViewDataBinding.mapBindings(bComponent, root, 3, null, viewIndexes));
    }

    // bindings holds the layout's views at the indexes registered in viewIndexes
    private CleanupMenuItemStyle13Binding(DataBindingComponent bComponent, View root, Object[] bindings) {
        // Slot 2 must be an AutoScaleTextView; a view of another type throws ClassCastException.
        super(bComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (AutoScaleTextView) bindings[2]);
        // Starts with every bit set, so the binding counts as pending until invalidateAll or
        // executeBindings sets its own value.
        this.dirtyFlags = -1;
        // Only the unkeyed tag is cleared; the binding's keyed tag, set next, is separate.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Moves dirtyFlags from -1 to 1 and schedules a rebind that will bring it to 0.
        invalidateAll();
    }

    static {
        // Indexes here must match the casts in the private constructor; moving one breaks the
        // cast.
        viewIndexes.put(ViewIds.menu_iv, 1);
        viewIndexes.put(ViewIds.menu_name_tv, 2);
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
            // The value 1 marks a rebind as pending; requestRebind runs outside the lock.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, whether -1 or 1, means pending.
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
