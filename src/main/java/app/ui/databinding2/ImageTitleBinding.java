/*
 * Abstract data binding base for an image-and-title layout: the constructor exposes the root
 * layout, the number text, the icon and the video text as public fields, and carries a static
 * constant set to zero.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    // Assigned in a static block, so DEFAULT_VALUE is 0 once the class has been initialised.
    DEFAULT_VALUE = 0;
  }

  public final ImageView ivIcon;

  public final ConstraintLayout rootLayout;

  public final TextView tvNumber;

  public final TextView videoTv;

  public ImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIv, ConstraintLayout rootLayout, TextView tvNumber, ImageView ivIcon,
      TextView videoTv) {
    // The imageIv argument is not kept; ivIcon comes from the fourth view argument.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvNumber = tvNumber;
    this.ivIcon = ivIcon;
    this.videoTv = videoTv;
  }
}
