package app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.CheckBoxBindingImpl;

/** Maps the app module's layout (the developer console with its switch) to its binding, as the binding compiler does. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.nqdt_layout_console) return null;
    if (!"layout/nqdt_layout_console_0".equals(view.getTag())) {
      throw new IllegalArgumentException("The tag for nqdt_layout_console is invalid. Received: " + view.getTag());
    }
    return new CheckBoxBindingImpl(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/nqdt_layout_console_0".equals(tag) ? R.layout.nqdt_layout_console : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
