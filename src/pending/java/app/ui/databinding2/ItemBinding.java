package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ids.ViewIds;

/**
 * Binding for an item layout with a name, a description and an icon under a ConstraintLayout root.
 */
public class ItemBinding extends ItemBaseBinding {

    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        // Slot numbers here differ from the menu layouts: name is 1, description 2 and icon 3.
        viewIdToIndex.put(ViewIds.item_name_tv, 1);
        viewIdToIndex.put(ViewIds.item_desc_tv, 2);
        viewIdToIndex.put(ViewIds.item_iv, 3);
    }
    public long dirtyFlags = -1L;

    public ItemBinding(oOo00O00.O00O0OO0.o0OOOooO bindingComponent, View root) {
        // Size 4 covers root slot 0 plus three mapped views.
        this(bindingComponent, root, oooooo00(bindingComponent, root, 4, null, viewIdToIndex));
    }

    private ItemBinding(oOo00O00.O00O0OO0.o0OOOooO bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0]
                ,(TextView) bindings[2]
                ,(ImageView) bindings[3]
                ,(TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the same view is not bound twice.
        root.setTag(oOo00O00.O00O0OO0.oO0OOO.o0O0O0O0.dataBinding, this);
        oo0O0O0();
    }
    @Override
    public void oO00o0OO() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void oo0O0O0() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        oo0oOo00();
    }

    @Override
    public boolean oo0oooo() {
        synchronized (this) {

            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean oO000o(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
