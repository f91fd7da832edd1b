/*
 * Resolves data-binding objects for the six wallpaper layouts and names the other modules' mappers
 * that a merged mapper should also try. layoutIds turns a layout resource id into a local index
 * from 1 to 6. getDataBinder(View) uses that index to pick one expected tag string and one binding
 * class, and throws when the root view's tag is missing or different. getLayoutId maps a tag
 * string back to a resource id through WallpaperNameLookup, whose table is filled when it is first
 * read. The View[] overload only validates the tag and never builds a binding.
 */
package com.mc.cpyr.module_wallpaper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.modules.feature.wallpaper.Collector;
import app.modules.feature.wallpaper.databinding.CameraAdStyleBinding;
import app.modules.feature.wallpaper.databinding.BatteryChargeContainerBinding;
import app.modules.feature.wallpaper.databinding.FileEntry;
import app.modules.feature.wallpaper.databinding.AdViewBinding;
import app.modules.feature.wallpaper.databinding.AdCardsBinding;
import app.modules.feature.wallpaper.databinding.BaseCleanupView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the local binding index used in getDataBinder
  public static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for an unregistered id, and both
    // getDataBinder methods treat 0 as "not handled here".
    layoutIds.put(Collector.wallpaper_dialog_ani, 1);
    layoutIds.put(Collector.wallpaper_dialog_lock_screen_tip, 2);
    layoutIds.put(Collector.wallpaper_fragment_detail, 3);
    layoutIds.put(Collector.wallpaper_fragment_main, 4);
    layoutIds.put(Collector.wallpaper_fragment_tab, 5);
    layoutIds.put(Collector.wallpaper_layout_network_error, 6);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] array, int layoutId) {
    // Empty or null arrays return null before array[0] is touched.
    if (array == null || array.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // A registered layout whose first view lacks a tag throws. Otherwise the method falls through
    // to null for registered and unregistered layouts alike.
    if ((localizedLayoutId > 0) && (array[0].getTag() == null)) {
      throw new RuntimeException(StringCipher.StringDecoder.StringDecoder.decode(new byte[]{}, 179));
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 18 equals the number of mappers added below; a new list of new instances is
    // built on every call.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_player.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.txapi.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    // The first access loads WallpaperNameLookup and runs its static block, so the six entries
    // exist before this lookup runs.
    Integer tmpVal = WallpaperNameLookup.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, Collector.wallpaper_fragment_detail gives 3, which selects CameraAdStyleBinding
    // below. An id from another module gives 0 and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the layout variant cannot be confirmed, so a registered layout fails here
      // instead of yielding null.
      if(tag == null) {
        throw new RuntimeException(app.util.codec.ByteStringDecoder.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 240));
      }
      switch(localizedLayoutId) {
        // Each case follows the same rule: build the binding only when the tag equals that case's
        // decoded string, and otherwise throw an IllegalArgumentException whose message a helper
        // builds with the tag.
        case  1: {
          if(app.util.codec.ByteStringDecoder.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 194).equals(tag))
          {
            return new AdCardsBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.misc.MiscUtils.appendObjectPair(new byte[]{}, 21, new StringBuilder(), tag));
        }
        // Index 2, wallpaper_dialog_lock_screen_tip, builds BaseCleanupView.
        case  2: {
          if(app.util.codec.ByteStringDecoder.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 198).equals(tag))
          {
            return new BaseCleanupView(component, view);
          }
          throw new IllegalArgumentException(app.util.misc.MiscUtils.appendDecodedWithObject(new byte[]{}, 168, new StringBuilder(), tag));
        }
        // Index 3, wallpaper_fragment_detail, builds CameraAdStyleBinding.
        case  3: {
          if(StringCipher.StringDecoder.StringDecoder.decode(new byte[]{}, 107).equals(tag))
          {
            return new CameraAdStyleBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.misc.MiscUtils.appendDecodedWithObject(new byte[]{}, 252, new StringBuilder(), tag));
        }
        case  4: {
          if(StringCipher.StringDecoder.StringDecoder.decode(new byte[]{}, 199).equals(tag))
          {
            return new AdViewBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.misc.MiscUtils.appendObjectPair(new byte[]{}, 0, new StringBuilder(), tag));
        }
        // Index 5, wallpaper_fragment_tab, builds BatteryChargeContainerBinding.
        case  5: {
          if(app.util.codec.ByteStringDecoder.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 37).equals(tag))
          {
            return new BatteryChargeContainerBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.misc.MiscUtils.appendDecodedWithObject(new byte[]{}, 4, new StringBuilder(), tag));
        }
        // Index 6, wallpaper_layout_network_error, builds FileEntry.
        case  6: {
          if(StringCipher.StringDecoder.StringDecoder.decode(new byte[]{}, 51).equals(tag))
          {
            return new FileEntry(component, view);
          }
          throw new IllegalArgumentException(app.util.misc.MiscUtils.appendObjectPair(new byte[]{}, 11, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for ids absent from layoutIds, since every registered index either returns a
    // binding or throws.
    return null;
  }

    // Lookup table used by getLayoutId
    public static class WallpaperNameLookup {
        /**
         * The capacity 6 matches the six names put below. getLayoutId reports a missing name as 0.
         */
        public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(6);

        static {
            idsByName.put(StringCipher.StringDecoder.StringDecoder.decode(new byte[]{}, 178), Collector.wallpaper_dialog_ani);
            idsByName.put(StringCipher.StringDecoder.StringDecoder.decode(new byte[]{}, 81), Collector.wallpaper_dialog_lock_screen_tip);
            idsByName.put(app.util.codec.ByteStringDecoder.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 147), Collector.wallpaper_fragment_detail);
            idsByName.put(app.util.codec.ByteStringDecoder.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 97), Collector.wallpaper_fragment_main);
            idsByName.put(StringCipher.StringDecoder.StringDecoder.decode(new byte[]{}, 102), Collector.wallpaper_fragment_tab);
            idsByName.put(app.util.codec.ByteStringDecoder.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 199), Collector.wallpaper_layout_network_error);
        }
    }

  // This module's BR names no variables of its own: the merged mapper asks the next mapper.
  @Override
  public String convertBrIdToString(int localId) {
    // Every local id gives null here, whatever its value.
    return null;
  }
}
