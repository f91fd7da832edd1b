/*
 * Adds two views to NewsPageBinding, looked up by id after the base constructor has run.
 */
package com.newsapp.apiimpl.news.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.news.R;
import app.news.databinding.NewsPageBinding;

/** Binding of the news host page (news_fragment_container): the child page's container, loading and empty views. */
public class HotNewsBinding extends NewsPageBinding {
    public final View loadingView;
    public final View contentView;

    public HotNewsBinding(DataBindingComponent component, View root) {
        super(component, root);
        loadingView = root.findViewById(R.id.loading_view);
        // contentView is the view with id empty_layout; findViewById gives null if the layout
        // lacks it.
        contentView = root.findViewById(R.id.empty_layout);
    }
}
