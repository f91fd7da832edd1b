package app.lifecycle;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lifecycle.databinding.OpenActivityContainerTitleBinding;

/** Maps this module's layout (the title container) to its binding, as the binding compiler does. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.open_activity_container_title) return null;
    if (!"layout/open_activity_container_title_0".equals(view.getTag())) {
      throw new IllegalArgumentException("The tag for open_activity_container_title is invalid. Received: " + view.getTag());
    }
    return new OpenActivityContainerTitleBinding(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/open_activity_container_title_0".equals(tag) ? R.layout.open_activity_container_title : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
