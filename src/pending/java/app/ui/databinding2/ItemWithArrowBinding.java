package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ids.ViewIds;

/**
 * Item binding that adds an arrow ImageView to the name, description and icon views.
 */
public class ItemWithArrowBinding extends ImageTitleBinding {

    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.item_name_tv, 1);
        viewIdToIndex.put(ViewIds.item_desc_tv, 2);
        viewIdToIndex.put(ViewIds.item_iv, 3);
        // The arrow is the highest index, so the bindings array needs five slots.
        viewIdToIndex.put(ViewIds.item_arrow, 4);
    }
    public long dirtyFlags = -1L;

    public ItemWithArrowBinding(oOo00O00.O00O0OO0.o0OOOooO bindingComponent, View root) {
        // Array size 5 is root slot 0 plus four mapped views; a smaller size would leave out the
        // arrow.
        this(bindingComponent, root, oooooo00(bindingComponent, root, 5, null, viewIdToIndex));
    }

    private ItemWithArrowBinding(oOo00O00.O00O0OO0.o0OOOooO bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[4]
                ,(ConstraintLayout) bindings[0]
                ,(TextView) bindings[2]
                ,(ImageView) bindings[3]
                ,(TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        // Tags the root with this binding so a later lookup returns this object.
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
