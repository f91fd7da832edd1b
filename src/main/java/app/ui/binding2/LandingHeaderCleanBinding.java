/*
 * Concrete binding for a landing header with an image, a name text and a description text in a
 * ConstraintLayout root. The public constructor maps the views once into a four-slot array, hands
 * them to SceneLayoutBinding, then calls invalidateAll to schedule the first rebind. With no
 * variables or observed fields, mDirtyFlags only records that a rebind was requested, and
 * executeBindings just clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.scenes.R;

public class LandingHeaderCleanBinding extends SceneLayoutBinding {

    // @formatter:off
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to its slot in the array mapBindings returns; slot 0 is left for the
        // root layout.
        sViewsWithIds.put(R.id.landing_header_image, 1);
        sViewsWithIds.put(R.id.landing_header_name_tv_clean, 2);
        sViewsWithIds.put(R.id.landing_header_desc_tv_clean, 3);
    }
    // @formatter:on
    public long mDirtyFlags = -1L;

    // @formatter:off
    public LandingHeaderCleanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private LandingHeaderCleanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: description (3), image
        // (1), name (2), root (0).
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and reports true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
