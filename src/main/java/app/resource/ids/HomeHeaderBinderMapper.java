/*
 * A data-binding mapper that answers only single-view lookups. It compares the layout id with
 * seven known layouts in order and builds the matching binding over the given view. Lookups by
 * several root views, by tag and by id name give null or 0, so this mapper resolves nothing
 * through those paths.
 */
package app.resource.ids;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding2.JunkClearBinding;
import app.ui.databinding2.SettingsHeaderBinding;

/**
 * Maps the home header's and the vest home's layouts to their bindings as the template module's mapper
 * (com.vellafen.template.DataBinderMapperImpl, still pending with the bindings it names) does.
 */
public class HomeHeaderBinderMapper extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Each check builds a new binding over the view passed in; the first matching id wins.
    if (layoutId == R.layout.cleanup_fragment_header_container) return new SettingsHeaderBinding(component, view);
    if (layoutId == R.layout.clean_img_header_style_06) return new JunkClearBinding(component, view);
    if (layoutId == R.layout.cleanup_fragment_home_vest) return new app.ui.databinding.AdCardsBinding(component, view);
    if (layoutId == R.layout.cleanup_menu_view) return new app.ui.databinding2.CategoryMenuBinding(component, view);
    if (layoutId == R.layout.cleanup_menu_item_style_06) return new app.ui.databinding2.CleanupMenuItemStyle06Binding(component, view);
    if (layoutId == R.layout.cleanup_menu_item_plus_02) return new app.ui.databinding2.MenuArrowItemBinding(component, view);
    if (layoutId == R.layout.cleanup_menu_item_plus) return new app.ui.databinding2.ItemWithArrowBinding(component, view);
    // null tells data binding this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 stands for no layout, whatever tag is given.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
