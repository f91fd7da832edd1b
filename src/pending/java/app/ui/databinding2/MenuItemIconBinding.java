package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ids.ViewIds;

/**
 * Menu row binding with an icon, a name and a description; its icon id differs from the one in
 * MenuItemBinding3.
 */
public class MenuItemIconBinding extends AbstractScanBinding {

    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.menu_item_iv, 1);
        viewIdToIndex.put(ViewIds.menu_name_tv, 2);
        viewIdToIndex.put(ViewIds.menu_desc_tv, 3);
    }
    public long dirtyFlags = -1L;

    public MenuItemIconBinding(oOo00O00.O00O0OO0.o0OOOooO bindingComponent, View root) {
        // Size 4 covers the root plus the three mapped ids.
        this(bindingComponent, root, oooooo00(bindingComponent, root, 4, null, viewIdToIndex));
    }

    private MenuItemIconBinding(oOo00O00.O00O0OO0.o0OOOooO bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0]
                ,(TextView) bindings[3]
                ,(ImageView) bindings[1]
                ,(TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the view maps back to it.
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
