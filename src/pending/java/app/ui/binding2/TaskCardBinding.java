/*
 * Binds a task card whose CardView root holds a title text, a description text and a RecyclerView,
 * with TextScaleTextView for both texts. No variables or expressions are bound, so beyond mapping
 * the four views into CardBaseBinding it only raises and clears one dirty flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.kits.textscale.TextScaleTextView;

import app.ui.scenes.IdRes;

public class TaskCardBinding extends CardBaseBinding  {

    @Nullable
    public static final SparseIntArray sIds;
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final CardView cardView;

    static {
        // Title, description and list fill slots 1, 2 and 3; the CardView root takes slot 0.
        sIds = new SparseIntArray();
        sIds.put(IdRes.task_title_tv, 1);
        sIds.put(IdRes.task_desc_tv, 2);
        sIds.put(IdRes.task_recycler, 3);

    }

    public TaskCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sIds));
    }

    // Receives the views mapped once by the public constructor.
    private TaskCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes description (2), list (3) and title (1) in that order.
        super(bindingComponent, root, 0
                , (TextScaleTextView) bindings[2]
                , (RecyclerView) bindings[3]
                , (TextScaleTextView) bindings[1]
                );
        // cardView keeps the typed root; its tag is then cleared and the root is tagged with this
        // binding.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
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
