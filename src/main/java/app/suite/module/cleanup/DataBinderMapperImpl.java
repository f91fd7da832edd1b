package app.suite.module.cleanup;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cleanup.feature.manager.databinding.ConfigManager;
import app.core.scenes.databinding.ReportContentBinding;
import app.suite.module.cleanup.databinding.PointBinding;

/** Maps the cleanup pages' layouts (check-up list page and row, landing report content) to their bindings, as the binding compiler does. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.cleanup_fragment_point) return new PointBinding(component, view);
    if (layoutId == R.layout.cleanup_item_point) return new ConfigManager(component, view);
    if (layoutId == R.layout.cleanup_item_junk_classify) return new app.cleanup.databinding.CleanupItemJunkClassifyBinding(component, view);
    if (layoutId == R.layout.cleanup_item_menu) return new app.main.databinding.ItemBinding(component, view);
    if (layoutId == R.layout.cleanup_fragment_tencent_clean) return new app.cleaner.cleanup.databinding.CleanupFragmentTencentCleanBinding(component, view);
    if (layoutId == R.layout.scenes_item_landing_guide) return new app.ui.binding2.GuideItemBinding(component, view);
    if (layoutId == R.layout.scenes_fragment_landing_content_report) return new ReportContentBinding(component, view);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/cleanup_item_junk_classify_0".equals(tag)) return R.layout.cleanup_item_junk_classify;
    if ("layout/cleanup_item_menu_0".equals(tag)) return R.layout.cleanup_item_menu;
    if ("layout/scenes_item_landing_guide_0".equals(tag)) return R.layout.scenes_item_landing_guide;
    return "layout/cleanup_item_point_0".equals(tag) ? R.layout.cleanup_item_point : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
