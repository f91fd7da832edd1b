/*
 * Wraps the inflated lock_screen layout: inflate builds the binding, and the constructor finds the
 * container, the optional view and the two buttons by id, once.
 */
package app.lockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lockscreen.R;

/** The view binding of the lock-screen page's layout (lock_screen). */
public final class LockScreenBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final FrameLayout container;
  @NonNull public final View optionalView;
  @NonNull public final ImageView closeButton;
  @NonNull public final ImageView openButton;

  private LockScreenBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    // container is looked up by the Material library's id named container, not by an id from this
    // module.
    container = rootView.findViewById(com.google.android.material.R.id.container);
    optionalView = rootView.findViewById(R.id.optional_view);
    closeButton = rootView.findViewById(R.id.close_button);
    openButton = rootView.findViewById(R.id.open_button);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's result is cast to FrameLayout, so the layout root, or the parent when
    // attachToParent is true, must be a FrameLayout.
    return new LockScreenBinding((FrameLayout) inflater.inflate(R.layout.lock_screen, parent, attachToParent));
  }
}
