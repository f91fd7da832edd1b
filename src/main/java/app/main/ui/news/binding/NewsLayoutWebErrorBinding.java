/*
 * Wraps the web reader's included error page: container is the given root, and bannerView is
 * looked up inside it. The hooks are empty and the root is not tagged, so getBinding on the page
 * root finds the outer binding.
 */
package app.main.ui.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.widget.hot.R;

/** Binding of the web reader's error page (news_layout_web_error), included by news_activity_nd. */
public class NewsLayoutWebErrorBinding extends ViewDataBinding {
    public final View container;
    public final View bannerView;

    public NewsLayoutWebErrorBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        container = root;
        // Null if the error page has no banner_view id.
        bannerView = root.findViewById(R.id.banner_view);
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
