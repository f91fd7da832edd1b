/*
 * Binds a landing layout: a ConstraintLayout root, a header Lottie animation with name and
 * description texts, and a content description and button. It holds no variables or expressions,
 * so after mapping the six views into AbstractLottieHeaderBinding it only tracks one dirty flag
 * through invalidateAll and executeBindings.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.scenes.IdRes;

public class LandingBinding extends AbstractLottieHeaderBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Ids map to slots 1 to 5; slot 0 is the root, which is why mapBindings gets 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.landing_header_lottie, 1);
        sViewsWithIds.put(IdRes.landing_header_name_tv, 2);
        sViewsWithIds.put(IdRes.landing_header_desc_tv, 3);
        sViewsWithIds.put(IdRes.landing_content_desc_tv, 4);
        sViewsWithIds.put(IdRes.landing_content_btn, 5);

    }

    public LandingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private LandingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: content button (5),
        // content description (4), header description (3), root (0), Lottie (1), header name (2).
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (LottieAnimationView) bindings[1]
                , (TextView) bindings[2]
                );
        // rootLayout is the superclass field filled from slot 0; its tag is cleared and the root
        // is tagged with this binding so DataBindingUtil can look it up.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
