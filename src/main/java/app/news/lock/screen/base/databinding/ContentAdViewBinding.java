/*
 * inflate inflates lsb_content_ad_view and casts the returned view to FrameLayout. The private
 * constructor then finds the seven child views once by id and keeps them in final fields. getRoot
 * returns that FrameLayout.
 */
package app.news.lock.screen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.news.lock.screen.base.R;

/** The view binding of the lock-screen ad card (lsb_content_ad_view). */
public final class ContentAdViewBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final TextView actionView;
  @NonNull public final ImageView iconView;
  @NonNull public final FrameLayout containerView;
  @NonNull public final ImageView imageView;
  @NonNull public final TextView subtitleView;
  @NonNull public final TextView titleView;
  @NonNull public final TextView footerView;

  private ContentAdViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    // findViewById searches the whole tree under the root and returns the first match, so each id
    // must be unique within the layout.
    actionView = rootView.findViewById(R.id.action_view);
    iconView = rootView.findViewById(R.id.icon_view);
    containerView = rootView.findViewById(R.id.container_view);
    imageView = rootView.findViewById(R.id.image_view);
    subtitleView = rootView.findViewById(R.id.subtitle_view);
    titleView = rootView.findViewById(R.id.title_view);
    footerView = rootView.findViewById(R.id.footer_view);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false or no parent, the inflated root itself is returned and cast.
    // Attaching to a parent makes LayoutInflater return the parent, so the cast then needs the
    // parent to be a FrameLayout.
    return new ContentAdViewBinding((FrameLayout) inflater.inflate(R.layout.lsb_content_ad_view, parent, attachToParent));
  }
}
