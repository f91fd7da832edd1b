package com.mc.cpyr.lib_camera;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.camera.lib.core.databinding.AdCardsBinding;
import app.camera.lib.core.databinding.AdTemplateImageTextBinding;
import app.camera.lib.core.databinding.AdTemplateMediaPBinding;
import app.camera.lib.core.databinding.AdTemplateMediaVBinding;
import app.camera.lib.core.databinding.AdViewBinding;
import app.camera.lib.core.databinding.BaseCleanupView;
import app.camera.lib.core.databinding.BatteryChargeContainerBinding;
import app.camera.lib.core.databinding.CameraAdStyleBinding;
import app.camera.lib.core.databinding.CleanViewModel;
import app.camera.lib.core.databinding.CoroutineDispatcher;
import app.camera.lib.core.databinding.FileEntry;
import app.camera.lib.core.databinding.GamePushBinding;
import app.camera.lib.core.databinding.ScenesBatteryPreBinding;
import app.camera.lib.core.databinding.ScenesBinding;
import app.strings.StringDecoder;
import app.util.message.format.MessageBuilder;
import app.strings.StringCipher;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_CAMERAADSTYLE = 1;

    private static final int LAYOUT_CAMERAADSTYLE2 = 2;

    private static final int LAYOUT_CAMERAADSTYLE3 = 3;

    private static final int LAYOUT_CAMERAADWATERFALLSTYLE = 4;

    private static final int LAYOUT_CAMERAHOMEADDIALOG = 5;

    private static final int LAYOUT_CHANGEBGDIALOGIMAGEERROR = 6;

    private static final int LAYOUT_CHANGEBGDIALOGTIPS = 7;

    private static final int LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG = 8;

    private static final int LAYOUT_CHANGEBGLAYOUTNETWORKERROR = 9;

    private static final int LAYOUT_MAGICDIALOGTIPS = 10;

    private static final int LAYOUT_PREVIEWVIEWPROGRESSBTN = 11;

    private static final int LAYOUT_VIEWFINGERUPDOWNCOMPONENT = 12;

    private static final int LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG = 13;

    private static final int LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG = 14;

    // Maps layout resource ids to the keys used in the switch below.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.camera.lib.core.R.layout.camera_ad_style, LAYOUT_CAMERAADSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.camera.lib.core.R.layout.camera_ad_style2, LAYOUT_CAMERAADSTYLE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.camera.lib.core.R.layout.camera_ad_style3, LAYOUT_CAMERAADSTYLE3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.camera.lib.core.R.layout.camera_ad_waterfall_style, LAYOUT_CAMERAADWATERFALLSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.camera.lib.core.R.layout.camera_home_ad_dialog, LAYOUT_CAMERAHOMEADDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.camera.lib.core.R.layout.change_bg_dialog_image_error, LAYOUT_CHANGEBGDIALOGIMAGEERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.camera.lib.core.R.layout.change_bg_dialog_tips, LAYOUT_CHANGEBGDIALOGTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.camera.lib.core.R.layout.change_bg_handle_image_ani_dialog, LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.camera.lib.core.R.layout.change_bg_layout_network_error, LAYOUT_CHANGEBGLAYOUTNETWORKERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.camera.lib.core.R.layout.magic_dialog_tips, LAYOUT_MAGICDIALOGTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.camera.lib.core.R.layout.preview_view_progress_btn, LAYOUT_PREVIEWVIEWPROGRESSBTN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.camera.lib.core.R.layout.view_finger_up_down_component, LAYOUT_VIEWFINGERUPDOWNCOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.camera.lib.core.R.layout.wallpaper_ad_setting_success_dialog, LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.camera.lib.core.R.layout.wallpaper_setting_with_btn_dialog, LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 184));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_CAMERAADSTYLE: {
                    if(StringDecoder.decode(new byte[]{}, 42).equals(tag)) {
                        return new CameraAdStyleBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.decodeWithTag(new byte[]{}, 125, new StringBuilder(), tag));
                }
                case  LAYOUT_CAMERAADSTYLE2: {
                    if(StringDecoder.decode(new byte[]{}, 207).equals(tag)) {
                        return new AdCardsBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.decodeWithTag(new byte[]{}, 226, new StringBuilder(), tag));
                }
                case  LAYOUT_CAMERAADSTYLE3: {
                    if(StringCipher.decode(new byte[]{}, 255).equals(tag)) {
                        return new BaseCleanupView(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.decodeWithTag(new byte[]{}, 112, new StringBuilder(), tag));
                }
                case  LAYOUT_CAMERAADWATERFALLSTYLE: {
                    if(StringDecoder.decode(new byte[]{}, 129).equals(tag)) {
                        return new AdViewBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.decodeWithTag(new byte[]{}, 25, new StringBuilder(), tag));
                }
                case  LAYOUT_CAMERAHOMEADDIALOG: {
                    if(StringDecoder.decode(new byte[]{}, 55).equals(tag)) {
                        return new BatteryChargeContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.decodeWithTag(new byte[]{}, 195, new StringBuilder(), tag));
                }
                case  LAYOUT_CHANGEBGDIALOGIMAGEERROR: {
                    if(StringDecoder.decode(new byte[]{}, 218).equals(tag)) {
                        return new FileEntry(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.decodeWithObject(new byte[]{}, 235, new StringBuilder(), tag));
                }
                case  LAYOUT_CHANGEBGDIALOGTIPS: {
                    if(StringDecoder.decode(new byte[]{}, 68).equals(tag)) {
                        return new AdTemplateImageTextBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.decodeWithTag(new byte[]{}, 110, new StringBuilder(), tag));
                }
                case  LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG: {
                    if(StringDecoder.decode(new byte[]{}, 40).equals(tag)) {
                        return new AdTemplateMediaPBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.decodeWithTag(new byte[]{}, 24, new StringBuilder(), tag));
                }
                case  LAYOUT_CHANGEBGLAYOUTNETWORKERROR: {
                    if(StringCipher.decode(new byte[]{}, 177).equals(tag)) {
                        return new AdTemplateMediaVBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.decodeWithObject(new byte[]{}, 4, new StringBuilder(), tag));
                }
                case  LAYOUT_MAGICDIALOGTIPS: {
                    if(StringCipher.decode(new byte[]{}, 69).equals(tag)) {
                        return new GamePushBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.decodeWithTag(new byte[]{}, 189, new StringBuilder(), tag));
                }
                case  LAYOUT_PREVIEWVIEWPROGRESSBTN: {
                    if(StringCipher.decode(new byte[]{}, 43).equals(tag)) {
                        return new ScenesBatteryPreBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.decodeWithObject(new byte[]{}, 172, new StringBuilder(), tag));
                }
                case  LAYOUT_VIEWFINGERUPDOWNCOMPONENT: {
                    if(StringCipher.decode(new byte[]{}, 239).equals(tag)) {
                        return new ScenesBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.decodeWithTag(new byte[]{}, 59, new StringBuilder(), tag));
                }
                case  LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG: {
                    if(StringDecoder.decode(new byte[]{}, 228).equals(tag)) {
                        return new CleanViewModel(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.decodeWithTag(new byte[]{}, 246, new StringBuilder(), tag));
                }
                case  LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG: {
                    if(StringCipher.decode(new byte[]{}, 54).equals(tag)) {
                        return new CoroutineDispatcher(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.decodeWithObject(new byte[]{}, 66, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // Only an untagged first view of a known layout is an error; otherwise nothing is bound here.
        if(view == null || view.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || view[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(StringCipher.decode(new byte[]{}, 150));
    }

    @Override
    public int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectMappers() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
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

    // Maps layout tags to layout resource ids.
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

        static {
            sKeys.put(StringDecoder.decode(new byte[]{}, 249), app.camera.lib.core.R.layout.camera_ad_style);
            sKeys.put(StringDecoder.decode(new byte[]{}, 18), app.camera.lib.core.R.layout.camera_ad_style2);
            sKeys.put(StringCipher.decode(new byte[]{}, 205), app.camera.lib.core.R.layout.camera_ad_style3);
            sKeys.put(StringDecoder.decode(new byte[]{}, 101), app.camera.lib.core.R.layout.camera_ad_waterfall_style);
            sKeys.put(StringDecoder.decode(new byte[]{}, 133), app.camera.lib.core.R.layout.camera_home_ad_dialog);
            sKeys.put(StringCipher.decode(new byte[]{}, 232), app.camera.lib.core.R.layout.change_bg_dialog_image_error);
            sKeys.put(StringDecoder.decode(new byte[]{}, 161), app.camera.lib.core.R.layout.change_bg_dialog_tips);
            sKeys.put(StringCipher.decode(new byte[]{}, 24), app.camera.lib.core.R.layout.change_bg_handle_image_ani_dialog);
            sKeys.put(StringCipher.decode(new byte[]{}, 40), app.camera.lib.core.R.layout.change_bg_layout_network_error);
            sKeys.put(StringCipher.decode(new byte[]{}, 135), app.camera.lib.core.R.layout.magic_dialog_tips);
            sKeys.put(StringDecoder.decode(new byte[]{}, 165), app.camera.lib.core.R.layout.preview_view_progress_btn);
            sKeys.put(StringCipher.decode(new byte[]{}, 132), app.camera.lib.core.R.layout.view_finger_up_down_component);
            sKeys.put(StringDecoder.decode(new byte[]{}, 76), app.camera.lib.core.R.layout.wallpaper_ad_setting_success_dialog);
            sKeys.put(StringDecoder.decode(new byte[]{}, 131), app.camera.lib.core.R.layout.wallpaper_setting_with_btn_dialog);
        }
    }

    // This module's BR names no variables of its own: the merged mapper asks the next mapper.
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
