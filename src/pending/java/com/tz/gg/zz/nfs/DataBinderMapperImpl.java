package com.tz.gg.zz.nfs;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.cache.store.feed.ui.LayoutIds;
import app.cache.store.feed.ui.databinding.CleanViewModel;
import app.cache.store.feed.ui.databinding.ScenesBinding;
import app.cache.store.feed.ui.databinding.AdTemplateMediaPBinding;
import app.cache.store.feed.ui.databinding.TabNewsFeedListBinding;
import app.cache.store.feed.ui.databinding.CameraAdStyleBinding;
import app.cache.store.feed.ui.databinding.ScenesBatteryPreBinding;
import app.cache.store.feed.ui.databinding.ScenesTaskBinding;
import app.cache.store.feed.ui.databinding.ScenesPreApkBinding;
import app.cache.store.feed.ui.databinding.AdTemplateMediaVBinding;
import app.cache.store.feed.ui.databinding.AdTemplateImageTextBinding;
import app.cache.store.feed.ui.databinding.ScenesResultBinding;
import app.cache.store.feed.ui.databinding.IncNewsFeedListBinding;
import app.cache.store.feed.ui.databinding.UnlockTemp1Binding;
import app.cache.store.feed.ui.databinding.UnlockRedPackPlusBinding;
import app.cache.store.feed.ui.databinding.BatteryChargeContainerBinding;
import app.cache.store.feed.ui.databinding.FileEntry;
import app.cache.store.feed.ui.databinding.ScenesPreBinding;
import app.cache.store.feed.ui.databinding.ScenesPreAppInstallBinding;
import app.cache.store.feed.ui.databinding.GamePushBinding;
import app.cache.store.feed.ui.databinding.AdViewBinding;
import app.cache.store.feed.ui.databinding.AdCardsBinding;
import app.cache.store.feed.ui.databinding.UnlockAdVideoBinding;
import app.cache.store.feed.ui.databinding.CardScreenBinding;
import app.strings.ObfuscatedStringDecoder;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import app.strings.StringDecoder;

