package app.module.camera.ui;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.module.camera.ui.databinding.ViewFingerUpDownComponentBinding;

/** Maps this module's layout (the finger hint) to its binding, as the binding compiler does. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.view_finger_up_down_component) return null;
    if (!"layout/view_finger_up_down_component_0".equals(view.getTag())) {
      throw new IllegalArgumentException("The tag for view_finger_up_down_component is invalid. Received: " + view.getTag());
    }
    return new ViewFingerUpDownComponentBinding(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/view_finger_up_down_component_0".equals(tag) ? R.layout.view_finger_up_down_component : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
