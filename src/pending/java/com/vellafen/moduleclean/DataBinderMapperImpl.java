package com.vellafen.moduleclean;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import core.module.clean.CleanListPresenter;
import core.module.clean.databinding.ActivityMediaCleanBinding;
import core.module.clean.databinding.DialogNormalBinding;
import core.module.clean.databinding.FragmentDocumentCleanBinding;
import core.module.clean.databinding.FragmentDocumentSortCleanBinding;
import core.module.clean.databinding.FragmentImgCleanBinding;
import core.module.clean.databinding.FragmentMediaCleanBinding;
import core.module.clean.databinding.FragmentTencentCleanBinding;
import core.module.clean.databinding.FragmentVideoCleanBinding;
import core.module.clean.databinding.ItemChildDocumentBinding;
import core.module.clean.databinding.ItemJunkClassifyBinding;
import core.module.clean.databinding.ItemMediaCatogryBinding;
import core.module.clean.databinding.ItemMediaChildBinding;
import core.module.clean.databinding.ItemMediaCleanBinding;
import core.module.clean.databinding.ItemMenuBinding;
import core.module.clean.databinding.RecommendItemBinding;
import core.module.clean.databinding.SortItemBinding;
import core.module.clean.databinding.SortPopWindowBinding;
import core.module.clean.databinding.TabsBinding2;
import core.module.clean.databinding.TencentCleanHeaderBinding;
import core.module.clean.databinding.TxJunkContainerBinding;
import core.module.clean.databinding.TxReconmendBinding;

