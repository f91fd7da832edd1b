/*
 * Binds a layout of a RecyclerView inside a FrameLayout, with no variables to bind. mapBindings
 * finds two views once: slot 0 the FrameLayout container and slot 1 the list registered in
 * viewIdMap. dirtyFlags only marks a pending rebind: invalidateAll sets 1 and requests one,
 * executeBindings resets it to 0, and hasPendingBindings checks for non-zero.
 */
package photo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.photo.module.main.R;

public class PhotoListBindingImpl extends PhotoRecyclerBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.photo_list, 1);
    }

    public final FrameLayout photoListContainer;
    /**
     * Starts with every bit set until invalidateAll in the constructor sets it to 1.
     */
    public long dirtyFlags = -1L;

    public PhotoListBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        // 2 slots: the container at index 0 and photo_list at index 1.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 2, null, viewIdMap));
    }

    // Receives the views found once by mapBindings
    private PhotoListBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0, (RecyclerView) bindings[1]);
        this.photoListContainer = (FrameLayout) bindings[0];
        this.photoListContainer.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no observable field exists whose change could mark the binding dirty.
        return false;
    }
}
