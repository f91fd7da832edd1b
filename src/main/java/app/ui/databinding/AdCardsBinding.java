/*
 * Binding class for a layout whose eight views are mapped to array slots: the root
 * NestedScrollView takes slot 0, and viewIndexMap places the other seven by id. The public
 * constructor has ViewDataBinding.mapBindings fill an eight-slot array. The private one casts each
 * slot into BaseLayoutBinding's constructor, attaches this binding to the root view and marks
 * everything dirty. The layout has no variables or observed fields, so binding only clears
 * dirtyFlags under the instance lock.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;


public class AdCardsBinding extends BaseLayoutBinding {
    /**
     * Starts at -1, all bits set, so a new object reports pending bindings until executeBindings
     * clears the flags to 0; invalidateAll sets them to 1.
     */
    public long dirtyFlags = -1;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is left for the
     * root, which is why these indexes start at 1.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(app.ui.theme.R.id.content_layout, 1);
        viewIndexMap.put(app.ui.theme.R.id.menu_layout, 2);
        viewIndexMap.put(app.ui.theme.R.id.main_menu, 3);
        viewIndexMap.put(app.ui.theme.R.id.bus_menu, 4);
        viewIndexMap.put(app.ui.theme.R.id.recommend_card, 5);
        viewIndexMap.put(app.ui.theme.R.id.recommend_menu, 6);
        viewIndexMap.put(app.ui.theme.R.id.user_day_layout, 7);
    }

    public AdCardsBinding(DataBindingComponent dataBindingComponent, View view) {
        // The count of 8 must be the highest index in viewIndexMap, 7, plus one; the null argument
        // means the layout has no included layouts to map.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIndexMap));
    }

    // Views are looked up once and handed to the super constructor from the mapped array
    private AdCardsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The casts must follow the parameter order of BaseLayoutBinding's constructor, not slot
        // order: slot 4 comes first because that parameter becomes busMenu, and a wrong slot whose
        // view type differs fails with ClassCastException.
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[4], (FrameLayout) bindings[1], (LinearLayout) bindings[3], (LinearLayout) bindings[2], (CardView) bindings[5], (LinearLayout) bindings[6], (NestedScrollView) bindings[0], (LinearLayout) bindings[7]);
        
        this.rootScroll.setTag(null);
        // Storing the binding under the dataBinding tag key lets ViewDataBinding find it again
        // from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the views, so executing only clears the flags, and
            // hasPendingBindings returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // Returns false because no observable field is registered, so no change ever asks for a
        // rebind.
        return false;
    }

    // The layout declares no variables, as the binding compiler writes it for such a layout.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
