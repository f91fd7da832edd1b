/*
 * Abstract data-binding base for a page that combines an included header binding, an included tip
 * binding, a title text, a Lottie animation view and a button text. The subclass constructor
 * passes these in, and they are set once as public final fields after ViewDataBinding is
 * initialised.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPageBinding extends ViewDataBinding {
    /**
     * Included layouts are exposed as their own binding objects, so subclasses can forward
     * lifecycle and rebind calls to them.
     */
    @NonNull
    public final app.ui.binding2.HeaderIncludeBinding headerInclude;
    @NonNull
    public final app.ui.common.binding.TipBinding tipInclude;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    @NonNull
    public final android.widget.TextView buttonText;

    public AbstractPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.ui.binding2.HeaderIncludeBinding headerInclude
        , app.ui.common.binding.TipBinding tipInclude
        , android.widget.TextView titleText
        , com.airbnb.lottie.LottieAnimationView lottieView
        , android.widget.TextView buttonText
        , android.widget.TextView summaryText
        , android.widget.FrameLayout layoutLottieHeaderInclude
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerInclude = headerInclude;
        this.tipInclude = tipInclude;
        this.titleText = titleText;
        this.lottieView = lottieView;
        this.buttonText = buttonText;
    }
}
