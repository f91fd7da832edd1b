package com.tz.gg.kits;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.strings.ObfuscatedStringDecoder;
import app.util.misc.MiscUtils;
import app.ui.res.kits.Collector;
import app.ui.res.kits.binding.AdCardsBinding;
import app.ui.res.kits.binding.BaseCleanupView;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_KITSLAYOUTTABHOME = 1;

  private static final int LAYOUT_KITSITEMTAB = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(Collector.kits__layout_tab_home, LAYOUT_KITSLAYOUTTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Collector.kits_item_tab, LAYOUT_KITSITEMTAB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{}, 208));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_KITSLAYOUTTABHOME: {
          if(ObfuscatedStringDecoder.decode(new byte[]{}, 6).equals(tag)) {
            return new BaseCleanupView(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendObjectPair(new byte[]{}, 126, new StringBuilder(), tag));
        }
        case  LAYOUT_KITSITEMTAB: {
          if(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{}, 40).equals(tag)) {
            return new AdCardsBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedWithObject(new byte[]{}, 221, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ObfuscatedStringDecoder.decode(new byte[]{}, 252));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tags to their layout resource ids.
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{}, 233), Collector.kits__layout_tab_home);
      sKeys.put(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{}, 112), Collector.kits_item_tab);
    }
  }

  // This module's BR names no variables of its own: the merged mapper asks the next mapper.
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
