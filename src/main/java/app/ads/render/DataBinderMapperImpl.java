package app.ads.render;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.function.BiFunction;

import app.ad.open.databinding.OpenDialogAdBinding;
import app.ad.templates.databinding.CardButtonImageBinding;
import app.ad.templates.databinding.MiniTileBinding;
import app.ad.templates.databinding.TwoButtonImageBinding;
import app.cache.store.databinding.NfAdTmplMediaPBinding;
import app.cache.store.databinding.ImageTextBinding;
import app.ads.render.databinding.FullNativeBinding;
import app.ads.render.databinding.SingleMediaNativeBinding;

/** Maps the ad layer's layouts (templates, ad dialog) to their bindings, as the binding compiler does. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int[] LAYOUTS = {
      R.layout.ad_render_single_media_native, R.layout.ad_render_full_native, R.layout.open_dialog_ad,
      R.layout.ad__tmpl_card_btn_image, R.layout.ad__tmpl_mini_tile, R.layout.ad__tmpl_two_btn_image,
      R.layout.nf__ad_tmpl_image_text, R.layout.nf__ad_tmpl_media_p};
  private static final String[] TAGS = {
      "layout/ad_render_single_media_native_0", "layout/ad_render_full_native_0", "layout/open_dialog_ad_0",
      "layout/ad__tmpl_card_btn_image_0", "layout/ad__tmpl_mini_tile_0", "layout/ad__tmpl_two_btn_image_0",
      "layout/nf__ad_tmpl_image_text_0", "layout/nf__ad_tmpl_media_p_0"};
  @SuppressWarnings("unchecked")
  private static final BiFunction<DataBindingComponent, View, ViewDataBinding>[] BINDINGS = new BiFunction[] {
      (BiFunction<DataBindingComponent, View, ViewDataBinding>) SingleMediaNativeBinding::new,
      (BiFunction<DataBindingComponent, View, ViewDataBinding>) FullNativeBinding::new,
      (BiFunction<DataBindingComponent, View, ViewDataBinding>) OpenDialogAdBinding::new,
      (BiFunction<DataBindingComponent, View, ViewDataBinding>) CardButtonImageBinding::new,
      (BiFunction<DataBindingComponent, View, ViewDataBinding>) MiniTileBinding::new,
      (BiFunction<DataBindingComponent, View, ViewDataBinding>) TwoButtonImageBinding::new,
      (BiFunction<DataBindingComponent, View, ViewDataBinding>) ImageTextBinding::new,
      (BiFunction<DataBindingComponent, View, ViewDataBinding>) NfAdTmplMediaPBinding::new};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int i = indexOf(layoutId);
    if (i < 0) return null;
    if (!TAGS[i].equals(view.getTag())) {
      throw new IllegalArgumentException("The tag for " + TAGS[i] + " is invalid. Received: " + view.getTag());
    }
    return BINDINGS[i].apply(component, view);
  }

  private static int indexOf(int layoutId) {
    for (int i = 0; i < LAYOUTS.length; i++) if (LAYOUTS[i] == layoutId) return i;
    return -1;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (int i = 0; i < TAGS.length; i++) if (TAGS[i].equals(tag)) return LAYOUTS[i];
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
