/*
 * Abstract data-binding base that forwards component, root and local field count to
 * ViewDataBinding and keeps the title text, header background, junk result and scan action
 * layouts, root layout and image view in public final fields for subclasses and callers.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class JunkScanBaseBinding extends ViewDataBinding {

  public final RelativeLayout mJunkResultLayout;
  public final RelativeLayout mScanActionLayout;
  public final ConstraintLayout mRootLayout;
  public final TextView mTitleText;
  /**
   * Typed as plain View, so any view type can serve as the header background.
   */
  public final View mHeaderBg;
  public final ImageView mImageView;

  public JunkScanBaseBinding(final Object component, final View root, final int localFieldCount,
      final TextView titleText, final View headerBg, final RelativeLayout junkResultLayout, final RelativeLayout scanActionLayout,
      final RelativeLayout scanStatusLayout, final ConstraintLayout rootLayout, final ImageView imageView) {
    super(component, root, localFieldCount);
    this.mTitleText = titleText;
    this.mHeaderBg = headerBg;
    this.mJunkResultLayout = junkResultLayout;
    this.mScanActionLayout = scanActionLayout;
    this.mRootLayout = rootLayout;
    this.mImageView = imageView;
  }
}
