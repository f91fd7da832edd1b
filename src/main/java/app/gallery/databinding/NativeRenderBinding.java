/*
 * Binding for the bin dialog's native ad cell, built only through inflate. After the layout is
 * inflated, the private constructor finds the container, title, action and footer by id. No
 * variables are bound, so the binding hooks do nothing.
 */
package app.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import core.feature.gallery.R;

/** Binding of the bin dialog's native ad cell (cleanupx_gallery_native_render): media container, title, action, footer. */
public class NativeRenderBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final TextView title;
    public final TextView action;
    public final TextView footer;

    private NativeRenderBinding(View root) {
        // The (Object) cast selects the ViewDataBinding constructor that takes an Object, with no
        // binding component. A count of 0 means no fields are observed.
        super((Object) null, root, 0);
        container = root.findViewById(R.id.native_render_container);
        title = root.findViewById(R.id.native_render_title);
        action = root.findViewById(R.id.action);
        footer = root.findViewById(R.id.footer);
    }

    public static NativeRenderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent goes straight to LayoutInflater.inflate. When it is true, inflate returns
        // the parent, so the ids are looked up from the parent instead of the cell's root.
        return new NativeRenderBinding(inflater.inflate(R.layout.cleanupx_gallery_native_render, parent, attachToParent));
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
