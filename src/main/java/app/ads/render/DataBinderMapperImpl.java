package app.ads.render;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ads.render.databinding.SingleMediaNativeBinding;

/** Maps this module's ad layout template to its binding, as the binding compiler does. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG = "layout/ad_render_single_media_native_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.ad_render_single_media_native) return null;
    if (!TAG.equals(view.getTag())) {
      throw new IllegalArgumentException("The tag for ad_render_single_media_native is invalid. Received: " + view.getTag());
    }
    return new SingleMediaNativeBinding(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return TAG.equals(tag) ? R.layout.ad_render_single_media_native : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