import static app.util.strings.format.ErrorMessages.appendDecodedWithObject;
import static app.util.strings.format.ErrorMessages.appendObjectPair;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_LAYOUTADCARDS = 1;

  private static final int LAYOUT_LAYOUTCARDSCREEN = 2;

  private static final int LAYOUT_ECLAYOUTEMPTYSCREEN = 3;

  private static final int LAYOUT_ESCONTENTADVIEW = 4;

  private static final int LAYOUT_LSCLAYOUTBATCHAKLCONTAINER = 5;

  private static final int LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER = 6;

  private static final int LAYOUT_NFADTMPLIMAGETEXT = 7;

  private static final int LAYOUT_NFADTMPLMEDIAP = 8;

  private static final int LAYOUT_NFADTMPLMEDIAV = 9;

  private static final int LAYOUT_NFINCNEWSFEEDLIST = 10;

  private static final int LAYOUT_NFLAYOUTTABNEWSFEEDLIST = 11;

  private static final int LAYOUT_NFFRAGMENTGAMEPUSH = 12;

  private static final int LAYOUT_NFFRAGMENTSCENES = 13;

  private static final int LAYOUT_NFFRAGMENTSCENESBATRRYPRE = 14;

  private static final int LAYOUT_NFFRAGMENTSCENESCLIPPRE = 15;

  private static final int LAYOUT_NFFRAGMENTSCENESPRE = 16;

  private static final int LAYOUT_NFFRAGMENTSCENESPREAPK = 17;

  private static final int LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL = 18;

  private static final int LAYOUT_NFFRAGMENTSCENESRESULT = 19;

  private static final int LAYOUT_NFFRAGMENTSCENESTASK = 20;

  private static final int LAYOUT_ULLAYOUTUNLOCKADVIDEO = 21;

  private static final int LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS = 22;

  private static final int LAYOUT_ULLAYOUTUNLOCKTEMP1 = 23;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cs__layout_ad_cards, LAYOUT_LAYOUTADCARDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cs__layout_card_screen, LAYOUT_LAYOUTCARDSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ec__layout_empty_screen, LAYOUT_ECLAYOUTEMPTYSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.es_content_ad_view, LAYOUT_ESCONTENTADVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.lsc__layout_bat_cha_kl_container, LAYOUT_LSCLAYOUTBATCHAKLCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.lsc__layout_dialog_lockscreen_container, LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf__ad_tmpl_image_text, LAYOUT_NFADTMPLIMAGETEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf__ad_tmpl_media_p, LAYOUT_NFADTMPLMEDIAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf__ad_tmpl_media_v, LAYOUT_NFADTMPLMEDIAV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf__inc_news_feed_list, LAYOUT_NFINCNEWSFEEDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf__layout_tab_news_feed_list, LAYOUT_NFLAYOUTTABNEWSFEEDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf_fragment_game_push, LAYOUT_NFFRAGMENTGAMEPUSH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf_fragment_scenes, LAYOUT_NFFRAGMENTSCENES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf_fragment_scenes_batrry_pre, LAYOUT_NFFRAGMENTSCENESBATRRYPRE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf_fragment_scenes_clip_pre, LAYOUT_NFFRAGMENTSCENESCLIPPRE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf_fragment_scenes_pre, LAYOUT_NFFRAGMENTSCENESPRE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf_fragment_scenes_pre_apk, LAYOUT_NFFRAGMENTSCENESPREAPK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf_fragment_scenes_pre_app_install, LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf_fragment_scenes_result, LAYOUT_NFFRAGMENTSCENESRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf_fragment_scenes_task, LAYOUT_NFFRAGMENTSCENESTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ul__layout_unlock_ad_video, LAYOUT_ULLAYOUTUNLOCKADVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ul__layout_unlock_red_pack_plus, LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ul__layout_unlock_temp1, LAYOUT_ULLAYOUTUNLOCKTEMP1);
  }

  // Only checks that a known layout's root view carries a tag; no binding is created for view arrays.
  @Override
  public ViewDataBinding bindViews(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
        final Object tag = views[0].getTag();
        if(tag == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[] {}, 110));
        }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.dn.wc.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.vig.ads.embed.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
        final Object tag = view.getTag();
        if(tag == null) {
            throw new RuntimeException(ObfuscatedStringDecoder.decode(new byte[] {}, 217));
        }
        switch(localizedLayoutId) {
            case  LAYOUT_LAYOUTADCARDS: {
                if(ObfuscatedStringDecoder.decode(new byte[] {}, 93).equals(tag)) {
                    return new AdCardsBinding(component, view);
                }
                throw new IllegalArgumentException(appendDecodedWithObject(new byte[] {}, 253, new StringBuilder(), tag));
            }
            case  LAYOUT_LAYOUTCARDSCREEN: {
                if(StringDecoder.decode(new byte[] {}, 236).equals(tag)) {
                    return new CardScreenBinding(component, view);
                }
                throw new IllegalArgumentException(appendObjectPair(new byte[] {}, 112, new StringBuilder(), tag));
            }
            case  LAYOUT_ECLAYOUTEMPTYSCREEN: {
                if(ObfuscatedStringDecoder.decode(new byte[] {}, 50).equals(tag)) {
                    return new CameraAdStyleBinding(component, view);
                }
                throw new IllegalArgumentException(appendDecodedWithObject(new byte[] {}, 159, new StringBuilder(), tag));
            }
            case  LAYOUT_ESCONTENTADVIEW: {
                if(StringDecoder.decode(new byte[] {}, 165).equals(tag)) {
                    return new AdViewBinding(component, view);
                }
                throw new IllegalArgumentException(appendObjectPair(new byte[] {}, 163, new StringBuilder(), tag));
            }
            case  LAYOUT_LSCLAYOUTBATCHAKLCONTAINER: {
                if(StringDecoder.decode(new byte[] {}, 212).equals(tag)) {
                    return new BatteryChargeContainerBinding(component, view);
                }
                throw new IllegalArgumentException(appendDecodedWithObject(new byte[] {}, 60, new StringBuilder(), tag));
            }
            case  LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER: {
                if(ObfuscatedStringDecoder.decode(new byte[] {}, 3).equals(tag)) {
                    return new FileEntry(component, view);
                }
                throw new IllegalArgumentException(appendDecodedWithObject(new byte[] {}, 98, new StringBuilder(), tag));
            }
            case  LAYOUT_NFADTMPLIMAGETEXT: {
                if(StringDecoder.decode(new byte[] {}, 114).equals(tag)) {
                    return new AdTemplateImageTextBinding(component, view);
                }
                throw new IllegalArgumentException(appendDecodedWithObject(new byte[] {}, 19, new StringBuilder(), tag));
            }
            case  LAYOUT_NFADTMPLMEDIAP: {
                if(StringDecoder.decode(new byte[] {}, 184).equals(tag)) {
                    return new AdTemplateMediaPBinding(component, view);
                }
                throw new IllegalArgumentException(appendDecodedWithObject(new byte[] {}, 216, new StringBuilder(), tag));
            }
            case  LAYOUT_NFADTMPLMEDIAV: {
                if(StringDecoder.decode(new byte[] {}, 3).equals(tag)) {
                    return new AdTemplateMediaVBinding(component, view);
                }
                throw new IllegalArgumentException(appendObjectPair(new byte[] {}, 52, new StringBuilder(), tag));
            }
            case  LAYOUT_NFINCNEWSFEEDLIST: {
                if(StringDecoder.decode(new byte[] {}, 227).equals(tag)) {
                    return new IncNewsFeedListBinding(component, view);
                }
                throw new IllegalArgumentException(appendDecodedWithObject(new byte[] {}, 14, new StringBuilder(), tag));
            }
            case  LAYOUT_NFLAYOUTTABNEWSFEEDLIST: {
                if(StringDecoder.decode(new byte[] {}, 233).equals(tag)) {
                    return new TabNewsFeedListBinding(component, view);
                }
                throw new IllegalArgumentException(appendDecodedWithObject(new byte[] {}, 17, new StringBuilder(), tag));
            }
            case  LAYOUT_NFFRAGMENTGAMEPUSH: {
                if(StringDecoder.decode(new byte[] {}, 233).equals(tag)) {
                    return new GamePushBinding(component, view);
                }
                throw new IllegalArgumentException(appendObjectPair(new byte[] {}, 136, new StringBuilder(), tag));
            }
            case  LAYOUT_NFFRAGMENTSCENES: {
                if(StringDecoder.decode(new byte[] {}, 17).equals(tag)) {
                    return new ScenesBinding(component, view);
                }
                throw new IllegalArgumentException(appendObjectPair(new byte[] {}, 245, new StringBuilder(), tag));
            }
            case  LAYOUT_NFFRAGMENTSCENESBATRRYPRE: {
                if(StringDecoder.decode(new byte[] {}, 208).equals(tag)) {
                    return new ScenesBatteryPreBinding(component, view);
                }
                throw new IllegalArgumentException(appendObjectPair(new byte[] {}, 159, new StringBuilder(), tag));
            }
            case  LAYOUT_NFFRAGMENTSCENESCLIPPRE: {
                if(ObfuscatedStringDecoder.decode(new byte[] {}, 178).equals(tag)) {
                    return new CleanViewModel(component, view);
                }
                throw new IllegalArgumentException(appendObjectPair(new byte[] {}, 176, new StringBuilder(), tag));
            }
            case  LAYOUT_NFFRAGMENTSCENESPRE: {
                if(ObfuscatedStringDecoder.decode(new byte[] {}, 169).equals(tag)) {
                    return new ScenesPreBinding(component, view);
                }
                throw new IllegalArgumentException(appendObjectPair(new byte[] {}, 195, new StringBuilder(), tag));
            }
            case  LAYOUT_NFFRAGMENTSCENESPREAPK: {
                if(ObfuscatedStringDecoder.decode(new byte[] {}, 65).equals(tag)) {
                    return new ScenesPreApkBinding(component, view);
                }
                throw new IllegalArgumentException(appendDecodedWithObject(new byte[] {}, 66, new StringBuilder(), tag));
            }
            case  LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL: {
                if(ObfuscatedStringDecoder.decode(new byte[] {}, 159).equals(tag)) {
                    return new ScenesPreAppInstallBinding(component, view);
                }
                throw new IllegalArgumentException(appendDecodedWithObject(new byte[] {}, 99, new StringBuilder(), tag));
            }
            case  LAYOUT_NFFRAGMENTSCENESRESULT: {
                if(ObfuscatedStringDecoder.decode(new byte[] {}, 23).equals(tag)) {
                    return new ScenesResultBinding(component, view);
                }
                throw new IllegalArgumentException(appendDecodedWithObject(new byte[] {}, 209, new StringBuilder(), tag));
            }
            case  LAYOUT_NFFRAGMENTSCENESTASK: {
                if(StringDecoder.decode(new byte[] {}, 61).equals(tag)) {
                    return new ScenesTaskBinding(component, view);
                }
                throw new IllegalArgumentException(appendObjectPair(new byte[] {}, 105, new StringBuilder(), tag));
            }
            case  LAYOUT_ULLAYOUTUNLOCKADVIDEO: {
                if(StringDecoder.decode(new byte[] {}, 239).equals(tag)) {
                    return new UnlockAdVideoBinding(component, view);
                }
                throw new IllegalArgumentException(appendDecodedWithObject(new byte[] {}, 45, new StringBuilder(), tag));
            }
            case  LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS: {
                if(ObfuscatedStringDecoder.decode(new byte[] {}, 248).equals(tag)) {
                    return new UnlockRedPackPlusBinding(component, view);
                }
                throw new IllegalArgumentException(appendObjectPair(new byte[] {}, 112, new StringBuilder(), tag));
            }
            case  LAYOUT_ULLAYOUTUNLOCKTEMP1: {
                if(StringDecoder.decode(new byte[] {}, 102).equals(tag)) {
                    return new UnlockTemp1Binding(component, view);
                }
                throw new IllegalArgumentException(appendDecodedWithObject(new byte[] {}, 191, new StringBuilder(), tag));
            }
        }
    }
    return null;
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      sKeys.put(StringDecoder.decode(new byte[] {}, 221), LayoutIds.cs__layout_ad_cards);
            sKeys.put(StringDecoder.decode(new byte[] {}, 199), LayoutIds.cs__layout_card_screen);
            sKeys.put(StringDecoder.decode(new byte[] {}, 21), LayoutIds.ec__layout_empty_screen);
            sKeys.put(StringDecoder.decode(new byte[] {}, 85), LayoutIds.es_content_ad_view);
            sKeys.put(StringDecoder.decode(new byte[] {}, 13), LayoutIds.lsc__layout_bat_cha_kl_container);
            sKeys.put(StringDecoder.decode(new byte[] {}, 20), LayoutIds.lsc__layout_dialog_lockscreen_container);
            sKeys.put(StringDecoder.decode(new byte[] {}, 247), LayoutIds.nf__ad_tmpl_image_text);
            sKeys.put(ObfuscatedStringDecoder.decode(new byte[] {}, 250), LayoutIds.nf__ad_tmpl_media_p);
            sKeys.put(StringDecoder.decode(new byte[] {}, 70), LayoutIds.nf__ad_tmpl_media_v);
            sKeys.put(StringDecoder.decode(new byte[] {}, 214), LayoutIds.nf__inc_news_feed_list);
            sKeys.put(ObfuscatedStringDecoder.decode(new byte[] {}, 184), LayoutIds.nf__layout_tab_news_feed_list);
            sKeys.put(StringDecoder.decode(new byte[] {}, 55), LayoutIds.nf_fragment_game_push);
            sKeys.put(ObfuscatedStringDecoder.decode(new byte[] {}, 244), LayoutIds.nf_fragment_scenes);
            sKeys.put(ObfuscatedStringDecoder.decode(new byte[] {}, 72), LayoutIds.nf_fragment_scenes_batrry_pre);
            sKeys.put(StringDecoder.decode(new byte[] {}, 194), LayoutIds.nf_fragment_scenes_clip_pre);
            sKeys.put(StringDecoder.decode(new byte[] {}, 131), LayoutIds.nf_fragment_scenes_pre);
            sKeys.put(ObfuscatedStringDecoder.decode(new byte[] {}, 112), LayoutIds.nf_fragment_scenes_pre_apk);
            sKeys.put(ObfuscatedStringDecoder.decode(new byte[] {}, 110), LayoutIds.nf_fragment_scenes_pre_app_install);
            sKeys.put(ObfuscatedStringDecoder.decode(new byte[] {}, 35), LayoutIds.nf_fragment_scenes_result);
            sKeys.put(ObfuscatedStringDecoder.decode(new byte[] {}, 76), LayoutIds.nf_fragment_scenes_task);
            sKeys.put(StringDecoder.decode(new byte[] {}, 113), LayoutIds.ul__layout_unlock_ad_video);
            sKeys.put(ObfuscatedStringDecoder.decode(new byte[] {}, 182), LayoutIds.ul__layout_unlock_red_pack_plus);
            sKeys.put(StringDecoder.decode(new byte[] {}, 63), LayoutIds.ul__layout_unlock_temp1);
    }
  }

  // This module's BR names no variables of its own: the merged mapper asks the next mapper.
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
