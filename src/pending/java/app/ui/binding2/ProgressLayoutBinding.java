/*
 * Concrete binding for a progress screen split into header, body and footer LinearLayouts,
 * containing an included header binding, an included tip binding, a loading image, two progress
 * texts, a list and a restart button. The constructor maps eleven slots once, passes the children
 * to ProgressBindingBase, keeps the three section layouts here and invalidates. mDirtyFlags uses
 * 0x1 for a tip change, 0x2 for a header change and 0x4 for a full invalidation; lifecycle,
 * pending checks, execution and invalidation go to both includes, tip first, then header.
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

public class ProgressLayoutBinding extends ProgressBindingBase {

    // @formatter:off
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 to 2 are the sections, 3 and 4 the includes, 5 to 10 the views listed
        // below; the include layouts sit inside slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
                new String[] {}, new int[] {}, new int[]{app.ui.common.R.layout.open_include_header});
        sIncludes.setIncludes(2,
                new String[] {}, new int[] {}, new int[]{R.layout.scenes_common_include_watch_tip});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 5);
        sViewsWithIds.put(R.id.loading_progress, 6);
        sViewsWithIds.put(R.id.tv_progress, 7);
        sViewsWithIds.put(R.id.tv_progress_status, 8);
        sViewsWithIds.put(R.id.rv_list, 9);
        sViewsWithIds.put(R.id.tv_restart, 10);
    }
    // @formatter:on
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final android.widget.LinearLayout bodyLayout;
    @NonNull
    public final android.widget.LinearLayout headerLayout;

    // @formatter:off
    public ProgressLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private ProgressLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observed includes, tip as field 0 and header as
        // field 1, and the arguments take slots 4, 3, 5, 6, 9, 7, 8, 10 in the superclass's order.
        super(bindingComponent, root, 2
                , (app.ui.binding2.HeaderIncludeBinding) bindings[4]
                , (app.ui.common.binding.TipBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (com.tz.gg.kits.textscale.TextScaleButton) bindings[10]
        );
        // tipInclude and headerInclude exist only after super returns, so they are registered as
        // contained bindings here.
        setContainedBinding(this.headerInclude);
        setContainedBinding(this.tipInclude);
        // The section layouts come from slots 0 to 2, and their tags are cleared before setRootTag
        // attaches this binding to root.
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.bodyLayout = (android.widget.LinearLayout) bindings[1];
        this.bodyLayout.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[2];
        this.footerLayout.setTag(null);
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
        // The includes are consulted only when this binding has no bits of its own set.
        if (tipInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Own bits are cleared before the includes execute, so a change they report during
        // execution sets a bit again rather than being wiped.
        tipInclude.executePendingBindings();
        headerInclude.executePendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any earlier bits: 0x4 here, then a header change makes 0x6, and
            // executeBindings returns it to 0.
            mDirtyFlags = 0x4L;
        }
        tipInclude.invalidateAll();
        headerInclude.invalidateAll();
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
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeTipInclude((app.ui.common.binding.TipBinding) object, fieldId);
            }
            case 1: {
                return onChangeHeaderInclude((app.ui.binding2.HeaderIncludeBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeTipInclude(app.ui.common.binding.TipBinding TipInclude, int fieldId) {
        // Only field id 0 counts as a change; any other id leaves the flags as they are and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInclude(app.ui.binding2.HeaderIncludeBinding HeaderInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): tipInclude
        flag 1 (0x2L): headerInclude
        flag 2 (0x4L): null
    flag mapping end*/
}
