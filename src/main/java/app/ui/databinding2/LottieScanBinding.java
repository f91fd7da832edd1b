/*
 * Binds a variable-free scan layout that includes a Lottie animation view. Views found by
 * ViewDataBinding.mapBindings through the viewIndexes slots are cast and passed to the base
 * constructor, after which the root is tagged with this binding and invalidateAll requests the
 * first rebind. executeBindings has nothing to set and only clears dirtyFlags.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.resource.ids.ViewIds;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class LottieScanBinding extends ScanLottieBaseBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    public LottieScanBinding(DataBindingComponent bComponent, View root) {
        // Length 10 gives slots 0 to 9: the root in 0 and the nine ids registered below in 1 to 9.
        this(bComponent, root, ViewDataBinding.mapBindings(bComponent, root, 10, null, viewIndexes));
    }

    // bindings holds the layout's views at the indexes registered in viewIndexes
    private LottieScanBinding(DataBindingComponent bComponent, View root, Object[] bindings) {
        super(bComponent, root, 0, (ImageView) bindings[7], (ImageView) bindings[1], (TextView) bindings[6], (RelativeLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (LottieAnimationView) bindings[2], (TextView) bindings[8], (TextView) bindings[9], (ConstraintLayout) bindings[0]);
        // The -1 start value is overwritten to 1 by the invalidateAll call that ends this
        // constructor.
        this.dirtyFlags = -1;
        // Clears the tag left on the base's root layout, then stores this binding on the root
        // under R.id.dataBinding.
        this.mRootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIndexes.put(ViewIds.header_bg, 1);
        viewIndexes.put(ViewIds.lottie_view, 2);
        viewIndexes.put(ViewIds.junk_scan_result_layout, 3);
        viewIndexes.put(ViewIds.junk_size_tv, 4);
        viewIndexes.put(ViewIds.junk_unit_tv, 5);
        viewIndexes.put(ViewIds.junk_desc_tv, 6);
        viewIndexes.put(ViewIds.empty_junk_icon, 7);
        viewIndexes.put(ViewIds.scan_action, 8);
        viewIndexes.put(ViewIds.scan_status, 9);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules the rebind rather than running it here, so the flag stays 1 until
        // executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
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
