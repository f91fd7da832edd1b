/*
 * Binds a scrolling layout whose root NestedScrollView holds a content frame, a menu layout and a
 * layout with the id user_day_layout, with no layout variables. The public constructor maps four
 * views, slot 0 being the root and slots 1 to 3 coming from viewIdIndex, and passes them to
 * CleanupBinding, which keeps only the root. Construction then tags the root with this binding and
 * invalidates it, so hasPendingBindings stays true until executeBindings has run.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.ids.ViewIds;

public class ScenesPreBinding extends CleanupBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIdIndex.put(ViewIds.content_layout, 1);
        viewIdIndex.put(ViewIds.menu_layout, 2);
        viewIdIndex.put(ViewIds.user_day_layout, 3);
    }

    public ScenesPreBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndex));
    }

    private ScenesPreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] goes in the nestedScrollView position because CleanupBinding stores that
        // argument as rootLayout, and the next lines rely on that field.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (LinearLayout) bindings[2], (NestedScrollView) bindings[0], (LinearLayout) bindings[3]);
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
