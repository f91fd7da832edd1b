/*
 * Abstract data-binding base for a header that pairs a Lottie animation view with title, subtitle,
 * summary and button text views inside a ConstraintLayout root. The subclass constructor passes
 * all six views in, and they are stored once as final fields after ViewDataBinding receives the
 * binding component, root and local field count.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLottieHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView summaryText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    @NonNull
    public final android.widget.TextView buttonText;

    public AbstractLottieHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView summaryText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.airbnb.lottie.LottieAnimationView lottieView
        , android.widget.TextView buttonText
    ) {
        // The super call must come first, and because the view fields are final they can only be
        // assigned here, never pointed at other views later.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.rootLayout = rootLayout;
        this.lottieView = lottieView;
        this.buttonText = buttonText;
    }
}
