/*
 * A concrete binding finds the header's nested binding, the root layout and the grid, then passes
 * them here, where they are kept in final fields for callers to use directly.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.binding.TipBinding;

/** Base binding of the tools page (cleanupx_fragment_tools): the included header, the root and the tools grid. */
public abstract class ToolsRecyclerBindingBase extends ViewDataBinding {
    public final TipBinding tipInclude;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recycler;

    protected ToolsRecyclerBindingBase(DataBindingComponent component, View root, int localFieldCount, TipBinding tipInclude, ConstraintLayout rootLayout, RecyclerView recycler) {
        // The fields are assigned only after the base constructor returns.
        super(component, root, localFieldCount);
        this.tipInclude = tipInclude;
        this.rootLayout = rootLayout;
        this.recycler = recycler;
    }
}
