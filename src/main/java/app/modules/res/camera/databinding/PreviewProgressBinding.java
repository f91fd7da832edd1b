/*
 * Inflates preview_view_progress_btn and looks up its progress bar, text and play icon once with
 * findViewById. The final fields then keep the views as inflated.
 */
package app.modules.res.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.modules.res.camera.R;

/** The view binding of the progress button's layout (preview_view_progress_btn): progress bar, text, play icon. */
public final class PreviewProgressBinding implements ViewBinding {
  @NonNull private final View rootView;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final TextView contentText;
  @NonNull public final ImageView playImg;

  private PreviewProgressBinding(@NonNull View rootView) {
    this.rootView = rootView;
    progressBar = rootView.findViewById(R.id.progress_bar);
    contentText = rootView.findViewById(R.id.content_text);
    playImg = rootView.findViewById(R.id.play_img);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewProgressBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand. This way the view given to
    // the constructor is the layout's own root, whereas inflating with attachToParent true would
    // return parent instead.
    View view = inflater.inflate(R.layout.preview_view_progress_btn, parent, false);
    if (attachToParent) parent.addView(view);
    return new PreviewProgressBinding(view);
  }
}
