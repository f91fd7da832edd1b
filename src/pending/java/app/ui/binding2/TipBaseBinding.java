/*
 * Abstract data-binding base that keeps two included child bindings, a ChangeBgPartBinding1 watch
 * tip and a TipBinding header, in public final fields for subclasses to drive.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.open.databinding.TipBinding;

public abstract class TipBaseBinding extends ViewDataBinding {
    @NonNull
    public final ChangeBgPartBinding1 watchTipBinding;
    @NonNull
    public final TipBinding headerBinding;


    public TipBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ChangeBgPartBinding1 watchTip
        , TipBinding header
        , LottieAnimationView lottie
        , TextView appName
        , TextView taskName
    ) {
        // ViewDataBinding is set up first; then the watchTip and header arguments become
        // watchTipBinding and headerBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.watchTipBinding = watchTip;
        this.headerBinding = header;
    }
}
