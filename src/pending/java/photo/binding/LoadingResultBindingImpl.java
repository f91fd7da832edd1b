/*
 * Binds the loading-result screen, which has no variables, so its work ends at finding views.
 * mapBindings fills twelve slots: 0 is the ConstraintLayout root and 1 to 11 are the views
 * registered in viewIdMap. The constructor casts those slots and hands them to
 * LoadingResultBinding in its parameter order rather than by index. dirtyFlags only records a
 * pending rebind: invalidateAll sets 1 and requests one, and executeBindings clears it.
 */
package photo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mc.cpyr.module_photo.widgets.RotateLoading;

import app.photo.module.main.R;

public class LoadingResultBindingImpl extends LoadingResultBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Each number is the view's slot in the bindings array; for example loadingResultAd at 11
        // becomes adContainer.
        viewIdMap.put(R.id.loadingResultToolbar, 1);
        viewIdMap.put(R.id.loadingResultBackIv, 2);
        viewIdMap.put(R.id.loadingResultTitle, 3);
        viewIdMap.put(R.id.loadingResultFirstScanIv, 4);
        viewIdMap.put(R.id.loadingResultTwoScanIv, 5);
        viewIdMap.put(R.id.loadingResultScanFaceIv, 6);
        viewIdMap.put(R.id.loadingResultScanFaceIcon, 7);
        viewIdMap.put(R.id.loadingResultScanProgressTv, 8);
        viewIdMap.put(R.id.loadingResultScanProgress, 9);
        viewIdMap.put(R.id.loadingResultScanProgressStateTv, 10);
        viewIdMap.put(R.id.loadingResultAd, 11);
    }

    public final ConstraintLayout loadingResultMainLayout;
    public long dirtyFlags = -1L;

    public LoadingResultBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        // 12 is one past the highest slot in viewIdMap, leaving slot 0 for the root.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 12, null, viewIdMap));
    }

    // Receives the views found once by mapBindings
    private LoadingResultBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slots follow the parameter list, not numeric order: 11 for the ad container, 2 for back,
        // 4 for the first loader, then slot 7 to firstScanImage and slot 6 to twoScanImage.
        super(bindingComponent, rootView, 0, (FrameLayout) bindings[11],
                (AppCompatImageButton) bindings[2],
                (RotateLoading) bindings[4],
                (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[6],
                (ProgressBar) bindings[9],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[3],
                (ConstraintLayout) bindings[1],
                (RotateLoading) bindings[5]);
        this.loadingResultMainLayout = (ConstraintLayout) bindings[0];
        this.loadingResultMainLayout.setTag(null);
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
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }
}
