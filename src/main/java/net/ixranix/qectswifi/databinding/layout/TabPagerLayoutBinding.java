/*
 * Binds a layout whose root constraint layout holds a tab layout, a plain view and a view pager.
 * mapBindings fills a four-slot array, the private constructor casts the slots for the base class,
 * and then it tags the view and marks everything dirty. With no variables, a rebind only clears
 * the dirty flags.
 */
package net.ixranix.qectswifi.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.ixranix.qectswifi.R;

import androidx.databinding.DataBindingComponent;

public class TabPagerLayoutBinding extends TabPagerBaseBinding {
    // View ids mapped to their index in the bindings array.
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * All bits start set, so bindings count as pending until executeBindings clears them.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.zl0, 1);
        viewIdMap.put(R.id.vbr, 2);
        viewIdMap.put(R.id.v7j, 3);
    }

    public TabPagerLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four slots: slot 0 is the root, and ids zl0, vbr and v7j fill slots 1, 2 and 3.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIdMap));
    }

    private TabPagerLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 3 (v7j) becomes tabLayout, slot 1 (zl0) becomes viewPager, and slot 2 is the plain
        // view the base does not keep.
        super(dataBindingComponent, view, 0,
                (TabLayout) bindings[3], (View) bindings[2],
                (ViewPager) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the view under the data-binding tag id, so the library can look
        // it up from the view.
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
            dirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules a rebind, which reaches executeBindings and resets the flag set above to 0.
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