import app.strings.ByteStringDecoder;
import app.util.misc.MiscUtils;
import app.strings.StringDecoder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_CLEANUPACTIVITYMEDIACLEAN = 1;

  private static final int LAYOUT_CLEANUPDIALOGNORMAL = 2;

  private static final int LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN = 3;

  private static final int LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN = 4;

  private static final int LAYOUT_CLEANUPFRAGMENTIMGCLEAN = 5;

  private static final int LAYOUT_CLEANUPFRAGMENTMEDIACLEAN = 6;

  private static final int LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN = 7;

  private static final int LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN = 8;

  private static final int LAYOUT_CLEANUPITEMCHILDDOCUMENT = 9;

  private static final int LAYOUT_CLEANUPITEMJUNKCLASSIFY = 10;

  private static final int LAYOUT_CLEANUPITEMMEDIACATOGRY = 11;

  private static final int LAYOUT_CLEANUPITEMMEDIACHILD = 12;

  private static final int LAYOUT_CLEANUPITEMMEDIACLEAN = 13;

  private static final int LAYOUT_CLEANUPITEMMENU = 14;

  private static final int LAYOUT_CLEANUPRECOMMENDITEM = 15;

  private static final int LAYOUT_CLEANUPSORTITEM = 16;

  private static final int LAYOUT_CLEANUPSORTPOPWINDOW = 17;

  private static final int LAYOUT_CLEANUPTABS = 18;

  private static final int LAYOUT_CLEANUPTENCENTCLEANHEADER = 19;

  private static final int LAYOUT_CLEANUPTXJUNKCONTAINER = 20;

  private static final int LAYOUT_CLEANUPTXRECONMEND = 21;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(CleanListPresenter.cleanup_activity_media_clean, LAYOUT_CLEANUPACTIVITYMEDIACLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CleanListPresenter.cleanup_dialog_normal, LAYOUT_CLEANUPDIALOGNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CleanListPresenter.cleanup_fragment_document_clean, LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CleanListPresenter.cleanup_fragment_document_sort_clean, LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CleanListPresenter.cleanup_fragment_img_clean, LAYOUT_CLEANUPFRAGMENTIMGCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CleanListPresenter.cleanup_fragment_media_clean, LAYOUT_CLEANUPFRAGMENTMEDIACLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CleanListPresenter.cleanup_fragment_tencent_clean, LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CleanListPresenter.cleanup_fragment_video_clean, LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CleanListPresenter.cleanup_item_child_document, LAYOUT_CLEANUPITEMCHILDDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CleanListPresenter.cleanup_item_junk_classify, LAYOUT_CLEANUPITEMJUNKCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CleanListPresenter.cleanup_item_media_catogry, LAYOUT_CLEANUPITEMMEDIACATOGRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CleanListPresenter.cleanup_item_media_child, LAYOUT_CLEANUPITEMMEDIACHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CleanListPresenter.cleanup_item_media_clean, LAYOUT_CLEANUPITEMMEDIACLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CleanListPresenter.cleanup_item_menu, LAYOUT_CLEANUPITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CleanListPresenter.cleanup_recommend_item, LAYOUT_CLEANUPRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CleanListPresenter.cleanup_sort_item, LAYOUT_CLEANUPSORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CleanListPresenter.cleanup_sort_pop_window, LAYOUT_CLEANUPSORTPOPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CleanListPresenter.cleanup_tabs, LAYOUT_CLEANUPTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CleanListPresenter.cleanup_tencent_clean_header, LAYOUT_CLEANUPTENCENTCLEANHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CleanListPresenter.cleanup_tx_junk_container, LAYOUT_CLEANUPTXJUNKCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CleanListPresenter.cleanup_tx_reconmend, LAYOUT_CLEANUPTXRECONMEND);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 255));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CLEANUPACTIVITYMEDIACLEAN: {
          if(ByteStringDecoder.Codec.decode(new byte[]{}, 157).equals(tag)) {
            return new ActivityMediaCleanBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedWithObject(new byte[]{}, 17, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPDIALOGNORMAL: {
          if(StringDecoder.decode(new byte[]{}, 149).equals(tag)) {
            return new DialogNormalBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedWithObject(new byte[]{}, 247, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN: {
          if(ByteStringDecoder.Codec.decode(new byte[]{}, 239).equals(tag)) {
            return new FragmentDocumentCleanBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedWithObject(new byte[]{}, 207, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN: {
          if(StringDecoder.decode(new byte[]{}, 173).equals(tag)) {
            return new FragmentDocumentSortCleanBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendObjectPair(new byte[]{}, 214, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTIMGCLEAN: {
          if(ByteStringDecoder.Codec.decode(new byte[]{}, 117).equals(tag)) {
            return new FragmentImgCleanBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedWithObject(new byte[]{}, 189, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTMEDIACLEAN: {
          if(StringDecoder.decode(new byte[]{}, 172).equals(tag)) {
            return new FragmentMediaCleanBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedWithObject(new byte[]{}, 153, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN: {
          if(StringDecoder.decode(new byte[]{}, 45).equals(tag)) {
            return new FragmentTencentCleanBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedWithObject(new byte[]{}, 208, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN: {
          if(ByteStringDecoder.Codec.decode(new byte[]{}, 236).equals(tag)) {
            return new FragmentVideoCleanBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendObjectPair(new byte[]{}, 225, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMCHILDDOCUMENT: {
          if(ByteStringDecoder.Codec.decode(new byte[]{}, 17).equals(tag)) {
            return new ItemChildDocumentBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendObjectPair(new byte[]{}, 119, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMJUNKCLASSIFY: {
          if(StringDecoder.decode(new byte[]{}, 74).equals(tag)) {
            return new ItemJunkClassifyBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedWithObject(new byte[]{}, 1, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMEDIACATOGRY: {
          if(ByteStringDecoder.Codec.decode(new byte[]{}, 85).equals(tag)) {
            return new ItemMediaCatogryBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendObjectPair(new byte[]{}, 193, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMEDIACHILD: {
          if(ByteStringDecoder.Codec.decode(new byte[]{}, 93).equals(tag)) {
            return new ItemMediaChildBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendObjectPair(new byte[]{}, 133, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMEDIACLEAN: {
          if(StringDecoder.decode(new byte[]{}, 196).equals(tag)) {
            return new ItemMediaCleanBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedWithObject(new byte[]{}, 89, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMENU: {
          if(StringDecoder.decode(new byte[]{}, 94).equals(tag)) {
            return new ItemMenuBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedWithObject(new byte[]{}, 112, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPRECOMMENDITEM: {
          if(StringDecoder.decode(new byte[]{}, 82).equals(tag)) {
            return new RecommendItemBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedWithObject(new byte[]{}, 232, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPSORTITEM: {
          if(StringDecoder.decode(new byte[]{}, 236).equals(tag)) {
            return new SortItemBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendObjectPair(new byte[]{}, 60, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPSORTPOPWINDOW: {
          if(StringDecoder.decode(new byte[]{}, 10).equals(tag)) {
            return new SortPopWindowBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendObjectPair(new byte[]{}, 10, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPTABS: {
          if(StringDecoder.decode(new byte[]{}, 126).equals(tag)) {
            return new TabsBinding2(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendObjectPair(new byte[]{}, 4, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPTENCENTCLEANHEADER: {
          if(StringDecoder.decode(new byte[]{}, 201).equals(tag)) {
            return new TencentCleanHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendObjectPair(new byte[]{}, 134, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPTXJUNKCONTAINER: {
          if(ByteStringDecoder.Codec.decode(new byte[]{}, 82).equals(tag)) {
            return new TxJunkContainerBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedWithObject(new byte[]{}, 79, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPTXRECONMEND: {
          if(ByteStringDecoder.Codec.decode(new byte[]{}, 39).equals(tag)) {
            return new TxReconmendBinding(component, view);
          }
          throw new IllegalArgumentException(MiscUtils.appendDecodedWithObject(new byte[]{}, 222, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException(StringDecoder.decode(new byte[]{}, 211));
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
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
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tags to layout resource ids.
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      sKeys.put(ByteStringDecoder.Codec.decode(new byte[]{}, 54), CleanListPresenter.cleanup_activity_media_clean);
      sKeys.put(StringDecoder.decode(new byte[]{}, 9), CleanListPresenter.cleanup_dialog_normal);
      sKeys.put(StringDecoder.decode(new byte[]{}, 167), CleanListPresenter.cleanup_fragment_document_clean);
      sKeys.put(StringDecoder.decode(new byte[]{}, 201), CleanListPresenter.cleanup_fragment_document_sort_clean);
      sKeys.put(ByteStringDecoder.Codec.decode(new byte[]{}, 162), CleanListPresenter.cleanup_fragment_img_clean);
      sKeys.put(ByteStringDecoder.Codec.decode(new byte[]{}, 228), CleanListPresenter.cleanup_fragment_media_clean);
      sKeys.put(ByteStringDecoder.Codec.decode(new byte[]{}, 90), CleanListPresenter.cleanup_fragment_tencent_clean);
      sKeys.put(ByteStringDecoder.Codec.decode(new byte[]{}, 200), CleanListPresenter.cleanup_fragment_video_clean);
      sKeys.put(ByteStringDecoder.Codec.decode(new byte[]{}, 100), CleanListPresenter.cleanup_item_child_document);
      sKeys.put(ByteStringDecoder.Codec.decode(new byte[]{}, 79), CleanListPresenter.cleanup_item_junk_classify);
      sKeys.put(StringDecoder.decode(new byte[]{}, 237), CleanListPresenter.cleanup_item_media_catogry);
      sKeys.put(StringDecoder.decode(new byte[]{}, 140), CleanListPresenter.cleanup_item_media_child);
      sKeys.put(ByteStringDecoder.Codec.decode(new byte[]{}, 174), CleanListPresenter.cleanup_item_media_clean);
      sKeys.put(ByteStringDecoder.Codec.decode(new byte[]{}, 154), CleanListPresenter.cleanup_item_menu);
      sKeys.put(ByteStringDecoder.Codec.decode(new byte[]{}, 4), CleanListPresenter.cleanup_recommend_item);
      sKeys.put(StringDecoder.decode(new byte[]{}, 202), CleanListPresenter.cleanup_sort_item);
      sKeys.put(ByteStringDecoder.Codec.decode(new byte[]{}, 186), CleanListPresenter.cleanup_sort_pop_window);
      sKeys.put(StringDecoder.decode(new byte[]{}, 10), CleanListPresenter.cleanup_tabs);
      sKeys.put(ByteStringDecoder.Codec.decode(new byte[]{}, 58), CleanListPresenter.cleanup_tencent_clean_header);
      sKeys.put(ByteStringDecoder.Codec.decode(new byte[]{}, 179), CleanListPresenter.cleanup_tx_junk_container);
      sKeys.put(ByteStringDecoder.Codec.decode(new byte[]{}, 142), CleanListPresenter.cleanup_tx_reconmend);
    }
  }

  // This module's BR names no variables of its own: the merged mapper asks the next mapper.
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
