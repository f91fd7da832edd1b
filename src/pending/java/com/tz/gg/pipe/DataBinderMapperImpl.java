package com.tz.gg.pipe;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.res.pipe.ArgChecks;
import app.ui.res.pipe.binding.CameraAdStyleBinding;
import app.ui.res.pipe.binding.AdViewBinding;
import app.ui.res.pipe.binding.ToolbarWebActivityBinding;

import app.strings.ObfuscatedStringDecoder;
import app.util.misc.MiscUtils;
import app.ui.res.pipe.binding.WebLayoutBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_PIACTIVITYTOOLBARWEB = 1;

  private static final int LAYOUT_PILAYOUTWEB = 2;

  private static final int LAYOUT_PILAYOUTWEBEMBED = 3;

  private static final int LAYOUT_PILAYOUTWEBTOOLBAR = 4;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ArgChecks.pi__activity_toolbar_web, LAYOUT_PIACTIVITYTOOLBARWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ArgChecks.pi__layout_web, LAYOUT_PILAYOUTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ArgChecks.pi__layout_web_embed, LAYOUT_PILAYOUTWEBEMBED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ArgChecks.pi__layout_web_toolbar, LAYOUT_PILAYOUTWEBTOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(ObfuscatedStringDecoder.decode(new byte[]{}, 11));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PIACTIVITYTOOLBARWEB: {
          if(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{}, 38).equals(tag)) {
            return new ToolbarWebActivityBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedWithObject(new byte[]{}, 103, new StringBuilder(), tag));
        }
        case  LAYOUT_PILAYOUTWEB: {
          if(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{}, 18).equals(tag)) {
            return new WebLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendObjectPair(new byte[]{}, 26, new StringBuilder(), tag));
        }
        case  LAYOUT_PILAYOUTWEBEMBED: {
          if(ObfuscatedStringDecoder.decode(new byte[]{}, 247).equals(tag)) {
            return new CameraAdStyleBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendObjectPair(new byte[]{}, 152, new StringBuilder(), tag));
        }
        case  LAYOUT_PILAYOUTWEBTOOLBAR: {
          if(ObfuscatedStringDecoder.decode(new byte[]{}, 40).equals(tag)) {
            return new AdViewBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendObjectPair(new byte[]{}, 97, new StringBuilder(), tag));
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
        throw new RuntimeException(ObfuscatedStringDecoder.decode(new byte[]{}, 118));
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tags to their layout resource ids.
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put(ObfuscatedStringDecoder.decode(new byte[]{}, 119), ArgChecks.pi__activity_toolbar_web);
      sKeys.put(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{}, 210), ArgChecks.pi__layout_web);
      sKeys.put(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(new byte[]{}, 241), ArgChecks.pi__layout_web_embed);
      sKeys.put(ObfuscatedStringDecoder.decode(new byte[]{}, 224), ArgChecks.pi__layout_web_toolbar);
    }
  }

  // This module's BR names no variables of its own: the merged mapper asks the next mapper.
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
