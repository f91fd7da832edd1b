/*
 * Concrete binding for a layout with a ConstraintLayout root, a RecyclerView and an included tip
 * layout whose TipBinding is observed as local field 0. Lifecycle, invalidation, pending checks
 * and execution are forwarded to that include after this binding handles its own state.
 * mDirtyFlags uses 0x1 for a change reported by the include and 0x2 for a full invalidation; with
 * no variables of its own, executeBindings only clears the bits and flushes the include.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.scenes.R;

public class ToolsRecyclerBinding extends ToolsRecyclerBindingBase {

    // @formatter:off
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: root (0), the included tip binding (1) and the RecyclerView (2); the
        // include layout is registered under the root, slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {}, new int[] {}, new int[]{app.ui.common.R.layout.open_include_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tools_recycler, 2);
    }
    // @formatter:on
    public long mDirtyFlags = -1L;

    // @formatter:off
    public ToolsRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private ToolsRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (app.ui.common.binding.TipBinding) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        // Registers the include as a contained child binding; tipInclude is only assigned once
        // super returns, so this call must follow it.
        setContainedBinding(this.tipInclude);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // @formatter:on

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tipInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Clearing first means a change the include reports while it executes sets a bit again
        // instead of being wiped.
        tipInclude.executePendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any earlier bits, and the include is invalidated too so both
            // rebind together.
            mDirtyFlags = 0x2L;
        }
        tipInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tipInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeTipInclude((app.ui.common.binding.TipBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeTipInclude(app.ui.common.binding.TipBinding TipInclude, int fieldId) {
        // Only field id 0 marks the include dirty: flags 0x2 after invalidateAll become 0x3, and
        // executeBindings returns them to 0; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): tipInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
