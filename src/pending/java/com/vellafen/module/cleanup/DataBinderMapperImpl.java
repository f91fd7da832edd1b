package com.vellafen.module.cleanup;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.strings.ByteDecoder;
import app.common.text.format.MessageFormatter;
import app.module.cleanup.layout.Collector;
import app.module.cleanup.layout.binding.CameraAdStyleBinding;
import app.module.cleanup.layout.binding.AdTemplateImageTextBinding;
import app.module.cleanup.layout.binding.BatteryChargeContainerBinding;
import app.module.cleanup.layout.binding.CleanupFragmentPointBinding;
import app.module.cleanup.layout.binding.FileEntry;
import app.module.cleanup.layout.binding.AdViewBinding;
import app.module.cleanup.layout.binding.AdCardsBinding;

import app.strings.StringCipher;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN = 1;

  private static final int LAYOUT_CLEANUPFRAGMENTPOINT = 2;

  private static final int LAYOUT_CLEANUPFRAGMENTPOINTTOOL = 3;

  private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE = 4;

  private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME = 5;

  private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY = 6;

  private static final int LAYOUT_CLEANUPITEMPOINT = 7;

  public static final SparseIntArray layoutIds = new SparseIntArray(7);

  static {
    layoutIds.put(Collector.cleanup_fragment_app_manager_main, LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN);
    layoutIds.put(Collector.cleanup_fragment_point, LAYOUT_CLEANUPFRAGMENTPOINT);
    layoutIds.put(Collector.cleanup_fragment_point_tool, LAYOUT_CLEANUPFRAGMENTPOINTTOOL);
    layoutIds.put(Collector.cleanup_item_app_manager_page_app_size, LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE);
    layoutIds.put(Collector.cleanup_item_app_manager_page_install_time, LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME);
    layoutIds.put(Collector.cleanup_item_app_manager_page_use_frequency, LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY);
    layoutIds.put(Collector.cleanup_item_point, LAYOUT_CLEANUPITEMPOINT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      if (views != null && views.length != 0 && views[0].getTag() == null) {
        throw new RuntimeException(ByteDecoder.decode(new byte[]{}, 245));
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.datalib.DataBinderMapperImpl());
    result.add(new com.vellafen.gallery.DataBinderMapperImpl());
    result.add(new com.vellafen.moduleclean.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
    result.add(new com.vellafen.template.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TagIdLookup.tagIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringCipher.StringDecoder.decode(new byte[]{}, 143));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN: {
          if (StringCipher.StringDecoder.decode(new byte[]{}, 29).equals(tag)) {
            return new AdCardsBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 9, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTPOINT: {
          if (ByteDecoder.decode(new byte[]{}, 8).equals(tag)) {
            return new CleanupFragmentPointBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concatDecoded(new byte[]{}, 96, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTPOINTTOOL: {
          if (StringCipher.StringDecoder.decode(new byte[]{}, 124).equals(tag)) {
            return new CameraAdStyleBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concatDecoded(new byte[]{}, 127, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE: {
          if (ByteDecoder.decode(new byte[]{}, 118).equals(tag)) {
            return new AdViewBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concatDecoded(new byte[]{}, 151, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME: {
          if (ByteDecoder.decode(new byte[]{}, 203).equals(tag)) {
            return new BatteryChargeContainerBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 217, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY: {
          if (StringCipher.StringDecoder.decode(new byte[]{}, 57).equals(tag)) {
            return new FileEntry(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.concatDecoded(new byte[]{}, 251, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMPOINT: {
          if (ByteDecoder.decode(new byte[]{}, 12).equals(tag)) {
            return new AdTemplateImageTextBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 230, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  // Maps layout tags to layout resource ids.
  public static class TagIdLookup {
    public static final HashMap<String, Integer> tagIds = new HashMap<String, Integer>(7);

    static {
      tagIds.put(StringCipher.StringDecoder.decode(new byte[]{}, 143), Collector.cleanup_fragment_app_manager_main);
      tagIds.put(ByteDecoder.decode(new byte[]{}, 10), Collector.cleanup_fragment_point);
      tagIds.put(StringCipher.StringDecoder.decode(new byte[]{}, 208), Collector.cleanup_fragment_point_tool);
      tagIds.put(ByteDecoder.decode(new byte[]{}, 177), Collector.cleanup_item_app_manager_page_app_size);
      tagIds.put(StringCipher.StringDecoder.decode(new byte[]{}, 69), Collector.cleanup_item_app_manager_page_install_time);
      tagIds.put(ByteDecoder.decode(new byte[]{}, 237), Collector.cleanup_item_app_manager_page_use_frequency);
      tagIds.put(ByteDecoder.decode(new byte[]{}, 207), Collector.cleanup_item_point);
    }
  }

  // This module's BR names no variables of its own: the merged mapper asks the next mapper.
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
