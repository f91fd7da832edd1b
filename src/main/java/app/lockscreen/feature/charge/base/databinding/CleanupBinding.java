/*
 * Wraps the inflated lsc__layout_charge layout: inflate builds the binding, the constructor finds
 * the settings icon and the tip text by id once, and getRoot returns the FrameLayout root.
 */
package app.lockscreen.feature.charge.base.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.clock.widget.TimeWidget;
import app.lockscreen.feature.charge.base.R;

/** The view binding of the charging page's layout (lsc__layout_charge): settings button, tip text, child page container. */
public final class CleanupBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final ImageView ivSettings;
  @NonNull public final TextView tvTip;
  private TimeWidget viewModel;

  private CleanupBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    ivSettings = rootView.findViewById(R.id.iv_settings);
    tvTip = rootView.findViewById(R.id.tv_tip);
  }

  public void setViewModel(TimeWidget viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CleanupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's result is cast to FrameLayout, so the layout root, or the parent when
    // attachToParent is true, must be a FrameLayout.
    return new CleanupBinding((FrameLayout) inflater.inflate(R.layout.lsc__layout_charge, parent, attachToParent));
  }
}
