/*
 * Connects the picture screen's layout to its click handler. mapBindings fills six slots: 0 is the
 * ConstraintLayout root, 1 and 2 the close and save buttons, and 3 to 5 the title, photo view and
 * background registered in viewIdMap. The constructor makes one ClickListener per button with
 * itself as target, and executeBindings attaches both only when bit 2 of dirtyFlags is set, as
 * invalidateAll does. setModel stores the handler and sets bit 1, which executeBindings does not
 * test, since the listeners read the model on each click.
 */
package photo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.wuzy.photoviewex.PhotoView;

import app.photo.module.main.R;
import app.photo.module.main.click.handler.ClickListener;
import app.photo.picture.PictureActivity;

public class PhotoViewBindingImpl extends PhotoViewBinding implements ClickListener.ClickTarget {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(androidx.appcompat.R.id.title, 3); // a library id: the module R leaves it out
        viewIdMap.put(R.id.image_show, 4);
        viewIdMap.put(R.id.bg2, 5);
    }

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener closeClickListener;
    public final View.OnClickListener saveClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 2 so the first
     * executeBindings attaches the listeners.
     */
    public long dirtyFlags = -1L;

    public PhotoViewBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        // 6 is the size of the bindings array, indices 0 to 5 as cast in the private constructor.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 6, null, viewIdMap));
    }

    // Receives the views found once by mapBindings
    private PhotoViewBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0, (View) bindings[5],
                (AppCompatImageButton) bindings[1],
                (ImageButton) bindings[2],
                (PhotoView) bindings[4],
                (TextView) bindings[3]);
        this.closeButton.setTag(null);
        this.saveButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids 1 and 2 select the close and save branches in ClickListener.onClick.
        this.closeClickListener = new ClickListener(this, 1);
        this.saveClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Flags are read and cleared under one lock, so a bit set by another thread after this
        // point waits for the next pass instead of being lost.
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // After invalidateAll flags is 2, so 2 & 2 is non-zero and both listeners attach; after
        // only setModel flags is 1, 1 & 2 is 0 and nothing is reattached.
        if ((flags & 2L) != 0) {
            this.closeButton.setOnClickListener(this.closeClickListener);
            this.saveButton.setOnClickListener(this.saveClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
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
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id, so the handler can only be set through setModel.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(PictureActivity.ClickListener model) {
        this.model = model;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
