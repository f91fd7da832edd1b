/*
 * Resolves layout resource ids and layout tag names to generated binding classes for this module's
 * layouts, and lists other modules' mappers to be consulted alongside it. Two static tables hold
 * the shared state. INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a small index from 1
 * to 40, and NameToLayoutId turns a tag string into a layout resource id. getDataBinderForView
 * looks the id up and requires the root view to carry a tag. It then switches on the index and
 * builds the matching binding only when the tag equals the expected decoded string, throwing
 * otherwise. getLayoutId reads the name table, collectMappers builds the sibling list, and the
 * multi-view and BR overrides build nothing and return null, the multi-view one after the same tag
 * check.
 */
package com.vellafen.template;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resource.ids.databinding.AdCardsBinding;
import app.resource.ids.databinding.AdTemplateImageTextBinding;
import app.resource.ids.databinding.AdViewBinding;
import app.ui.databinding2.AnimResultBinding;
import app.resource.ids.databinding.BaseCleanupView;
import app.resource.ids.databinding.BatteryChargeContainerBinding;
import app.ui.databinding2.CategoryListBinding;
import app.ui.databinding2.CategoryMenuBinding;
import app.ui.databinding2.DayUsedItemBinding;
import app.ui.databinding2.ItemBinding;
import app.ui.databinding2.ItemTipBinding;
import app.ui.databinding2.ItemWithArrowBinding;
import app.ui.databinding2.JunkClearBinding;
import app.ui.databinding2.JunkScanBinding;
import app.ui.databinding2.CleanImgHeaderStyle09Binding;
import app.ui.databinding2.JunkScanBinding4;
import app.ui.databinding2.JunkScanEmptyBinding;
import app.ui.databinding2.JunkScanItemBinding;
import app.ui.databinding2.JunkScanResultBinding;
import app.ui.databinding2.LottieScanBinding;
import app.ui.databinding2.MenuArrowItemBinding;
import app.ui.databinding2.MenuCardBinding;
import app.ui.databinding2.MenuCardItemBinding;
import app.ui.databinding2.MenuDescBinding;
import app.ui.databinding2.CleanupMenuItemStyle06Binding;
import app.ui.databinding2.MenuItemBinding;
import app.ui.databinding2.CleanupMenuItemStyle13Binding;
import app.ui.databinding2.CleanupMenuItemStyle12Binding;
import app.ui.databinding2.CleanupMenuItemStyle08Binding;
import app.ui.databinding2.CleanupMenuItemPlus03Binding;
import app.ui.databinding2.MenuItemIconBinding;
import app.ui.databinding2.MenuItemSimpleBinding;
import app.ui.databinding2.MenuListBinding;
import app.ui.databinding2.MenuSimpleBinding;
import app.ui.databinding2.RecommendItemBinding;
import app.ui.databinding2.CleanupMenuItemStyle01Binding;
import app.ui.databinding2.ScanLayoutBinding;
import app.ui.databinding2.SettingsHeaderBinding;
import app.ui.databinding2.SimpleItemBinding;
import app.ui.databinding2.UserDayLayoutBinding;
import app.util.misc.MiscUtils;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

