/*
 * Subclasses call the constructor, which registers the binding under the root view's data binding
 * tag. The overrides then make the binding inert: it accepts no variables, observes no fields,
 * never has work pending, and its executeBindings does nothing. The nested holders only keep the
 * views they were given.
 */
package app.news.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of the news pages' bindings, as the binding compiler leaves a layout without variables; its include holders. */
public abstract class NewsPageBinding extends ViewDataBinding {
    protected NewsPageBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    /** The included empty view (news_layout_list_empty). */
    public static class Empty {
        public final View emptyView;

        public Empty(View root) {
            emptyView = root;
        }
    }

    /** The included error view (news_layout_list_error) with its retry button. */
    public static class Error {
        public final View errorView;
        public final View progressBar;

        public Error(View root) {
            errorView = root;
            progressBar = root;
        }
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // False, so the library never counts this binding as needing a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Answers false for every id: this layout has no variable to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
