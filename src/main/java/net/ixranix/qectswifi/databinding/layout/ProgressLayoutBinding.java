/*
 * Binds a progress layout made of a root constraint layout and five mapped views. The public
 * constructor has mapBindings fill a six-slot array, and the private constructor casts those slots
 * into the base class's parameters. It then tags the view with this binding and marks everything
 * dirty. The layout has no variables or observed fields, so a rebind only clears the dirty flags.
 */
package net.ixranix.qectswifi.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.ixranix.qectswifi.R;

import androidx.databinding.DataBindingComponent;

public class ProgressLayoutBinding extends ProgressBaseBinding {
    // View ids mapped to their index in the bindings array.
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Every bit starts set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 1.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.eem, 1);
        viewIdMap.put(R.id.i2a, 2);
        viewIdMap.put(R.id.ze1, 3);
        viewIdMap.put(R.id.qh3, 4);
        viewIdMap.put(R.id.h48, 5);
    }

    public ProgressLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills six slots: slot 0 is the root and slots 1 to 5 follow viewIdMap. For
        // example, the view with id eem lands in slot 1.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIdMap));
    }

    private ProgressLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 1 becomes progressBar, the only view the base class stores. The other four slots go
        // to parameters it does not keep.
        super(dataBindingComponent, view, 0,
                (TextView) bindings[5], (ImageView) bindings[3],
                (TextView) bindings[4], (ProgressBar) bindings[1],
                (TextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Puts this binding on the inflated view under the data-binding tag id, so the library can
        // find the binding from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables or observed fields exist, so running the bindings means only resetting
            // the dirty flags to 0.
            dirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Asks the library to schedule a rebind, which ends in executeBindings clearing the flag
        // set just above.
        requestRebind();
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