/**
 * Both static tables are filled when this class is first initialised, so they are complete before
 * any override below runs. Each layout this module supports needs four matching pieces: an index
 * constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinderForView, and a put into
 * NameToLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indexes start at 1, not 0, because SparseIntArray.get returns 0 for an id it does not hold. 0
   * must stay free to mean "not one of this module's layouts", and both lookup methods test for a
   * value greater than 0.
   */
  private static final int LAYOUT_ADCARDS = 1;

  private static final int LAYOUT_BASECLEANUPVIEW = 2;

  /**
   * Paired in the static block with clean_img_header_style_03, so that resource id reaches the
   * case that builds JunkScanBinding.
   */
  private static final int LAYOUT_JUNKSCANBINDING = 3;

  private static final int LAYOUT_ADVIEW = 4;

  private static final int LAYOUT_BATTERYCHARGECONTAINER = 5;

  private static final int LAYOUT_JUNKCLEARBINDING = 6;

  private static final int LAYOUT_ADTEMPLATEIMAGETEXT = 7;

  private static final int LAYOUT_JUNKSCANEMPTYBINDING = 8;

  /**
   * Paired with clean_img_header_style_09, and its case builds CleanImgHeaderStyle09Binding, so
   * the constant's name is not the class it yields; go by the case body when tracing.
   */
  private static final int LAYOUT_JUNKSCANBINDING2 = 9;

  /**
   * Index 10 is paired with clean_img_header_style_10 and its case builds JunkScanBinding4.
   */
  private static final int LAYOUT_JUNKSCANBINDING4 = 10;

  private static final int LAYOUT_JUNKSCANITEMBINDING = 11;

  private static final int LAYOUT_JUNKSCANRESULTBINDING = 12;

  private static final int LAYOUT_DAYUSEDITEMBINDING = 13;

  private static final int LAYOUT_SETTINGSHEADERBINDING = 14;

  private static final int LAYOUT_ANIMRESULTBINDING = 15;

  private static final int LAYOUT_USERDAYLAYOUTBINDING = 16;

  private static final int LAYOUT_LOTTIESCANBINDING = 17;

  private static final int LAYOUT_ITEMTIPBINDING = 18;

  private static final int LAYOUT_ITEMWITHARROWBINDING = 19;

  private static final int LAYOUT_ITEMBINDING = 20;

  private static final int LAYOUT_MENUARROWITEMBINDING = 21;

  /**
   * Index 22 is paired with cleanup_menu_item_plus_03, and its case builds
   * CleanupMenuItemPlus03Binding rather than a MenuItemBinding.
   */
  private static final int LAYOUT_MENUITEMBINDING5 = 22;

  private static final int LAYOUT_MENUITEMICONBINDING = 23;

  /**
   * Index 24 is paired with cleanup_menu_item_style_01, and its case builds
   * CleanupMenuItemStyle01Binding; index 25 below is the one that builds RecommendItemBinding.
   */
  private static final int LAYOUT_RECOMMENDITEMBINDING2 = 24;

  private static final int LAYOUT_RECOMMENDITEMBINDING = 25;

  private static final int LAYOUT_SIMPLEITEMBINDING = 26;

  private static final int LAYOUT_MENUCARDBINDING = 27;

  private static final int LAYOUT_MENUCARDITEMBINDING = 28;

  /**
   * Index 29 is paired with cleanup_menu_item_style_06, and its case builds
   * CleanupMenuItemStyle06Binding; MenuDescBinding comes from index 36 instead.
   */
  private static final int LAYOUT_MENUDESCBINDING2 = 29;

  /**
   * Index 30 is paired with cleanup_menu_item_style_08 and builds CleanupMenuItemStyle08Binding.
   */
  private static final int LAYOUT_MENUITEMBINDING4 = 30;

  private static final int LAYOUT_MENUITEMBINDING = 31;

  private static final int LAYOUT_MENUITEMSIMPLEBINDING = 32;

  private static final int LAYOUT_MENUSIMPLEBINDING = 33;

  /**
   * Index 34 is paired with cleanup_menu_item_style_12 and builds CleanupMenuItemStyle12Binding.
   */
  private static final int LAYOUT_MENUITEMBINDING3 = 34;

  /**
   * Index 35 is paired with cleanup_menu_item_style_13 and builds CleanupMenuItemStyle13Binding.
   */
  private static final int LAYOUT_MENUITEMBINDING2 = 35;

  private static final int LAYOUT_MENUDESCBINDING = 36;

  private static final int LAYOUT_CATEGORYLISTBINDING = 37;

  private static final int LAYOUT_MENULISTBINDING = 38;

  private static final int LAYOUT_CATEGORYMENUBINDING = 39;

  /**
   * 40 is the highest index, and the SparseIntArray below is sized to 40 to match the number of
   * puts in the static block.
   */
  private static final int LAYOUT_SCANLAYOUTBINDING = 40;

  // Maps layout resource ids to the indexes used by the binding switch below.
  public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(40);

  static {
    // Worked trace: clean_img_header_style_01 stores index 1. A later getDataBinderForView call
    // with that resource id reads 1 back, passes the greater-than-0 test, and enters case
    // LAYOUT_ADCARDS, which builds AdCardsBinding when the tag matches. If two FileEntry fields
    // shared a value, the later put would replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resource.ids.FileEntry.clean_img_header_style_01, LAYOUT_ADCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resource.ids.FileEntry.clean_img_header_style_02, LAYOUT_BASECLEANUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resource.ids.FileEntry.clean_img_header_style_03, LAYOUT_JUNKSCANBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resource.ids.FileEntry.clean_img_header_style_04, LAYOUT_ADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resource.ids.FileEntry.clean_img_header_style_05, LAYOUT_BATTERYCHARGECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resource.ids.FileEntry.clean_img_header_style_06, LAYOUT_JUNKCLEARBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resource.ids.FileEntry.clean_img_header_style_07, LAYOUT_ADTEMPLATEIMAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resource.ids.FileEntry.clean_img_header_style_08, LAYOUT_JUNKSCANEMPTYBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resource.ids.FileEntry.clean_img_header_style_09, LAYOUT_JUNKSCANBINDING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resource.ids.FileEntry.clean_img_header_style_10, LAYOUT_JUNKSCANBINDING4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resource.ids.FileEntry.clean_img_header_style_11, LAYOUT_JUNKSCANITEMBINDING);
    // The one lottie header layout maps to index 12, whose case builds JunkScanResultBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resource.ids.FileEntry.clean_lottie_header_style_01, LAYOUT_JUNKSCANRESULTBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resource.ids.FileEntry.cleanup_day_used, LAYOUT_DAYUSEDITEMBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resource.ids.FileEntry.cleanup_fragment_header_container, LAYOUT_SETTINGSHEADERBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resource.ids.FileEntry.cleanup_fragment_home_base_header, LAYOUT_ANIMRESULTBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resource.ids.FileEntry.cleanup_fragment_home_os, LAYOUT_USERDAYLAYOUTBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resource.ids.FileEntry.cleanup_header_lotties, LAYOUT_LOTTIESCANBINDING);
    // The cleanup_menu_item family starts here. Indexes 18 through 36 follow the source order of
    // these resource names, not any order in the binding class names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resource.ids.FileEntry.cleanup_menu_item, LAYOUT_ITEMTIPBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resource.ids.FileEntry.cleanup_menu_item_plus, LAYOUT_ITEMWITHARROWBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resource.ids.FileEntry.cleanup_menu_item_plus_01, LAYOUT_ITEMBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resource.ids.FileEntry.cleanup_menu_item_plus_02, LAYOUT_MENUARROWITEMBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resource.ids.FileEntry.cleanup_menu_item_plus_03, LAYOUT_MENUITEMBINDING5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resource.ids.FileEntry.cleanup_menu_item_plus_04, LAYOUT_MENUITEMICONBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resource.ids.FileEntry.cleanup_menu_item_style_01, LAYOUT_RECOMMENDITEMBINDING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resource.ids.FileEntry.cleanup_menu_item_style_02, LAYOUT_RECOMMENDITEMBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resource.ids.FileEntry.cleanup_menu_item_style_03, LAYOUT_SIMPLEITEMBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resource.ids.FileEntry.cleanup_menu_item_style_04, LAYOUT_MENUCARDBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resource.ids.FileEntry.cleanup_menu_item_style_05, LAYOUT_MENUCARDITEMBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resource.ids.FileEntry.cleanup_menu_item_style_06, LAYOUT_MENUDESCBINDING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resource.ids.FileEntry.cleanup_menu_item_style_08, LAYOUT_MENUITEMBINDING4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resource.ids.FileEntry.cleanup_menu_item_style_09, LAYOUT_MENUITEMBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resource.ids.FileEntry.cleanup_menu_item_style_10, LAYOUT_MENUITEMSIMPLEBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resource.ids.FileEntry.cleanup_menu_item_style_11, LAYOUT_MENUSIMPLEBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resource.ids.FileEntry.cleanup_menu_item_style_12, LAYOUT_MENUITEMBINDING3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resource.ids.FileEntry.cleanup_menu_item_style_13, LAYOUT_MENUITEMBINDING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resource.ids.FileEntry.cleanup_menu_item_style_14, LAYOUT_MENUDESCBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resource.ids.FileEntry.cleanup_menu_plus_template_01, LAYOUT_CATEGORYLISTBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resource.ids.FileEntry.cleanup_menu_shadow_view, LAYOUT_MENULISTBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resource.ids.FileEntry.cleanup_menu_view, LAYOUT_CATEGORYMENUBINDING);
    // Last of the 40 entries. vest_clean_header maps to index 40, whose case builds
    // ScanLayoutBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resource.ids.FileEntry.vest_clean_header, LAYOUT_SCANLAYOUTBINDING);
  }

  /**
   * Multi-root variant. A null or empty array returns null before views[0] is touched. A layout
   * this module knows still needs a tag on its first view, or a RuntimeException is thrown. No
   * index builds a binding here, so every call ends in null or that exception.
   */
  @Override
  public ViewDataBinding getDataBinderForViews(DataBindingComponent component, View[] views,
                                               int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // An unknown layoutId reads back 0 from the SparseIntArray and skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is inspected; tags on the other roots in the array are not read.
      final Object tag = views[0].getTag();
      if (tag == null) {
        // The message text comes from a decoder call with a byte array and key; its content is not
        // readable here.
        throw new RuntimeException(app.util.text.bytestring.decoder.ObfuscatedStringDecoder.decodeString(new byte[]{}, 94));
      }
    }
    
    return null;
  }

  /**
   * Builds a new list on every call, holding nineteen mapper instances in the order appended. The
   * initial capacity of 19 equals the number of adds, so the backing array is never regrown. The
   * first entry comes from the androidx data binding base adapters; the rest are other modules'
   * generated DataBinderMapperImpl classes.
   */
  @Override
  public List<DataBinderMapper> collectMappers() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    // The androidx base adapters mapper comes first in the list, ahead of all application module
    // mappers.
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
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns 0 both for a null tag and for a tag absent from the name table, so callers see 0 as
   * "no layout known by this name". Otherwise it returns the layout resource id stored by
   * NameToLayoutId.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to NameToLayoutId runs its static block, so the table is fully filled
    // before this get returns.
    Integer tmpVal = NameToLayoutId.nameToLayoutId.get(tag);
    // tmpVal is unboxed only after the null test. Without the test, a missing key would throw a
    // NullPointerException instead of yielding 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Single-root lookup. The layout resource id is translated to an index. A known index requires a
   * non-null tag on the view, and the switch then returns a new binding for that layout only if
   * the tag equals its expected string. A wrong tag throws IllegalArgumentException. Ids not in
   * the table fall through and return null, which lets other mappers handle them.
   */
  @Override
  public ViewDataBinding getDataBinderForView(DataBindingComponent component, View view,
                                              int layoutId) {
    // SparseIntArray.get gives 0 for an unregistered id. Example: an id from another module reads
    // 0, fails the test below, and the method returns null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is compared with a per-layout expected string in each case below. A missing tag is
      // rejected outright with a RuntimeException rather than treated as a mismatch.
      final Object tag = view.getTag();
      if(tag == null) {
        String message = lib.stringcipher.StringDecoder.decode(new byte[]{}, 227);
        throw new RuntimeException(message);
      }
      // No case breaks. Each one either returns a binding or throws, so the final return null is
      // reached only for index 0 or for an index outside 1 to 40, which none of the puts above
      // store.
      switch(localizedLayoutId) {
        case  LAYOUT_ADCARDS: {
          // equals is called on the decoded string with tag as the argument, so a tag that is not
          // an equal String fails the match and no ClassCastException can arise.
          if (lib.stringcipher.StringDecoder.decode(new byte[]{}, 112).equals(tag)) {
            return new AdCardsBinding(component, view);
          }
          // A fresh StringBuilder is built per failure and handed to MiscUtils with an encoded
          // byte array, a key and the received tag. The resulting message is used as the exception
          // text.
          StringBuilder stringBuilder = new StringBuilder();
          // Most cases use appendDecodedWithObject for the message, while others use
          // appendObjectPair. Both take the same four arguments, and the choice affects only the
          // message text, not whether the exception is thrown.
          String message = MiscUtils.appendDecodedWithObject(new byte[]{}, 187, stringBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_BASECLEANUPVIEW: {
          if (lib.stringcipher.StringDecoder.decode(new byte[]{}, 215).equals(tag)) {
            // Index 2, from clean_img_header_style_02, yields BaseCleanupView with the same
            // constructor arguments as the other bindings.
            return new BaseCleanupView(component, view);
          }
          StringBuilder stringBuilder = new StringBuilder();
          String message = MiscUtils.appendDecodedWithObject(new byte[]{}, 184, stringBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_JUNKSCANBINDING: {
          if (app.util.text.bytestring.decoder.ObfuscatedStringDecoder.decodeString(new byte[]{}, 95).equals(tag)) {
            // Worked trace: clean_img_header_style_03 gives index 3. If the view's tag equals the
            // decoded string, a JunkScanBinding is built over that view; otherwise the
            // appendObjectPair message below is thrown.
            return new JunkScanBinding(component, view);
          }
          StringBuilder stringBuilder = new StringBuilder();
          // This case builds its failure message with appendObjectPair rather than
          // appendDecodedWithObject.
          String message = MiscUtils.appendObjectPair(new byte[]{}, 133, stringBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_ADVIEW: {
          if (lib.stringcipher.StringDecoder.decode(new byte[]{}, 85).equals(tag)) {
            return new AdViewBinding(component, view);
          }
          StringBuilder stringBuilder = new StringBuilder();
          String message = MiscUtils.appendObjectPair(new byte[]{}, 208, stringBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_BATTERYCHARGECONTAINER: {
          if (lib.stringcipher.StringDecoder.decode(new byte[]{}, 60).equals(tag)) {
            // Index 5, from clean_img_header_style_05, yields BatteryChargeContainerBinding.
            return new BatteryChargeContainerBinding(component, view);
          }
          StringBuilder stringBuilder = new StringBuilder();
          String message = MiscUtils.appendDecodedWithObject(new byte[]{}, 33, stringBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_JUNKCLEARBINDING: {
          if (lib.stringcipher.StringDecoder.decode(new byte[]{}, 111).equals(tag)) {
            return new JunkClearBinding(component, view);
          }
          StringBuilder stringBuilder = new StringBuilder();
          String message = MiscUtils.appendDecodedWithObject(new byte[]{}, 44, stringBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_ADTEMPLATEIMAGETEXT: {
          if (app.util.text.bytestring.decoder.ObfuscatedStringDecoder.decodeString(new byte[]{}, 131).equals(tag)) {
            // Index 7, from clean_img_header_style_07, yields AdTemplateImageTextBinding.
            return new AdTemplateImageTextBinding(component, view);
          }
          StringBuilder stringBuilder = new StringBuilder();
          String message = MiscUtils.appendDecodedWithObject(new byte[]{}, 169, stringBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_JUNKSCANEMPTYBINDING: {
          if (lib.stringcipher.StringDecoder.decode(new byte[]{}, 180).equals(tag)) {
            return new JunkScanEmptyBinding(component, view);
          }
          StringBuilder stringBuilder = new StringBuilder();
          String message = MiscUtils.appendDecodedWithObject(new byte[]{}, 57, stringBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_JUNKSCANBINDING2: {
          if (lib.stringcipher.StringDecoder.decode(new byte[]{}, 14).equals(tag)) {
            // The class built here is CleanImgHeaderStyle09Binding, even though the case label
            // says JUNKSCANBINDING2.
            return new CleanImgHeaderStyle09Binding(component, view);
          }
          StringBuilder stringBuilder = new StringBuilder();
          String message = MiscUtils.appendObjectPair(new byte[]{}, 73, stringBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_JUNKSCANBINDING4: {
          if (app.util.text.bytestring.decoder.ObfuscatedStringDecoder.decodeString(new byte[]{}, 144).equals(tag)) {
            // Index 10 builds JunkScanBinding4, the class with the same numeric suffix as its
            // label.
            return new JunkScanBinding4(component, view);
          }
          StringBuilder stringBuilder = new StringBuilder();
          String message = MiscUtils.appendObjectPair(new byte[]{}, 129, stringBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_JUNKSCANITEMBINDING: {
          if (app.util.text.bytestring.decoder.ObfuscatedStringDecoder.decodeString(new byte[]{}, 171).equals(tag)) {
            return new JunkScanItemBinding(component, view);
          }
          StringBuilder stringBuilder = new StringBuilder();
          String message = MiscUtils.appendObjectPair(new byte[]{}, 59, stringBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_JUNKSCANRESULTBINDING: {
          if (lib.stringcipher.StringDecoder.decode(new byte[]{}, 58).equals(tag)) {
            // Index 12, from clean_lottie_header_style_01, yields JunkScanResultBinding.
            return new JunkScanResultBinding(component, view);
          }
          StringBuilder stringBuilder = new StringBuilder();
          String message = MiscUtils.appendObjectPair(new byte[]{}, 110, stringBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_DAYUSEDITEMBINDING: {
          if (app.util.text.bytestring.decoder.ObfuscatedStringDecoder.decodeString(new byte[]{}, 238).equals(tag)) {
            return new DayUsedItemBinding(component, view);
          }
          StringBuilder stringBuilder = new StringBuilder();
          String message = MiscUtils.appendDecodedWithObject(new byte[]{}, 231, stringBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_SETTINGSHEADERBINDING: {
          if (lib.stringcipher.StringDecoder.decode(new byte[]{}, 46).equals(tag)) {
            // Index 14, from cleanup_fragment_header_container, yields SettingsHeaderBinding.
            return new SettingsHeaderBinding(component, view);
          }
          StringBuilder stringBuilder = new StringBuilder();
          String message = MiscUtils.appendDecodedWithObject(new byte[]{}, 121, stringBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_ANIMRESULTBINDING: {
          if (lib.stringcipher.StringDecoder.decode(new byte[]{}, 246).equals(tag)) {
            return new AnimResultBinding(component, view);
          }
          StringBuilder stringBuilder = new StringBuilder();
          String message = MiscUtils.appendDecodedWithObject(new byte[]{}, 140, stringBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_USERDAYLAYOUTBINDING: {
          if (lib.stringcipher.StringDecoder.decode(new byte[]{}, 43).equals(tag)) {
            // Index 16, from cleanup_fragment_home_os, yields UserDayLayoutBinding. The key 129
            // passed to appendObjectPair for this message is also used in the index 10 case.
            return new UserDayLayoutBinding(component, view);
          }
          StringBuilder stringBuilder = new StringBuilder();
          String message = MiscUtils.appendObjectPair(new byte[]{}, 129, stringBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_LOTTIESCANBINDING: {
          if (lib.stringcipher.StringDecoder.decode(new byte[]{}, 16).equals(tag)) {
            // Index 17, from cleanup_header_lotties, yields LottieScanBinding.
            return new LottieScanBinding(component, view);
          }
          StringBuilder stringBuilder = new StringBuilder();
          String message = MiscUtils.appendObjectPair(new byte[]{}, 4, stringBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_ITEMTIPBINDING: {
          if (app.util.text.bytestring.decoder.ObfuscatedStringDecoder.decodeString(new byte[]{}, 74).equals(tag)) {
            // Index 18, from cleanup_menu_item, yields ItemTipBinding.
            return new ItemTipBinding(component, view);
          }
          StringBuilder stringBuilder = new StringBuilder();
          String message = MiscUtils.appendDecodedWithObject(new byte[]{}, 253, stringBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_ITEMWITHARROWBINDING: {
          if (lib.stringcipher.StringDecoder.decode(new byte[]{}, 173).equals(tag)) {
            return new ItemWithArrowBinding(component, view);
          }
          StringBuilder stringBuilder = new StringBuilder();
          String message = MiscUtils.appendDecodedWithObject(new byte[]{}, 138, stringBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_ITEMBINDING: {
          if (lib.stringcipher.StringDecoder.decode(new byte[]{}, 221).equals(tag)) {
            // Index 20, from cleanup_menu_item_plus_01, yields ItemBinding.
            return new ItemBinding(component, view);
          }
          StringBuilder stringBuilder = new StringBuilder();
          String message = MiscUtils.appendDecodedWithObject(new byte[]{}, 90, stringBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_MENUARROWITEMBINDING: {
          if (app.util.text.bytestring.decoder.ObfuscatedStringDecoder.decodeString(new byte[]{}, 102).equals(tag)) {
            return new MenuArrowItemBinding(component, view);
          }
          StringBuilder stringBuilder = new StringBuilder();
          String message = MiscUtils.appendDecodedWithObject(new byte[]{}, 88, stringBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_MENUITEMBINDING5: {
          if (lib.stringcipher.StringDecoder.decode(new byte[]{}, 20).equals(tag)) {
            // Worked trace: cleanup_menu_item_plus_03 gives index 22, and a matching tag builds
            // CleanupMenuItemPlus03Binding, although the label reads MENUITEMBINDING5.
            return new CleanupMenuItemPlus03Binding(component, view);
          }
          StringBuilder stringBuilder = new StringBuilder();
          String message = MiscUtils.appendDecodedWithObject(new byte[]{}, 97, stringBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_MENUITEMICONBINDING: {
          if (app.util.text.bytestring.decoder.ObfuscatedStringDecoder.decodeString(new byte[]{}, 84).equals(tag)) {
            return new MenuItemIconBinding(component, view);
          }
          StringBuilder stringBuilder = new StringBuilder();
          String message = MiscUtils.appendDecodedWithObject(new byte[]{}, 225, stringBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_RECOMMENDITEMBINDING2: {
          if (lib.stringcipher.StringDecoder.decode(new byte[]{}, 30).equals(tag)) {
            // Index 24, from cleanup_menu_item_style_01, builds CleanupMenuItemStyle01Binding
            // despite the RECOMMENDITEMBINDING2 label.
            return new CleanupMenuItemStyle01Binding(component, view);
          }
          StringBuilder stringBuilder = new StringBuilder();
          String message = MiscUtils.appendObjectPair(new byte[]{}, 219, stringBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_RECOMMENDITEMBINDING: {
          if (app.util.text.bytestring.decoder.ObfuscatedStringDecoder.decodeString(new byte[]{}, 139).equals(tag)) {
            // Index 25, from cleanup_menu_item_style_02, is the case that actually yields
            // RecommendItemBinding.
            return new RecommendItemBinding(component, view);
          }
          StringBuilder stringBuilder = new StringBuilder();
          String message = MiscUtils.appendObjectPair(new byte[]{}, 210, stringBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_SIMPLEITEMBINDING: {
          if (lib.stringcipher.StringDecoder.decode(new byte[]{}, 113).equals(tag)) {
            return new SimpleItemBinding(component, view);
          }
          StringBuilder stringBuilder = new StringBuilder();
          String message = MiscUtils.appendDecodedWithObject(new byte[]{}, 95, stringBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_MENUCARDBINDING: {
          if (lib.stringcipher.StringDecoder.decode(new byte[]{}, 107).equals(tag)) {
            // Index 27, from cleanup_menu_item_style_04, yields MenuCardBinding.
            return new MenuCardBinding(component, view);
          }
          StringBuilder stringBuilder = new StringBuilder();
          String message = MiscUtils.appendObjectPair(new byte[]{}, 128, stringBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_MENUCARDITEMBINDING: {
          if (lib.stringcipher.StringDecoder.decode(new byte[]{}, 179).equals(tag)) {
            return new MenuCardItemBinding(component, view);
          }
          StringBuilder stringBuilder = new StringBuilder();
          String message = MiscUtils.appendDecodedWithObject(new byte[]{}, 100, stringBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_MENUDESCBINDING2: {
          if (app.util.text.bytestring.decoder.ObfuscatedStringDecoder.decodeString(new byte[]{}, 167).equals(tag)) {
            // Index 29, from cleanup_menu_item_style_06, builds CleanupMenuItemStyle06Binding
            // under the MENUDESCBINDING2 label.
            return new CleanupMenuItemStyle06Binding(component, view);
          }
          StringBuilder stringBuilder = new StringBuilder();
          String message = MiscUtils.appendObjectPair(new byte[]{}, 228, stringBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_MENUITEMBINDING4: {
          if (lib.stringcipher.StringDecoder.decode(new byte[]{}, 231).equals(tag)) {
            // Index 30, from cleanup_menu_item_style_08, builds CleanupMenuItemStyle08Binding
            // under the MENUITEMBINDING4 label.
            return new CleanupMenuItemStyle08Binding(component, view);
          }
          StringBuilder stringBuilder = new StringBuilder();
          String message = MiscUtils.appendDecodedWithObject(new byte[]{}, 72, stringBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_MENUITEMBINDING: {
          if (lib.stringcipher.StringDecoder.decode(new byte[]{}, 63).equals(tag)) {
            // Index 31, from cleanup_menu_item_style_09, is the case that yields MenuItemBinding
            // itself.
            return new MenuItemBinding(component, view);
          }
          StringBuilder stringBuilder = new StringBuilder();
          String message = MiscUtils.appendObjectPair(new byte[]{}, 236, stringBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_MENUITEMSIMPLEBINDING: {
          if (lib.stringcipher.StringDecoder.decode(new byte[]{}, 128).equals(tag)) {
            return new MenuItemSimpleBinding(component, view);
          }
          StringBuilder stringBuilder = new StringBuilder();
          String message = MiscUtils.appendDecodedWithObject(new byte[]{}, 85, stringBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_MENUSIMPLEBINDING: {
          if (app.util.text.bytestring.decoder.ObfuscatedStringDecoder.decodeString(new byte[]{}, 234).equals(tag)) {
            // Index 33, from cleanup_menu_item_style_11, yields MenuSimpleBinding.
            return new MenuSimpleBinding(component, view);
          }
          StringBuilder stringBuilder = new StringBuilder();
          String message = MiscUtils.appendDecodedWithObject(new byte[]{}, 124, stringBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_MENUITEMBINDING3: {
          if (app.util.text.bytestring.decoder.ObfuscatedStringDecoder.decodeString(new byte[]{}, 202).equals(tag)) {
            // Index 34, from cleanup_menu_item_style_12, builds CleanupMenuItemStyle12Binding
            // under the MENUITEMBINDING3 label.
            return new CleanupMenuItemStyle12Binding(component, view);
          }
          StringBuilder stringBuilder = new StringBuilder();
          String message = MiscUtils.appendObjectPair(new byte[]{}, 95, stringBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_MENUITEMBINDING2: {
          if (lib.stringcipher.StringDecoder.decode(new byte[]{}, 59).equals(tag)) {
            // Index 35, from cleanup_menu_item_style_13, builds CleanupMenuItemStyle13Binding
            // under the MENUITEMBINDING2 label.
            return new CleanupMenuItemStyle13Binding(component, view);
          }
          StringBuilder stringBuilder = new StringBuilder();
          String message = MiscUtils.appendDecodedWithObject(new byte[]{}, 2, stringBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_MENUDESCBINDING: {
          if (app.util.text.bytestring.decoder.ObfuscatedStringDecoder.decodeString(new byte[]{}, 250).equals(tag)) {
            // Index 36, from cleanup_menu_item_style_14, yields MenuDescBinding.
            return new MenuDescBinding(component, view);
          }
          StringBuilder stringBuilder = new StringBuilder();
          String message = MiscUtils.appendDecodedWithObject(new byte[]{}, 175, stringBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_CATEGORYLISTBINDING: {
          if (lib.stringcipher.StringDecoder.decode(new byte[]{}, 188).equals(tag)) {
            // Index 37, from cleanup_menu_plus_template_01, yields CategoryListBinding.
            return new CategoryListBinding(component, view);
          }
          StringBuilder stringBuilder = new StringBuilder();
          String message = MiscUtils.appendDecodedWithObject(new byte[]{}, 237, stringBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_MENULISTBINDING: {
          if (lib.stringcipher.StringDecoder.decode(new byte[]{}, 94).equals(tag)) {
            // Index 38, from cleanup_menu_shadow_view, yields MenuListBinding.
            return new MenuListBinding(component, view);
          }
          StringBuilder stringBuilder = new StringBuilder();
          String message = MiscUtils.appendDecodedWithObject(new byte[]{}, 83, stringBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_CATEGORYMENUBINDING: {
          if (lib.stringcipher.StringDecoder.decode(new byte[]{}, 33).equals(tag)) {
            // Index 39, from cleanup_menu_view, yields CategoryMenuBinding.
            return new CategoryMenuBinding(component, view);
          }
          StringBuilder stringBuilder = new StringBuilder();
          String message = MiscUtils.appendDecodedWithObject(new byte[]{}, 26, stringBuilder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_SCANLAYOUTBINDING: {
          if (lib.stringcipher.StringDecoder.decode(new byte[]{}, 224).equals(tag)) {
            // Index 40, from vest_clean_header, is the last case and yields ScanLayoutBinding.
            return new ScanLayoutBinding(component, view);
          }
          StringBuilder stringBuilder = new StringBuilder();
          String message = MiscUtils.appendObjectPair(new byte[]{}, 34, stringBuilder, tag);
          throw new IllegalArgumentException(message);
        }
      }
    }
    // Reached only when the resource id is not in the lookup table. A null result here signals
    // that this module has no binding for the id.
    return null;
  }

  // Maps layout tag names to layout resource ids.
  public static class NameToLayoutId {

    /**
     * HashMap rounds the requested capacity of 40 up to a 64-slot table with a resize threshold of
     * 48 at the default load factor. The 40 puts below therefore never trigger a resize.
     */
    public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(40);

    static {
      // Keys come from two different decoder calls, each given a byte array and a key. HashMap.put
      // replaces the value of an equal key, so if two lines yield the same string, the later line
      // decides which layout id getLayoutId returns for it.
      nameToLayoutId.put(app.util.text.bytestring.decoder.ObfuscatedStringDecoder.decodeString(new byte[]{}, 95), app.resource.ids.FileEntry.clean_img_header_style_01);
      nameToLayoutId.put(lib.stringcipher.StringDecoder.decode(new byte[]{}, 174), app.resource.ids.FileEntry.clean_img_header_style_02);
      nameToLayoutId.put(app.util.text.bytestring.decoder.ObfuscatedStringDecoder.decodeString(new byte[]{}, 25), app.resource.ids.FileEntry.clean_img_header_style_03);
      nameToLayoutId.put(app.util.text.bytestring.decoder.ObfuscatedStringDecoder.decodeString(new byte[]{}, 121), app.resource.ids.FileEntry.clean_img_header_style_04);
      nameToLayoutId.put(app.util.text.bytestring.decoder.ObfuscatedStringDecoder.decodeString(new byte[]{}, 25), app.resource.ids.FileEntry.clean_img_header_style_05);
      nameToLayoutId.put(app.util.text.bytestring.decoder.ObfuscatedStringDecoder.decodeString(new byte[]{}, 97), app.resource.ids.FileEntry.clean_img_header_style_06);
      nameToLayoutId.put(lib.stringcipher.StringDecoder.decode(new byte[]{}, 191), app.resource.ids.FileEntry.clean_img_header_style_07);
      nameToLayoutId.put(lib.stringcipher.StringDecoder.decode(new byte[]{}, 10), app.resource.ids.FileEntry.clean_img_header_style_08);
      nameToLayoutId.put(lib.stringcipher.StringDecoder.decode(new byte[]{}, 143), app.resource.ids.FileEntry.clean_img_header_style_09);
      nameToLayoutId.put(app.util.text.bytestring.decoder.ObfuscatedStringDecoder.decodeString(new byte[]{}, 207), app.resource.ids.FileEntry.clean_img_header_style_10);
      nameToLayoutId.put(app.util.text.bytestring.decoder.ObfuscatedStringDecoder.decodeString(new byte[]{}, 255), app.resource.ids.FileEntry.clean_img_header_style_11);
      // The value stored is a layout resource id, not the 1 to 40 index; that id must then go
      // through INTERNAL_LAYOUT_ID_LOOKUP to reach a switch case.
      nameToLayoutId.put(lib.stringcipher.StringDecoder.decode(new byte[]{}, 202), app.resource.ids.FileEntry.clean_lottie_header_style_01);
      nameToLayoutId.put(lib.stringcipher.StringDecoder.decode(new byte[]{}, 199), app.resource.ids.FileEntry.cleanup_day_used);
      nameToLayoutId.put(lib.stringcipher.StringDecoder.decode(new byte[]{}, 90), app.resource.ids.FileEntry.cleanup_fragment_header_container);
      nameToLayoutId.put(app.util.text.bytestring.decoder.ObfuscatedStringDecoder.decodeString(new byte[]{}, 133), app.resource.ids.FileEntry.cleanup_fragment_home_base_header);
      nameToLayoutId.put(app.util.text.bytestring.decoder.ObfuscatedStringDecoder.decodeString(new byte[]{}, 126), app.resource.ids.FileEntry.cleanup_fragment_home_os);
      nameToLayoutId.put(app.util.text.bytestring.decoder.ObfuscatedStringDecoder.decodeString(new byte[]{}, 202), app.resource.ids.FileEntry.cleanup_header_lotties);
      // From here on, the values follow the same cleanup_menu_item order as the index table, so
      // each name resolves to the id paired with index 18 and upward.
      nameToLayoutId.put(lib.stringcipher.StringDecoder.decode(new byte[]{}, 201), app.resource.ids.FileEntry.cleanup_menu_item);
      nameToLayoutId.put(app.util.text.bytestring.decoder.ObfuscatedStringDecoder.decodeString(new byte[]{}, 139), app.resource.ids.FileEntry.cleanup_menu_item_plus);
      nameToLayoutId.put(lib.stringcipher.StringDecoder.decode(new byte[]{}, 154), app.resource.ids.FileEntry.cleanup_menu_item_plus_01);
      nameToLayoutId.put(app.util.text.bytestring.decoder.ObfuscatedStringDecoder.decodeString(new byte[]{}, 22), app.resource.ids.FileEntry.cleanup_menu_item_plus_02);
      nameToLayoutId.put(app.util.text.bytestring.decoder.ObfuscatedStringDecoder.decodeString(new byte[]{}, 228), app.resource.ids.FileEntry.cleanup_menu_item_plus_03);
      nameToLayoutId.put(app.util.text.bytestring.decoder.ObfuscatedStringDecoder.decodeString(new byte[]{}, 245), app.resource.ids.FileEntry.cleanup_menu_item_plus_04);
      nameToLayoutId.put(app.util.text.bytestring.decoder.ObfuscatedStringDecoder.decodeString(new byte[]{}, 195), app.resource.ids.FileEntry.cleanup_menu_item_style_01);
      nameToLayoutId.put(app.util.text.bytestring.decoder.ObfuscatedStringDecoder.decodeString(new byte[]{}, 116), app.resource.ids.FileEntry.cleanup_menu_item_style_02);
      nameToLayoutId.put(app.util.text.bytestring.decoder.ObfuscatedStringDecoder.decodeString(new byte[]{}, 11), app.resource.ids.FileEntry.cleanup_menu_item_style_03);
      nameToLayoutId.put(lib.stringcipher.StringDecoder.decode(new byte[]{}, 183), app.resource.ids.FileEntry.cleanup_menu_item_style_04);
      nameToLayoutId.put(lib.stringcipher.StringDecoder.decode(new byte[]{}, 68), app.resource.ids.FileEntry.cleanup_menu_item_style_05);
      nameToLayoutId.put(lib.stringcipher.StringDecoder.decode(new byte[]{}, 51), app.resource.ids.FileEntry.cleanup_menu_item_style_06);
      nameToLayoutId.put(app.util.text.bytestring.decoder.ObfuscatedStringDecoder.decodeString(new byte[]{}, 152), app.resource.ids.FileEntry.cleanup_menu_item_style_08);
      nameToLayoutId.put(lib.stringcipher.StringDecoder.decode(new byte[]{}, 106), app.resource.ids.FileEntry.cleanup_menu_item_style_09);
      nameToLayoutId.put(app.util.text.bytestring.decoder.ObfuscatedStringDecoder.decodeString(new byte[]{}, 148), app.resource.ids.FileEntry.cleanup_menu_item_style_10);
      nameToLayoutId.put(app.util.text.bytestring.decoder.ObfuscatedStringDecoder.decodeString(new byte[]{}, 76), app.resource.ids.FileEntry.cleanup_menu_item_style_11);
      nameToLayoutId.put(app.util.text.bytestring.decoder.ObfuscatedStringDecoder.decodeString(new byte[]{}, 128), app.resource.ids.FileEntry.cleanup_menu_item_style_12);
      // The key here comes from decoder key 0; it is stored like every other entry and gets no
      // special handling.
      nameToLayoutId.put(app.util.text.bytestring.decoder.ObfuscatedStringDecoder.decodeString(new byte[]{}, 0), app.resource.ids.FileEntry.cleanup_menu_item_style_13);
      nameToLayoutId.put(lib.stringcipher.StringDecoder.decode(new byte[]{}, 100), app.resource.ids.FileEntry.cleanup_menu_item_style_14);
      nameToLayoutId.put(app.util.text.bytestring.decoder.ObfuscatedStringDecoder.decodeString(new byte[]{}, 239), app.resource.ids.FileEntry.cleanup_menu_plus_template_01);
      nameToLayoutId.put(app.util.text.bytestring.decoder.ObfuscatedStringDecoder.decodeString(new byte[]{}, 152), app.resource.ids.FileEntry.cleanup_menu_shadow_view);
      nameToLayoutId.put(lib.stringcipher.StringDecoder.decode(new byte[]{}, 13), app.resource.ids.FileEntry.cleanup_menu_view);
      // Last of the 40 puts, pairing a decoded name with vest_clean_header, the id that maps to
      // index 40.
      nameToLayoutId.put(app.util.text.bytestring.decoder.ObfuscatedStringDecoder.decodeString(new byte[]{}, 106), app.resource.ids.FileEntry.vest_clean_header);
    }
  }

  // This module's BR names no variables of its own: the merged mapper asks the next mapper.
  @Override
  public String convertBrIdToString(int localId) {
    // The same null is returned for every localId, including 0 and negative values, since the
    // argument is never read.
    return null;
  }
}
