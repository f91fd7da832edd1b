package com.mc.cpyr.lib_common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.module.common.ui.LayoutIds;
import app.module.common.ui.databinding.DialogBindingCase13;
import app.module.common.ui.databinding.DialogBindingCase12;
import app.module.common.ui.databinding.DialogBindingCase25;
import app.module.common.ui.databinding.DialogBindingCase8;
import app.module.common.ui.databinding.DialogBindingCase20;
import app.module.common.ui.databinding.DialogBindingCase24;
import app.module.common.ui.databinding.DialogBindingCase3;
import app.module.common.ui.databinding.DialogBindingCase11;
import app.module.common.ui.databinding.DialogBindingCase18;
import app.module.common.ui.databinding.DialogBindingCase14;
import app.module.common.ui.databinding.DialogBindingCase9;
import app.module.common.ui.databinding.DialogBindingCase7;
import app.module.common.ui.databinding.DialogBindingCase17;
import app.module.common.ui.databinding.DialogBindingCase19;
import app.module.common.ui.databinding.DialogBindingCase23;
import app.module.common.ui.databinding.DialogBindingCase22;
import app.module.common.ui.databinding.DialogBindingCase5;
import app.module.common.ui.databinding.DialogBindingCase6;
import app.module.common.ui.databinding.DialogBindingCase2;
import app.module.common.ui.databinding.DialogBindingCase16;
import app.module.common.ui.databinding.DialogBindingCase15;
import app.module.common.ui.databinding.CountdownHolder;
import app.module.common.ui.databinding.DialogBindingCase4;
import app.module.common.ui.databinding.DialogBindingCase21;
import app.module.common.ui.databinding.AdCardsBinding;
import app.util.message.format.MessageComposer;
import app.strings.TextDecoder;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import app.strings.StringCipher;

public class DataBinderMapperImpl extends DataBinderMapper {
  private final static int LAYOUT_LIBCOMMONADRENDERBANNERNATIVE = 0x01;

  private final static int LAYOUT_LIBCOMMONDIALOGAWARD = 0x02;

  private final static int LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET = 0x03;

  private final static int LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET = 0x04;

  private final static int LAYOUT_LIBCOMMONDIALOGCARDREISSUE = 0x05;

  private final static int LAYOUT_LIBCOMMONDIALOGMONEYTASK = 0x06;

  private final static int LAYOUT_LIBCOMMONDIALOGMOREGOLD = 0x07;

  private final static int LAYOUT_LIBCOMMONDIALOGREDPACKET = 0x08;

  private final static int LAYOUT_LIBCOMMONDIALOGUNREDPACKET = 0x09;

  private final static int LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH = 0x0a;

  private final static int LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG = 0x0b;

  private final static int LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG = 0x0c;

  private final static int LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG = 0x0d;

  private final static int LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG = 0x0e;

  private final static int LAYOUT_LIBCOMMONFRAGMENTHEADER = 0x0f;

  private final static int LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG = 0x10;

  private final static int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET = 0x11;

  private final static int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC = 0x12;

  private final static int LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET = 0x13;

  private final static int LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG = 0x14;

  private final static int LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG = 0x15;

  private final static int LAYOUT_LIBCOMMONINTROGUIDEDIALOG = 0x16;

  private final static int LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS = 0x17;

  private final static int LAYOUT_LIBCOMMONRENDERINNERNATIVE = 0x18;

