/*
 * Binds a layout of a RecyclerView inside a FrameLayout, with no variables to bind. mapBindings
 * looks up two views once: slot 0 is the FrameLayout container and slot 1 the list registered in
 * viewIdMap. dirtyFlags only records whether a rebind is pending: invalidateAll sets it to 1 and
 * schedules one, executeBindings clears it, and hasPendingBindings reports any non-zero value.
 */
package photo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.photo.module.main.R;

public class ModelPictureListBindingImpl extends ModelPictureRecyclerBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // The number given to the id is its slot in the bindings array, so the list arrives as
        // bindings[1].
        viewIdMap.put(R.id.model_picture_list, 1);
    }

    public final FrameLayout pictureListContainer;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public ModelPictureListBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        // 2 is the size of the bindings array: the container at 0 and the list at 1.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 2, null, viewIdMap));
    }

    // Receives the views found once by mapBindings
    private ModelPictureListBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0, (RecyclerView) bindings[1]);
        this.pictureListContainer = (FrameLayout) bindings[0];
        this.pictureListContainer.setTag(null);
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
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }
}
