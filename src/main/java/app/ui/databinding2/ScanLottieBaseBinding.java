/*
 * Abstract data-binding base for a layout holding a Lottie animation view; it forwards component,
 * root and local field count to ViewDataBinding and stores the given ConstraintLayout as its root
 * layout field.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ScanLottieBaseBinding extends ViewDataBinding {

  public final ConstraintLayout mRootLayout;

  public ScanLottieBaseBinding(final Object component, final View root, final int localFieldCount, final ImageView topBgView, final ImageView bottomBgView, final TextView headerBg , final RelativeLayout junkLayout,
      final TextView juranSizeText, final TextView unitText, final LottieAnimationView lottieView, final TextView descText, final TextView actionText, final ConstraintLayout rootLayout) {
    super(component, root, localFieldCount);
    // Set once here from the rootLayout argument and final afterwards.
    this.mRootLayout = rootLayout;
  }

}
