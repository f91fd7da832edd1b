/*
 * Binds a tools-menu tile's three views in the constructor; with no variables, every binding
 * callback is empty.
 */
package app.cleanup.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.cleanup.R;

/** Binding of a tools-menu tile (cleanupx_tools_item_menu): the coloured container, its icon and title. */
public class GuideFirstBinding extends ViewDataBinding {
    public final View container;
    public final ImageView icon;
    public final TextView title;

    public GuideFirstBinding(View root) {
        // The Object cast picks ViewDataBinding's Object-typed constructor overload, since a bare
        // null would match both it and the DataBindingComponent one; zero local fields means
        // nothing is observed.
        super((Object) null, root, 0);
        // Each lookup yields null when its id is absent.
        container = root.findViewById(R.id.tools_item_container);
        icon = root.findViewById(R.id.tools_item_icon);
        title = root.findViewById(R.id.tools_item_title);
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
