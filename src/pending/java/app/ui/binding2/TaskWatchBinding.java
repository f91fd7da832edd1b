/*
 * Binds a task-watch layout built from two included layouts, a TipBinding header and a
 * ChangeBgPartBinding1 watch tip, plus a Lottie animation, a task FrameLayout and a task-name
 * text. Views are mapped once into six slots, both children are pointed back at this binding, and
 * everything is invalidated. Header and watch-tip changes set dirty bits 0x1 and 0x2,
 * invalidateAll sets 0x4, and executeBindings clears the bits and runs each child's pending
 * bindings. Pending checks and lifecycle owners are passed to both children without null checks.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import app.lifecycle.LayoutRes;
import app.ui.open.databinding.TipBinding;
import app.ui.scenes.IdRes;
import app.ui.scenes.LayoutIds;

public class TaskWatchBinding extends ViewBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set until the constructor's invalidateAll sets 0x4; executeBindings is the only
     * method here that returns it to 0.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Slot 0 is the root, 1 the header include, 2 the watch-tip include, and 3 to 5 the ids
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
                   , new String[] {}
                   , new int[] {}
                   , new int[] {LayoutRes.open_include_header, LayoutIds.scenes_common_include_watch_tip});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.anim_lottie, 3);
        sViewsWithIds.put(IdRes.task_layout, 4);
        sViewsWithIds.put(IdRes.task_name_tv, 5);

    }

    public TaskWatchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private TaskWatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: watch tip (2), Lottie (3), header (1),
        // task_layout (4), task_name_tv (5).
        super(bindingComponent, root, 2
                , (ChangeBgPartBinding1) bindings[2]
                , (LottieAnimationView) bindings[3]
                , (TipBinding) bindings[1]
                , (FrameLayout) bindings[4]
                , (TextView) bindings[5]
                );
        ViewDataBinding childBinding0;
        childBinding0 = ((ViewDataBinding) this.watchTipBinding);
        if (childBinding0 != null) {
            // The child now forwards its rebind requests to this binding instead of scheduling its
            // own.
            childBinding0.mContainingBinding = this;
        }
        ViewDataBinding childBinding1;
        childBinding1 = ((ViewDataBinding) this.headerBinding);
        if (childBinding1 != null) {
            childBinding1.mContainingBinding = this;
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((TipBinding) object, fieldId);
            case 1 :
                return onChangeWatchTipBinding((ChangeBgPartBinding1) object, fieldId);
        }
      return false;
    }
    private boolean onChangeHeaderBinding(TipBinding HeaderBinding, int fieldId) {
        // A fieldId of 0 from the header sets bit 0x1 and returns true, asking ViewDataBinding for
        // a rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWatchTipBinding(ChangeBgPartBinding1 WatchTipBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing first, under the lock, keeps a change raised while the children execute
            // from being wiped out.
            mDirtyFlags = 0;
        }
        headerBinding.executePendingBindings();
        watchTipBinding.executePendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        headerBinding.invalidateAll();
        watchTipBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in either child counts as pending here, even when this binding's own
        // flags are zero.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (watchTipBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // The superclass stores the owner first, then both children receive the same owner.
        super.setLifecycleOwner(owner);
        headerBinding.setLifecycleOwner(owner);
        watchTipBinding.setLifecycleOwner(owner);
    }
}
