/*
 * Binds the picker layout's views by mapping view ids to slots in a nine-element array, slot 0
 * being the root, and passes them to the base class constructor. Pending work is tracked in a
 * dirty-flag field guarded by synchronizing on the instance: the constructor sets it and then
 * calls oo0oOo00, one method clears it and another reports whether any flag is still set.
 */
package app.gallery.picker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.picker.R;

public class AdCardsBinding extends PickerBindingBase {

    /**
     * Slot numbers index the array filled by mapBindings; slot 0 is left for the root, which the
     * constructor casts to ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.preview_recycler, 1);
        sViewsWithIds.put(R.id.gallery_recycler, 2);
        sViewsWithIds.put(R.id.album_icon, 3);
        sViewsWithIds.put(R.id.bucket_name, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.recycle_icon, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.empty_view, 8);
    }

    // dirty flag
    public long mDirtyFlags = -1;

    public AdCardsBinding(DataBindingComponent bindingComponent,
                          View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private AdCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (RelativeLayout) bindings[5],
                (TextView) bindings[4], (LinearLayout) bindings[8], (RecyclerView) bindings[2],
                (RecyclerView) bindings[1], (RelativeLayout) bindings[6], (ConstraintLayout) bindings[0],
                (TextView) bindings[7]);
        this.rootLayout.setTag(null);
        // link the root view back to this binding
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial all-bits value with bit 1 before any data is set.
        oo0O0O0();
    }

    @Override
    public void oO00o0OO() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void oo0O0O0() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        oo0oOo00();
    }

    @Override
    public boolean oo0oooo() {
        synchronized (this) {
            // Read under the same lock as the writers, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field and id, so no observed change ever marks this binding
        // dirty.
        return false;
    }
}
