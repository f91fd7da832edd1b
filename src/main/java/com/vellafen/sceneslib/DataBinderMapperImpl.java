package com.vellafen.sceneslib;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.scenes.R;
import app.scenes.news.databinding.NewsLandingBinding;
import app.ui.binding2.CardBaseBinding;
import app.ui.binding2.ConfirmDialogBinding;
import app.ui.binding2.IncludeBaseBinding;
import app.ui.binding2.NetworkCheckBinding;
import app.ui.binding2.SecurityCheckBinding;
import app.ui.binding2.SceneTaskBinding;
import app.ui.binding2.ToolsRecyclerBinding;
import app.ui.binding2.ViewBaseBinding;

/** Maps the scene pages' layouts (task animation, task card and row, landing) to their bindings, as the binding compiler does. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.scenes_fragment_scenes_anim) return new ViewBaseBinding(component, view);
    if (layoutId == R.layout.scenes_fragment_task) return new CardBaseBinding(component, view);
    if (layoutId == R.layout.scenes_item_task) return new SceneTaskBinding(component, view);
    if (layoutId == R.layout.scenes_fragment_cool_down) return new IncludeBaseBinding(component, view);
    if (layoutId == R.layout.cleanupx_fragment_tools) return new ToolsRecyclerBinding(component, view);
    if (layoutId == R.layout.scenes_fragment_landing_news) return new NewsLandingBinding(component, view);
    if (layoutId == R.layout.scenes_fragment_landing_header_network_check) return new NetworkCheckBinding(component, view);
    if (layoutId == R.layout.scenes_fragment_confirm_dialog) return new ConfirmDialogBinding(component, view);
    if (layoutId == R.layout.scenes_fragment_security_check) return new SecurityCheckBinding(component, view);
    if (layoutId == R.layout.scenes_fragment_landing_header_report) return new app.scenes.core.databinding.LandingHeaderReportBinding(component, view);
    if (layoutId == R.layout.scenes_fragment_envelope_test) return new com.vellafen.sceneslib.databinding.ScenesFragmentEnvelopeTestBinding(component, view);
    if (layoutId == R.layout.scenes_item_host_delay) return new app.junk.detail.databinding.CleanupMenuViewBinding(component, view);
    if (layoutId == R.layout.scenes_fragment_landing_header_envelope) return new app.scenes.databinding.PlusMenuItemBinding(component, view);
    if (layoutId == R.layout.scenes_fragment_junk) return new app.scenes.task.databinding.ScenesFragmentJunkBinding(component, view);
    if (layoutId == R.layout.scenes_fragment_landing_content_one_key_clean) return new app.clean.databinding.ScenesFragmentLandingContentOneKeyCleanBinding(component, view);
    if (layoutId == R.layout.scenes_fragment_landing_header_one_key_clean) return new app.scenes.databinding.LandingHeaderOneKeyBinding(component, view);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/scenes_item_host_delay_0".equals(tag) ? R.layout.scenes_item_host_delay : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
