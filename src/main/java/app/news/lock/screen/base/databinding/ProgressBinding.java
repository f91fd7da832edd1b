/*
 * A plain holder with two mutable fields that stay null until a caller assigns the views.
 */
package app.news.lock.screen.base.databinding;

import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/** The download-progress views of a lock-screen page as ProgressObserver reads them. */
public final class ProgressBinding {
  public TextView progressText;
  public LottieAnimationView progressAnimation;
}