  private final static int LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE = 0x19;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_ad_render_banner_native, LAYOUT_LIBCOMMONADRENDERBANNERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_dialog_award, LAYOUT_LIBCOMMONDIALOGAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_dialog_award_double_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_dialog_award_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_dialog_card_reissue, LAYOUT_LIBCOMMONDIALOGCARDREISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_dialog_money_task, LAYOUT_LIBCOMMONDIALOGMONEYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_dialog_more_gold, LAYOUT_LIBCOMMONDIALOGMOREGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_dialog_red_packet, LAYOUT_LIBCOMMONDIALOGREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_dialog_un_red_packet, LAYOUT_LIBCOMMONDIALOGUNREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_dialog_withdraw_cash, LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_cornucopia_rule_dialog, LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_dial_suc_dialog, LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_game_guide_dialog, LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_gift_big_dialog, LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_header, LAYOUT_LIBCOMMONFRAGMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_loading_dialog, LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_lottery_red_packet, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_lottery_red_packet_suc, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_open_red_packet, LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_phrase_wrong_tips_dialog, LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_fragment_stage_dialolg, LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_intro_guide_dialog, LAYOUT_LIBCOMMONINTROGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_layout_cash_progress, LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_render_inner_native, LAYOUT_LIBCOMMONRENDERINNERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.libcommon_view_dialog_page_template, LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root tag is validated; no binding is built from a view array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringCipher.decode(new byte[]{}, 97));
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 202));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LIBCOMMONADRENDERBANNERNATIVE: {
          if (StringCipher.decode(new byte[]{}, 178).equals(tag)) {
            return new AdCardsBinding(component, view);
          }
          throw new IllegalArgumentException(MessageComposer.composeMessage(new byte[]{}, 218, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARD: {
          if (TextDecoder.decode(new byte[]{}, 217).equals(tag)) {
            return new DialogBindingCase2(component, view);
          }
          throw new IllegalArgumentException(MessageComposer.composeMessage(new byte[]{}, 0, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET: {
          if (StringCipher.decode(new byte[]{}, 176).equals(tag)) {
            return new DialogBindingCase3(component, view);
          }
          throw new IllegalArgumentException(MessageComposer.formatMessage(new byte[]{}, 1, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET: {
          if (StringCipher.decode(new byte[]{}, 58).equals(tag)) {
            return new DialogBindingCase4(component, view);
          }
          throw new IllegalArgumentException(MessageComposer.formatMessage(new byte[]{}, 63, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGCARDREISSUE: {
          if (TextDecoder.decode(new byte[]{}, 122).equals(tag)) {
            return new DialogBindingCase5(component, view);
          }
          throw new IllegalArgumentException(MessageComposer.composeMessage(new byte[]{}, 178, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGMONEYTASK: {
          if (StringCipher.decode(new byte[]{}, 67).equals(tag)) {
            return new DialogBindingCase6(component, view);
          }
          throw new IllegalArgumentException(MessageComposer.composeMessage(new byte[]{}, 199, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGMOREGOLD: {
          if (StringCipher.decode(new byte[]{}, 213).equals(tag)) {
            return new DialogBindingCase7(component, view);
          }
          throw new IllegalArgumentException(MessageComposer.formatMessage(new byte[]{}, 29, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGREDPACKET: {
          if (StringCipher.decode(new byte[]{}, 158).equals(tag)) {
            return new DialogBindingCase8(component, view);
          }
          throw new IllegalArgumentException(MessageComposer.formatMessage(new byte[]{}, 48, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGUNREDPACKET: {
          if (TextDecoder.decode(new byte[]{}, 17).equals(tag)) {
            return new DialogBindingCase9(component, view);
          }
          throw new IllegalArgumentException(MessageComposer.composeMessage(new byte[]{}, 68, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH: {
          if (TextDecoder.decode(new byte[]{}, 86).equals(tag)) {
            return new CountdownHolder(component, view);
          }
          throw new IllegalArgumentException(MessageComposer.formatMessage(new byte[]{}, 0, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG: {
          if (StringCipher.decode(new byte[]{}, 5).equals(tag)) {
            return new DialogBindingCase11(component, view);
          }
          throw new IllegalArgumentException(MessageComposer.formatMessage(new byte[]{}, 216, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG: {
          if (TextDecoder.decode(new byte[]{}, 152).equals(tag)) {
            return new DialogBindingCase12(component, view);
          }
          throw new IllegalArgumentException(MessageComposer.composeMessage(new byte[]{}, 200, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG: {
          if (TextDecoder.decode(new byte[]{}, 206).equals(tag)) {
            return new DialogBindingCase13(component, view);
          }
          throw new IllegalArgumentException(MessageComposer.formatMessage(new byte[]{}, 206, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG: {
          if (TextDecoder.decode(new byte[]{}, 116).equals(tag)) {
            return new DialogBindingCase14(component, view);
          }
          throw new IllegalArgumentException(MessageComposer.composeMessage(new byte[]{}, 62, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTHEADER: {
          if (StringCipher.decode(new byte[]{}, 125).equals(tag)) {
            return new DialogBindingCase15(component, view);
          }
          throw new IllegalArgumentException(MessageComposer.composeMessage(new byte[]{}, 254, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG: {
          if (StringCipher.decode(new byte[]{}, 183).equals(tag)) {
            return new DialogBindingCase16(component, view);
          }
          throw new IllegalArgumentException(MessageComposer.formatMessage(new byte[]{}, 180, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET: {
          if (StringCipher.decode(new byte[]{}, 166).equals(tag)) {
            return new DialogBindingCase17(component, view);
          }
          throw new IllegalArgumentException(MessageComposer.formatMessage(new byte[]{}, 108, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC: {
          if (TextDecoder.decode(new byte[]{}, 134).equals(tag)) {
            return new DialogBindingCase18(component, view);
          }
          throw new IllegalArgumentException(MessageComposer.formatMessage(new byte[]{}, 128, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET: {
          if (TextDecoder.decode(new byte[]{}, 105).equals(tag)) {
            return new DialogBindingCase19(component, view);
          }
          throw new IllegalArgumentException(MessageComposer.composeMessage(new byte[]{}, 75, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG: {
          if (StringCipher.decode(new byte[]{}, 238).equals(tag)) {
            return new DialogBindingCase20(component, view);
          }
          throw new IllegalArgumentException(MessageComposer.formatMessage(new byte[]{}, 3, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG: {
          if (StringCipher.decode(new byte[]{}, 184).equals(tag)) {
            return new DialogBindingCase21(component, view);
          }
          throw new IllegalArgumentException(MessageComposer.composeMessage(new byte[]{}, 107, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONINTROGUIDEDIALOG: {
          if (StringCipher.decode(new byte[]{}, 255).equals(tag)) {
            return new DialogBindingCase22(component, view);
          }
          throw new IllegalArgumentException(MessageComposer.formatMessage(new byte[]{}, 36, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS: {
          if (StringCipher.decode(new byte[]{}, 17).equals(tag)) {
            return new DialogBindingCase23(component, view);
          }
          throw new IllegalArgumentException(MessageComposer.composeMessage(new byte[]{}, 165, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONRENDERINNERNATIVE: {
          if (TextDecoder.decode(new byte[]{}, 4).equals(tag)) {
            return new DialogBindingCase24(component, view);
          }
          throw new IllegalArgumentException(MessageComposer.formatMessage(new byte[]{}, 149, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE: {
          if (StringCipher.decode(new byte[]{}, 39).equals(tag)) {
            return new DialogBindingCase25(component, view);
          }
          throw new IllegalArgumentException(MessageComposer.composeMessage(new byte[]{}, 106, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      sKeys.put(TextDecoder.decode(new byte[]{}, 123), LayoutIds.libcommon_ad_render_banner_native);
      sKeys.put(StringCipher.decode(new byte[]{}, 125), LayoutIds.libcommon_dialog_award);
      sKeys.put(TextDecoder.decode(new byte[]{}, 98), LayoutIds.libcommon_dialog_award_double_red_packet);
      sKeys.put(TextDecoder.decode(new byte[]{}, 68), LayoutIds.libcommon_dialog_award_red_packet);
      sKeys.put(StringCipher.decode(new byte[]{}, 39), LayoutIds.libcommon_dialog_card_reissue);
      sKeys.put(StringCipher.decode(new byte[]{}, 190), LayoutIds.libcommon_dialog_money_task);
      sKeys.put(TextDecoder.decode(new byte[]{}, 144), LayoutIds.libcommon_dialog_more_gold);
      sKeys.put(StringCipher.decode(new byte[]{}, 186), LayoutIds.libcommon_dialog_red_packet);
      sKeys.put(TextDecoder.decode(new byte[]{}, 94), LayoutIds.libcommon_dialog_un_red_packet);
      sKeys.put(TextDecoder.decode(new byte[]{}, 124), LayoutIds.libcommon_dialog_withdraw_cash);
      sKeys.put(StringCipher.decode(new byte[]{}, 176), LayoutIds.libcommon_fragment_cornucopia_rule_dialog);
      sKeys.put(TextDecoder.decode(new byte[]{}, 19), LayoutIds.libcommon_fragment_dial_suc_dialog);
      sKeys.put(StringCipher.decode(new byte[]{}, 167), LayoutIds.libcommon_fragment_game_guide_dialog);
      sKeys.put(StringCipher.decode(new byte[]{}, 62), LayoutIds.libcommon_fragment_gift_big_dialog);
      sKeys.put(TextDecoder.decode(new byte[]{}, 189), LayoutIds.libcommon_fragment_header);
      sKeys.put(TextDecoder.decode(new byte[]{}, 245), LayoutIds.libcommon_fragment_loading_dialog);
      sKeys.put(TextDecoder.decode(new byte[]{}, 115), LayoutIds.libcommon_fragment_lottery_red_packet);
      sKeys.put(TextDecoder.decode(new byte[]{}, 242), LayoutIds.libcommon_fragment_lottery_red_packet_suc);
      sKeys.put(StringCipher.decode(new byte[]{}, 61), LayoutIds.libcommon_fragment_open_red_packet);
      sKeys.put(TextDecoder.decode(new byte[]{}, 127), LayoutIds.libcommon_fragment_phrase_wrong_tips_dialog);
      sKeys.put(TextDecoder.decode(new byte[]{}, 203), LayoutIds.libcommon_fragment_stage_dialolg);
      sKeys.put(StringCipher.decode(new byte[]{}, 177), LayoutIds.libcommon_intro_guide_dialog);
      sKeys.put(TextDecoder.decode(new byte[]{}, 151), LayoutIds.libcommon_layout_cash_progress);
      sKeys.put(TextDecoder.decode(new byte[]{}, 221), LayoutIds.libcommon_render_inner_native);
      sKeys.put(TextDecoder.decode(new byte[]{}, 126), LayoutIds.libcommon_view_dialog_page_template);
    }
  }

  // This module's BR names no variables of its own: the merged mapper asks the next mapper.
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
