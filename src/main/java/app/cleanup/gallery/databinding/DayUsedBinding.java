/*
 * Binds a recycle-bin grid cell's five views once, in its constructor, and leaves every binding
 * callback empty because the layout has no variables.
 */
package app.cleanup.gallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import core.feature.gallery.R;

/** Binding of a recycle-bin grid cell (cleanupx_item_recycled): thumbnail, video mark, days in the bin, check box. */
public class DayUsedBinding extends ViewDataBinding {
    public final ImageView thumbnail;
    public final ImageView icon;
    public final TextView dayText;
    public final View selectArea;
    public final View checkbox;

    /**
     * findViewById returns null for an id the layout lacks, so unlike the Kotlin bindings a
     * missing view leaves its field null instead of failing construction.
     */
    public DayUsedBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        thumbnail = root.findViewById(R.id.thumbnail);
        icon = root.findViewById(R.id.recycled_icon);
        dayText = root.findViewById(R.id.dayText);
        selectArea = root.findViewById(R.id.selectArea);
        checkbox = root.findViewById(R.id.recycled_checkbox);
        // Tags the root with this binding after the lookups, so the binding can be found again
        // from the cell's view.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
