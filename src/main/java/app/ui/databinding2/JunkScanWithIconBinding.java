/*
 * Binds a junk-scan card layout into AbstractJunkMenuBinding: a header container, an image, a
 * result block with size, unit and description texts, an empty-state block, and status and action
 * texts. Views are collected by id into twelve slots, cast in the superclass's parameter order,
 * and the root is tagged with this binding before invalidateAll requests the first rebind.
 * dirtyFlags goes from -1 to 1 at construction and to 0 after executeBindings, always under the
 * binding's lock.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ids.ViewIds;

public class JunkScanWithIconBinding extends AbstractJunkMenuBinding {

    /**
     * Indexes double as positions in the bindings array; img_view takes slot 2, so the result
     * layout moves to slot 3.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.header_bg, 1);
        viewIdToIndex.put(ViewIds.img_view, 2);
        viewIdToIndex.put(ViewIds.junk_scan_result_layout, 3);
        viewIdToIndex.put(ViewIds.junk_size_tv, 4);
        viewIdToIndex.put(ViewIds.junk_unit_tv, 5);
        viewIdToIndex.put(ViewIds.junk_desc_tv, 6);
        viewIdToIndex.put(ViewIds.empty_junk_view, 7);
        viewIdToIndex.put(ViewIds.empty_icon, 8);
        viewIdToIndex.put(ViewIds.empty_desc, 9);
        viewIdToIndex.put(ViewIds.scan_status, 10);
        viewIdToIndex.put(ViewIds.scan_action, 11);
    }
    public long dirtyFlags = -1L;

    public JunkScanWithIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdToIndex));
    }

    private JunkScanWithIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // header_bg in slot 1 is cast to a FrameLayout, so a layout declaring another class for it
        // makes construction throw ClassCastException.
        super(bindingComponent, root, 0,
                (TextView) bindings[9]
                ,(ImageView) bindings[8]
                ,(LinearLayout) bindings[7]
                ,(FrameLayout) bindings[1]
                ,(ImageView) bindings[2]
                ,(TextView) bindings[6]
                ,(ConstraintLayout) bindings[3]
                ,(TextView) bindings[4]
                ,(TextView) bindings[5]
                ,(ConstraintLayout) bindings[0]
                ,(TextView) bindings[11]
                ,(TextView) bindings[10]
        );
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            // True from construction until the first executeBindings, because invalidateAll leaves
            // dirtyFlags at 1.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
