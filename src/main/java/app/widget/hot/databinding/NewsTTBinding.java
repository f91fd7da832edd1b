/*
 * Extends NewsPageBinding with the page's loading view, which is looked up after the base
 * constructor has finished with root.
 */
package app.widget.hot.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.news.R;
import app.news.databinding.NewsPageBinding;

/** Binding of the Pangle news page (news_fragment_tt): the content SDK's container and the loading view. */
public class NewsTTBinding extends NewsPageBinding {
    public final View loadingView;

    public NewsTTBinding(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById returns null when loading_view is absent, so loadingView can be null.
        loadingView = root.findViewById(R.id.loading_view);
    }
}
