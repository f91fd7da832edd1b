/*
 * Binds an item layout with a ConstraintLayout root, a detail image and a name text; it has no
 * variables or expressions, so the binding cycle only raises and clears one dirty flag. The public
 * constructor maps three view slots once and hands them to ImageTextBinding.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.scenes.IdRes;

public class DetailItemBinding extends ImageTextBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // The id table fills slots 1 and 2; slot 0 is the root, so mapBindings is asked for three.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.detail_iv, 1);
        sViewsWithIds.put(IdRes.name_tv, 2);

    }

    public DetailItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private DetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: no observables are tracked, so onFieldChange has no case to handle.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll sets flag 0x1 and requests a rebind, so hasPendingBindings is true until
        // the first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
