package app.menu;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

/** Maps the "mine" menu's data-bound rows (their root tags name the layouts) to their bindings. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.mine_item_menu) return new app.menu.ui.MineMenuBinding(component, view);
    if (layoutId == R.layout.mine_item_menu_apk) return new app.menu.ui.ApkMenuBinding(component, view);
    if (layoutId == R.layout.mine_item_menu_detail) return new com.app.mine.menu.databinding.ISearchKeysBinding(component, view);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/mine_item_menu_0".equals(tag)) return R.layout.mine_item_menu;
    if ("layout/mine_item_menu_apk_0".equals(tag)) return R.layout.mine_item_menu_apk;
    if ("layout/mine_item_menu_detail_0".equals(tag)) return R.layout.mine_item_menu_detail;
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
