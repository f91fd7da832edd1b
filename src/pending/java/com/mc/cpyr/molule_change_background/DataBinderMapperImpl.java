package com.mc.cpyr.molule_change_background;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ad.status.LayoutIds;
import app.changebg.databinding.ActivityMainBinding;
import app.changebg.databinding.ChangeBgLayoutEditBinding;
import app.changebg.databinding.DialogShareBinding;
import app.changebg.databinding.FragmentGalleryBinding;
import app.changebg.databinding.FragmentModelShowBinding;
import app.changebg.databinding.FragmentTabBinding;
import app.changebg.databinding.GalleryRenderBannerNativeBinding;
import app.changebg.databinding.LayoutEditImagePart1Binding;
import app.changebg.databinding.LayoutEditImagePart2Binding;
import app.changebg.databinding.LayoutEditImagePart3Binding;
import app.changebg.databinding.ThumbnailFragmentBinding;
import app.strings.ObfuscatedStringDecoder;
import app.util.misc.MiscUtils;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import app.strings.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CHANGEBGACTIVITYEDIT = 1;

  private static final int LAYOUT_CHANGEBGACTIVITYMAIN = 2;

  private static final int LAYOUT_CHANGEBGDIALOGSHARE = 3;

  private static final int LAYOUT_CHANGEBGFRAGMENTGALLERY = 4;

  private static final int LAYOUT_CHANGEBGFRAGMENTMODELSHOW = 5;

  private static final int LAYOUT_CHANGEBGFRAGMENTTAB = 6;

  private static final int LAYOUT_CHANGEBGGALLERYRENDERBANNERNATIVE = 7;

  private static final int LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART1 = 8;

  private static final int LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART2 = 9;

  private static final int LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART3 = 10;

  private static final int LAYOUT_CHANGEBGTHUMBNAILFRAGMENT = 11;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_activity_edit, LAYOUT_CHANGEBGACTIVITYEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_activity_main, LAYOUT_CHANGEBGACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_dialog_share, LAYOUT_CHANGEBGDIALOGSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_fragment_gallery, LAYOUT_CHANGEBGFRAGMENTGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_fragment_model_show, LAYOUT_CHANGEBGFRAGMENTMODELSHOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_fragment_tab, LAYOUT_CHANGEBGFRAGMENTTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_gallery_render_banner_native, LAYOUT_CHANGEBGGALLERYRENDERBANNERNATIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_layout_edit_image_part1, LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_layout_edit_image_part2, LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_layout_edit_image_part3, LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_thumbnail_fragment, LAYOUT_CHANGEBGTHUMBNAILFRAGMENT);
      }

  // No layout here binds several root views: only the first view's tag is checked.
  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent component, final View[] views,
      final int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    final int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 48));
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(17);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.chad.library.DataBinderMapperImpl());
        mappers.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        mappers.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        mappers.add(new com.dn.vi.ext.DataBinderMapperImpl());
        mappers.add(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
        mappers.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        mappers.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        mappers.add(new com.mc.cpyr.txapi.DataBinderMapperImpl());
        mappers.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        mappers.add(new com.vellafen.admodule.DataBinderMapperImpl());
        mappers.add(new com.vellafen.api.DataBinderMapperImpl());
        mappers.add(new com.vellafen.openlib.DataBinderMapperImpl());
        mappers.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        mappers.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        mappers.add(new com.tz.gg.kits.DataBinderMapperImpl());
        mappers.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return mappers;
  }

  @Override
  public int getLayoutId(final String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = TagLayoutMap.tagLayoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 109));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CHANGEBGACTIVITYEDIT: {
          if (ObfuscatedStringDecoder.decode(new byte[]{}, 194).equals(tag)) {
            return new ChangeBgLayoutEditBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedWithObject(new byte[]{}, 212, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGACTIVITYMAIN: {
          if (StringDecoder.decode(new byte[]{}, 76).equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendObjectPair(new byte[]{}, 105, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGDIALOGSHARE: {
          if (StringDecoder.decode(new byte[]{}, 155).equals(tag)) {
            return new DialogShareBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendObjectPair(new byte[]{}, 37, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGFRAGMENTGALLERY: {
          if (StringDecoder.decode(new byte[]{}, 72).equals(tag)) {
            return new FragmentGalleryBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedWithObject(new byte[]{}, 128, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGFRAGMENTMODELSHOW: {
          if (ObfuscatedStringDecoder.decode(new byte[]{}, 166).equals(tag)) {
            return new FragmentModelShowBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedWithObject(new byte[]{}, 23, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGFRAGMENTTAB: {
          if (ObfuscatedStringDecoder.decode(new byte[]{}, 93).equals(tag)) {
            return new FragmentTabBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendObjectPair(new byte[]{}, 241, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGGALLERYRENDERBANNERNATIVE: {
          if (StringDecoder.decode(new byte[]{}, 68).equals(tag)) {
            return new GalleryRenderBannerNativeBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendObjectPair(new byte[]{}, 175, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART1: {
          if (ObfuscatedStringDecoder.decode(new byte[]{}, 147).equals(tag)) {
            return new LayoutEditImagePart1Binding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedWithObject(new byte[]{}, 118, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART2: {
          if (ObfuscatedStringDecoder.decode(new byte[]{}, 128).equals(tag)) {
            return new LayoutEditImagePart2Binding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedWithObject(new byte[]{}, 2, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART3: {
          if (StringDecoder.decode(new byte[]{}, 252).equals(tag)) {
            return new LayoutEditImagePart3Binding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendObjectPair(new byte[]{}, 189, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGTHUMBNAILFRAGMENT: {
          if (StringDecoder.decode(new byte[]{}, 178).equals(tag)) {
            return new ThumbnailFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedWithObject(new byte[]{}, 76, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  public static class TagLayoutMap {
    public static final HashMap<String, Integer> tagLayoutIds = new HashMap<String, Integer>(11);

    static {
      tagLayoutIds.put(ObfuscatedStringDecoder.decode(new byte[]{}, 167), LayoutIds.change_bg_activity_edit);
          tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 252), LayoutIds.change_bg_activity_main);
          tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 189), LayoutIds.change_bg_dialog_share);
          tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 189), LayoutIds.change_bg_fragment_gallery);
          tagLayoutIds.put(ObfuscatedStringDecoder.decode(new byte[]{}, 8), LayoutIds.change_bg_fragment_model_show);
          tagLayoutIds.put(ObfuscatedStringDecoder.decode(new byte[]{}, 250), LayoutIds.change_bg_fragment_tab);
          tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 246), LayoutIds.change_bg_gallery_render_banner_native);
          tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 89), LayoutIds.change_bg_layout_edit_image_part1);
          tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 165), LayoutIds.change_bg_layout_edit_image_part2);
          tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 155), LayoutIds.change_bg_layout_edit_image_part3);
          tagLayoutIds.put(ObfuscatedStringDecoder.decode(new byte[]{}, 90), LayoutIds.change_bg_thumbnail_fragment);
        }
  }

  // This module's BR names no variables of its own: the merged mapper asks the next mapper.
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
