package app.ads.render;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ads.render.databinding.FullNativeBinding;
import app.ads.render.databinding.SingleMediaNativeBinding;

/** Maps this module's ad layout templates to their bindings, as the binding compiler does. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String SINGLE_MEDIA = "layout/ad_render_single_media_native_0";
  private static final String FULL = "layout/ad_render_full_native_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    String tag = layoutId == R.layout.ad_render_single_media_native ? SINGLE_MEDIA
        : layoutId == R.layout.ad_render_full_native ? FULL : null;
    if (tag == null) return null;
    if (!tag.equals(view.getTag())) {
      throw new IllegalArgumentException("The tag for " + tag + " is invalid. Received: " + view.getTag());
    }
    return tag == FULL ? new FullNativeBinding(component, view) : new SingleMediaNativeBinding(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return SINGLE_MEDIA.equals(tag) ? R.layout.ad_render_single_media_native
        : FULL.equals(tag) ? R.layout.ad_render_full_native : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
