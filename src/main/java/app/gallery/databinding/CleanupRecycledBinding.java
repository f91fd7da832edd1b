/*
 * ViewDataBinding for the recycle-bin page, written by hand. The constructor looks up each view by
 * id once and registers itself on the root. It has no variables or observed fields, so every
 * binding hook is empty or reports nothing.
 */
package app.gallery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import core.feature.gallery.R;

/** Binding of a recycle-bin page (cleanupx_fragment_recycled): header, grid, empty view, footer. */
public class CleanupRecycledBinding extends ViewDataBinding {
    public final View headerView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View checkbox;
    public final TextView countText;
    public final View contentView;
    public final RecyclerView recyclerView;
    public final View emptyLayout;
    public final View footerView;

    public CleanupRecycledBinding(DataBindingComponent component, View root) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(component, root, 0);
        headerView = root.findViewById(R.id.headerView);
        titleView = root.findViewById(R.id.titleView);
        subtitleView = root.findViewById(R.id.subtitleView);
        // Each lookup returns null when its id is absent from the inflated view, and that leaves
        // the field null.
        checkbox = root.findViewById(R.id.recycled_checkbox);
        countText = root.findViewById(R.id.countText);
        contentView = root.findViewById(R.id.contentView);
        recyclerView = root.findViewById(R.id.recyclerView);
        emptyLayout = root.findViewById(R.id.emptyLayout);
        footerView = root.findViewById(R.id.footerView);
        // setRootTag stores this binding on the root view, so DataBindingUtil.getBinding(root)
        // returns it later.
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
        // Returning false tells the caller that no variable with that id exists here, so nothing
        // is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
