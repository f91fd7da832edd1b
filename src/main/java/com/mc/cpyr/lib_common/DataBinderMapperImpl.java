/*
 * Resolves a layout id or view tag to the binding class generated for that layout, returning null
 * or 0 for anything it does not handle.
 */
package com.mc.cpyr.lib_common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.databinding.PlusMenuItemBinding;

/** Maps the common library's data-bound layouts (the cash progress bar, the red-packet success dialog) to their bindings. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.libcommon_fragment_lottery_red_packet_suc) {
      return new app.feature.common.lib.databinding.RedPacketSuccessBinding(component, view);
    }
    // Any other layout id yields null.
    return layoutId == R.layout.libcommon_layout_cash_progress ? new PlusMenuItemBinding(component, view) : null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Layouts with several root views are never mapped.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Only the cash progress tag is recognized; every other tag, including the red-packet
    // layout's, returns 0.
    return "layout/libcommon_layout_cash_progress_0".equals(tag) ? R.layout.libcommon_layout_cash_progress : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding ids are translated.
    return null;
  }
}
