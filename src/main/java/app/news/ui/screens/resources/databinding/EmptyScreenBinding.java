/*
 * Holds direct references to the lock-screen empty page's views, looked up once by id in the
 * constructor, so callers reach them as fields without repeated lookups. The page's TimeWidget is
 * handed in later through setViewModel.
 */
package app.news.ui.screens.resources.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.clock.widget.TimeWidget;
import app.news.databinding.NewsPageBinding;
import app.news.lock.screen.base.R;

/** Binding of the lock-screen empty page (ec__layout_empty_screen): animation, settings button, tip text, ad container. */
public class EmptyScreenBinding extends NewsPageBinding {
    public final LottieAnimationView animationView;
    public final ImageView imageView;
    public final TextView textView;
    public final FrameLayout container;
    private TimeWidget viewModel;

    /**
     * Uses findViewById, so a field is left null, with no exception, when the given root lacks
     * that id.
     */
    public EmptyScreenBinding(DataBindingComponent component, View root) {
        super(component, root);
        animationView = root.findViewById(R.id.animation_view);
        imageView = root.findViewById(R.id.settings_view);
        textView = root.findViewById(R.id.tip_view);
        container = root.findViewById(R.id.ad_container);
    }

    public void setViewModel(TimeWidget viewModel) {
        this.viewModel = viewModel;
    }
}
