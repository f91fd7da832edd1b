/*
 * Wraps an included layout whose root view is itself the Toolbar, so toolbar and getRoot return
 * the same view.
 */
package app.lifecycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/** The binding of the included toolbar layout (open_include_toolbar), whose root is the toolbar. */
public final class OpenIncludeToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar toolbar;

  private OpenIncludeToolbarBinding(@NonNull Toolbar toolbar) {
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return toolbar;
  }

  @NonNull
  public static OpenIncludeToolbarBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException when the view passed in is not a Toolbar.
    return new OpenIncludeToolbarBinding((Toolbar) rootView);
  }
}
