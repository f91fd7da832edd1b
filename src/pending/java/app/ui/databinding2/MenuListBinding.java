package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ids.ViewIds;

/**
 * Binding for a screen holding one RecyclerView inside a ConstraintLayout root.
 */
public class MenuListBinding extends RecyclerFooterBinding {

    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        // The list is the only mapped id; slot 0 stays for the root.
        viewIdToIndex.put(ViewIds.menu_list, 1);
    }
    public long dirtyFlags = -1L;

    public MenuListBinding(oOo00O00.O00O0OO0.o0OOOooO bindingComponent, View root) {
        // Size 2 holds the root and the list.
        this(bindingComponent, root, oooooo00(bindingComponent, root, 2, null, viewIdToIndex));
    }

    private MenuListBinding(oOo00O00.O00O0OO0.o0OOOooO bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[1]
                ,(ConstraintLayout) bindings[0]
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
