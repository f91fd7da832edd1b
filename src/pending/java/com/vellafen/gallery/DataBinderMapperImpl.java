package com.vellafen.gallery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.gallery.ui.LayoutIds;
import app.gallery.ui.databinding.ActivityPreviewBinding;
import app.gallery.ui.databinding.AdTemplateImageTextBinding;
import app.gallery.ui.databinding.AdTemplateMediaPBinding;
import app.gallery.ui.databinding.AdTemplateMediaVBinding;
import app.gallery.ui.databinding.AdViewBinding;
import app.gallery.databinding.AlbumPickerBinding;
import app.gallery.ui.databinding.BatteryChargeContainerBinding;
import app.gallery.ui.databinding.CameraAdStyleBinding;
import app.gallery.ui.databinding.CleanViewModel;
import app.gallery.ui.databinding.FileEntry;
import app.gallery.ui.databinding.GamePushBinding;
import app.gallery.ui.databinding.ScenesBatteryPreBinding;
import app.gallery.ui.databinding.ScenesBinding;
import app.strings.ByteStringDecoder;
import app.util.misc.MiscUtils;
import app.strings.StringCipher;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_CLEANUPXACTIVITYGALLERY = 1;

  private static final int LAYOUT_CLEANUPXACTIVITYPREVIEW = 2;

  private static final int LAYOUT_CLEANUPXACTIVITYRECYCLED = 3;

  private static final int LAYOUT_CLEANUPXDIALOGALBUM = 4;

  private static final int LAYOUT_CLEANUPXDIALOGALBUMGUIDE = 5;

  private static final int LAYOUT_CLEANUPXDIALOGRECYCLEDCONFIRM = 6;

  private static final int LAYOUT_CLEANUPXDIALOGVIDEO = 7;

  private static final int LAYOUT_CLEANUPXFRAGMENTRECYCLED = 8;

  private static final int LAYOUT_CLEANUPXGALLERYNATIVERENDER = 9;

  private static final int LAYOUT_CLEANUPXITEMBUCKET = 10;

  private static final int LAYOUT_CLEANUPXITEMGALLERY = 11;

  private static final int LAYOUT_CLEANUPXITEMGALLERYPREVIEW = 12;

  private static final int LAYOUT_CLEANUPXITEMRECYCLED = 13;

  // Maps layout resource ids to the internal indices used by the switch below
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanupx_activity_gallery, LAYOUT_CLEANUPXACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanupx_activity_preview, LAYOUT_CLEANUPXACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanupx_activity_recycled, LAYOUT_CLEANUPXACTIVITYRECYCLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanupx_dialog_album, LAYOUT_CLEANUPXDIALOGALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanupx_dialog_album_guide, LAYOUT_CLEANUPXDIALOGALBUMGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanupx_dialog_recycled_confirm, LAYOUT_CLEANUPXDIALOGRECYCLEDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanupx_dialog_video, LAYOUT_CLEANUPXDIALOGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanupx_fragment_recycled, LAYOUT_CLEANUPXFRAGMENTRECYCLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanupx_gallery_native_render, LAYOUT_CLEANUPXGALLERYNATIVERENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanupx_item_bucket, LAYOUT_CLEANUPXITEMBUCKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanupx_item_gallery, LAYOUT_CLEANUPXITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanupx_item_gallery_preview, LAYOUT_CLEANUPXITEMGALLERYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanupx_item_recycled, LAYOUT_CLEANUPXITEMRECYCLED);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringCipher.decode(new byte[]{}, 234));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CLEANUPXACTIVITYGALLERY: {
          if(StringCipher.decode(new byte[]{}, 36).equals(tag)) {
            return new AlbumPickerBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedWithObject(new byte[]{}, 220, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXACTIVITYPREVIEW: {
          if(StringCipher.decode(new byte[]{}, 124).equals(tag)) {
            return new ActivityPreviewBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedWithObject(new byte[]{}, 111, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXACTIVITYRECYCLED: {
          if(ByteStringDecoder.decode(new byte[]{}, 202).equals(tag)) {
            return new CameraAdStyleBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendObjectPair(new byte[]{}, 104, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXDIALOGALBUM: {
          if(StringCipher.decode(new byte[]{}, 97).equals(tag)) {
            return new AdViewBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedWithObject(new byte[]{}, 237, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXDIALOGALBUMGUIDE: {
          if(StringCipher.decode(new byte[]{}, 111).equals(tag)) {
            return new BatteryChargeContainerBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedWithObject(new byte[]{}, 172, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXDIALOGRECYCLEDCONFIRM: {
          if(StringCipher.decode(new byte[]{}, 200).equals(tag)) {
            return new FileEntry(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendObjectPair(new byte[]{}, 118, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXDIALOGVIDEO: {
          if(StringCipher.decode(new byte[]{}, 151).equals(tag)) {
            return new AdTemplateImageTextBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendObjectPair(new byte[]{}, 16, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXFRAGMENTRECYCLED: {
          if(ByteStringDecoder.decode(new byte[]{}, 101).equals(tag)) {
            return new AdTemplateMediaPBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendObjectPair(new byte[]{}, 3, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXGALLERYNATIVERENDER: {
          if(ByteStringDecoder.decode(new byte[]{}, 12).equals(tag)) {
            return new AdTemplateMediaVBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedWithObject(new byte[]{}, 30, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXITEMBUCKET: {
          if(ByteStringDecoder.decode(new byte[]{}, 141).equals(tag)) {
            return new GamePushBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedWithObject(new byte[]{}, 235, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXITEMGALLERY: {
          if(StringCipher.decode(new byte[]{}, 47).equals(tag)) {
            return new ScenesBatteryPreBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendObjectPair(new byte[]{}, 135, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXITEMGALLERYPREVIEW: {
          if(ByteStringDecoder.decode(new byte[]{}, 211).equals(tag)) {
            return new ScenesBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedWithObject(new byte[]{}, 177, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXITEMRECYCLED: {
          if(StringCipher.decode(new byte[]{}, 39).equals(tag)) {
            return new CleanViewModel(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedWithObject(new byte[]{}, 242, new StringBuilder(), tag));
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
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 101));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameLookup.layoutIdByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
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
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tag names to layout resource ids
  public static class LayoutNameLookup {
    public static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(13);

    static {
      layoutIdByName.put(ByteStringDecoder.decode(new byte[]{}, 3), LayoutIds.cleanupx_activity_gallery);
      layoutIdByName.put(StringCipher.decode(new byte[]{}, 191), LayoutIds.cleanupx_activity_preview);
      layoutIdByName.put(StringCipher.decode(new byte[]{}, 245), LayoutIds.cleanupx_activity_recycled);
      layoutIdByName.put(StringCipher.decode(new byte[]{}, 111), LayoutIds.cleanupx_dialog_album);
      layoutIdByName.put(ByteStringDecoder.decode(new byte[]{}, 228), LayoutIds.cleanupx_dialog_album_guide);
      layoutIdByName.put(ByteStringDecoder.decode(new byte[]{}, 240), LayoutIds.cleanupx_dialog_recycled_confirm);
      layoutIdByName.put(ByteStringDecoder.decode(new byte[]{}, 98), LayoutIds.cleanupx_dialog_video);
      layoutIdByName.put(StringCipher.decode(new byte[]{}, 91), LayoutIds.cleanupx_fragment_recycled);
      layoutIdByName.put(StringCipher.decode(new byte[]{}, 138), LayoutIds.cleanupx_gallery_native_render);
      layoutIdByName.put(StringCipher.decode(new byte[]{}, 95), LayoutIds.cleanupx_item_bucket);
      layoutIdByName.put(StringCipher.decode(new byte[]{}, 215), LayoutIds.cleanupx_item_gallery);
      layoutIdByName.put(StringCipher.decode(new byte[]{}, 210), LayoutIds.cleanupx_item_gallery_preview);
      layoutIdByName.put(ByteStringDecoder.decode(new byte[]{}, 128), LayoutIds.cleanupx_item_recycled);
    }
  }

  // This module's BR names no variables of its own: the merged mapper asks the next mapper.
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
