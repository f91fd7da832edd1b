package app.core.feature;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.AbstractHeaderBindingImpl;

/** Maps this module's layout (the permission explanation dialog) to its binding, as the binding compiler does. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.scenes_dialog_permission) return null;
    if (!"layout/scenes_dialog_permission_0".equals(view.getTag())) {
      throw new IllegalArgumentException("The tag for scenes_dialog_permission is invalid. Received: " + view.getTag());
    }
    return new AbstractHeaderBindingImpl(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/scenes_dialog_permission_0".equals(tag) ? R.layout.scenes_dialog_permission : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
