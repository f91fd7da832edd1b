/*
 * A hand-written data binding for the template tab layout. It finds the grid's RecyclerView and
 * tags the root with itself. It has no variables, so every binding hook does nothing.
 */
package com.photo.editor.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.ixranix.qectswifi.R;

/** Binding of a template tab page (magic_fragment_tab): its staggered grid. */
public class MagicFragmentTabBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public MagicFragmentTabBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        recyclerView = root.findViewById(R.id.recyclerView);
        // Tags the root with this binding, so data binding can find it from the view.
        setRootTag(root);
    }

    public static MagicFragmentTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Goes through DataBindingUtil, which picks the binding class for the layout; the result
        // is taken as this class with no check here.
        return DataBindingUtil.inflate(inflater, R.layout.magic_fragment_tab, root, attachToRoot);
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
