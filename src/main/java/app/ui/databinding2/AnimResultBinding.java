/*
 * Binds a layout holding an animation container, a Lottie view, a status text and a result text,
 * with no layout variables to drive them. The public constructor has ViewDataBinding.mapBindings
 * fill a five-slot array, where slot 0 is the root and slots 1 to 4 are the ids in viewIdIndex,
 * then passes the cast slots to the superclass. dirtyFlags is the only state: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.guide.view.AutoScaleTextView;

import app.resource.ids.ViewIds;

public class AnimResultBinding extends LottieEmptyBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIdIndex.put(ViewIds.anim_view, 1);
        viewIdIndex.put(ViewIds.lottie_view, 2);
        viewIdIndex.put(ViewIds.status, 3);
        viewIdIndex.put(ViewIds.result, 4);
    }

    public AnimResultBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count 5 must be one more than the highest index in viewIdIndex, because slot 0
        // is reserved for the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndex));
    }

    private AnimResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (LottieAnimationView) bindings[2], (AutoScaleTextView) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[3]);
        dirtyFlags = -1;
        rootLayout.setTag((Object) null);
        // Registers this binding on the root view so the data binding library can find the binding
        // from that view.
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
            // True from construction until the first executeBindings run clears the flag.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    // The layout declares no variables, as the binding compiler writes it for such a layout.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
