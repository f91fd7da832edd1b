/*
 * Wraps an included empty view; container is just the root it was given, and there are no child
 * lookups. It doesn't tag that root and its binding hooks do nothing, so the outer binding holds
 * it.
 */
package app.main.feature.news.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.main.feature.news.R;

/** Binding of a list page's empty view (news_layout_list_empty), included by news_fragment_hot_news. */
public class NewsLayoutListEmptyBinding extends ViewDataBinding {
    public final View container;
    public NewsLayoutListEmptyBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Exposes the root itself so callers can show or hide the whole empty view.
        container = root;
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
