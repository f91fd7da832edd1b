/*
 * Gathers the web reader's title bar controls, progress bar, web view, error page and ad slot,
 * each found once in the constructor. The error page gets a nested binding over its included view,
 * and only the outer root is tagged. No variables are bound, so every hook is empty.
 */
package app.main.ui.news.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.widget.hot.R;

/** Binding of the web reader (news_activity_nd): title bar, progress, web view, error page, ad slot. */
public class HotWidgetBinding extends ViewDataBinding {
    public final View closeButton;
    public final TextView titleView;
    public final View reloadButton;
    public final ProgressBar progressBar;
    public final WebView webView;
    public final NewsLayoutWebErrorBinding errorLayout;
    public final FrameLayout adContainer;

    public HotWidgetBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        closeButton = root.findViewById(R.id.close_button);
        titleView = root.findViewById(R.id.title_view);
        reloadButton = root.findViewById(R.id.reload_button);
        progressBar = root.findViewById(R.id.progress_bar);
        // findViewById gives null for any id the layout lacks, and these fields are not checked
        // here.
        webView = root.findViewById(R.id.web_view);
        // The nested binding is built around the included view already in this layout and shares
        // the same component.
        errorLayout = new NewsLayoutWebErrorBinding(component, root.findViewById(R.id.error_layout));
        adContainer = root.findViewById(R.id.ad_container);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
