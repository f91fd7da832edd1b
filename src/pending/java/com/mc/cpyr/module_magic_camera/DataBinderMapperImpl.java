package com.mc.cpyr.module_magic_camera;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.module.magic.camera.MagicLayoutIds;
import app.module.magic.camera.databinding.FenriZaRedCountTimeBinding;
import app.module.magic.camera.databinding.MagicDialogFeatureTipsBinding;
import app.module.magic.camera.databinding.MagicDialogGetRewardBinding;
import app.module.magic.camera.databinding.MagicDialogNewUserRecommandBinding;
import app.module.magic.camera.databinding.MagicFragmentMainBinding;
import app.module.magic.camera.databinding.MagicFragmentMainScrollPartBinding;
import app.module.magic.camera.databinding.MagicFragmentResultBinding;
import app.module.magic.camera.databinding.MagicFragmentTabBinding;
import app.module.magic.camera.databinding.MagicFragmentToastDialogBinding;
import app.module.magic.camera.databinding.MagicLayoutResultBinding;
import app.module.magic.camera.databinding.MagicNewUserGuideDialogBinding;
import app.module.magic.camera.databinding.MagicWallpaperRecommendDialogBinding;
import app.util.message.format.TagMessages;
import app.strings.ByteStringDecoder;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import app.strings.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

    public static final SparseIntArray layoutIdIndex = new SparseIntArray(12);

    static {
        layoutIdIndex.put(MagicLayoutIds.magic_camera_red_count_time, 1);
        layoutIdIndex.put(MagicLayoutIds.magic_dialog_feature_tips, 2);
        layoutIdIndex.put(MagicLayoutIds.magic_dialog_get_reward, 3);
        layoutIdIndex.put(MagicLayoutIds.magic_dialog_new_user_recommand, 4);
        layoutIdIndex.put(MagicLayoutIds.magic_fragment_main, 5);
        layoutIdIndex.put(MagicLayoutIds.magic_fragment_main_scroll_part, 6);
        layoutIdIndex.put(MagicLayoutIds.magic_fragment_result, 7);
        layoutIdIndex.put(MagicLayoutIds.magic_fragment_tab, 8);
        layoutIdIndex.put(MagicLayoutIds.magic_fragment_toast_dialog, 9);
        layoutIdIndex.put(MagicLayoutIds.magic_layout_result, 10);
        layoutIdIndex.put(MagicLayoutIds.magic_new_user_guide_dialog, 11);
        layoutIdIndex.put(MagicLayoutIds.magic_wallpaper_recommend_dialog, 12);
    }

    // Only checks that the first view carries a tag; no binding is created for view arrays.
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views != null && views.length != 0 && layoutIdIndex.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[] {}, 145));
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) throw new RuntimeException(StringDecoder.decode(new byte[] {}, 243));
            switch(localizedLayoutId) {
                case  1: {
                    if (StringDecoder.decode(new byte[] {}, 153).equals(tag)) {
                        return new FenriZaRedCountTimeBinding(component, view);
                    }
                    throw new IllegalArgumentException(TagMessages.buildWithTag(new byte[] {}, 199, new StringBuilder(), tag));
                }
                case  2: {
                    if (ByteStringDecoder.decode(new byte[] {}, 64).equals(tag)) {
                        return new MagicDialogFeatureTipsBinding(component, view);
                    }
                    throw new IllegalArgumentException(TagMessages.composeWithTag(new byte[] {}, 45, new StringBuilder(), tag));
                }
                case  3: {
                    if (ByteStringDecoder.decode(new byte[] {}, 79).equals(tag)) {
                        return new MagicDialogGetRewardBinding(component, view);
                    }
                    throw new IllegalArgumentException(TagMessages.composeWithTag(new byte[] {}, 94, new StringBuilder(), tag));
                }
                case  4: {
                    if (StringDecoder.decode(new byte[] {}, 160).equals(tag)) {
                        return new MagicDialogNewUserRecommandBinding(component, view);
                    }
                    throw new IllegalArgumentException(TagMessages.composeWithTag(new byte[] {}, 234, new StringBuilder(), tag));
                }
                case  5: {
                    if (ByteStringDecoder.decode(new byte[] {}, 254).equals(tag)) {
                        return new MagicFragmentMainBinding(component, view);
                    }
                    throw new IllegalArgumentException(TagMessages.composeWithTag(new byte[] {}, 198, new StringBuilder(), tag));
                }
                case  6: {
                    if (ByteStringDecoder.decode(new byte[] {}, 29).equals(tag)) {
                        return new MagicFragmentMainScrollPartBinding(component, view);
                    }
                    throw new IllegalArgumentException(TagMessages.buildWithTag(new byte[] {}, 70, new StringBuilder(), tag));
                }
                case  7: {
                    if (StringDecoder.decode(new byte[] {}, 55).equals(tag)) {
                        return new MagicFragmentResultBinding(component, view);
                    }
                    throw new IllegalArgumentException(TagMessages.buildWithTag(new byte[] {}, 233, new StringBuilder(), tag));
                }
                case  8: {
                    if (ByteStringDecoder.decode(new byte[] {}, 79).equals(tag)) {
                        return new MagicFragmentTabBinding(component, view);
                    }
                    throw new IllegalArgumentException(TagMessages.composeWithTag(new byte[] {}, 238, new StringBuilder(), tag));
                }
                case  9: {
                    if (StringDecoder.decode(new byte[] {}, 42).equals(tag)) {
                        return new MagicFragmentToastDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(TagMessages.buildWithTag(new byte[] {}, 18, new StringBuilder(), tag));
                }
                case  10: {
                    if (StringDecoder.decode(new byte[] {}, 134).equals(tag)) {
                        return new MagicLayoutResultBinding(component, view);
                    }
                    throw new IllegalArgumentException(TagMessages.buildWithTag(new byte[] {}, 59, new StringBuilder(), tag));
                }
                case  11: {
                    if (StringDecoder.decode(new byte[] {}, 245).equals(tag)) {
                        return new MagicNewUserGuideDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(TagMessages.buildWithTag(new byte[] {}, 141, new StringBuilder(), tag));
                }
                case  12: {
                    if (StringDecoder.decode(new byte[] {}, 64).equals(tag)) {
                        return new MagicWallpaperRecommendDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(TagMessages.buildWithTag(new byte[] {}, 244, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIdByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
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

    public static class LayoutIdLookup {

        public static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(12);

        static {
            layoutIdByName.put(ByteStringDecoder.decode(new byte[] {}, 229), MagicLayoutIds.magic_camera_red_count_time);
            layoutIdByName.put(StringDecoder.decode(new byte[] {}, 11), MagicLayoutIds.magic_dialog_feature_tips);
            layoutIdByName.put(StringDecoder.decode(new byte[] {}, 3), MagicLayoutIds.magic_dialog_get_reward);
            layoutIdByName.put(StringDecoder.decode(new byte[] {}, 226), MagicLayoutIds.magic_dialog_new_user_recommand);
            layoutIdByName.put(ByteStringDecoder.decode(new byte[] {}, 233), MagicLayoutIds.magic_fragment_main);
            layoutIdByName.put(StringDecoder.decode(new byte[] {}, 213), MagicLayoutIds.magic_fragment_main_scroll_part);
            layoutIdByName.put(StringDecoder.decode(new byte[] {}, 187), MagicLayoutIds.magic_fragment_result);
            layoutIdByName.put(StringDecoder.decode(new byte[] {}, 42), MagicLayoutIds.magic_fragment_tab);
            layoutIdByName.put(ByteStringDecoder.decode(new byte[] {}, 99), MagicLayoutIds.magic_fragment_toast_dialog);
            layoutIdByName.put(StringDecoder.decode(new byte[] {}, 107), MagicLayoutIds.magic_layout_result);
            layoutIdByName.put(StringDecoder.decode(new byte[] {}, 71), MagicLayoutIds.magic_new_user_guide_dialog);
            layoutIdByName.put(StringDecoder.decode(new byte[] {}, 144), MagicLayoutIds.magic_wallpaper_recommend_dialog);
        }
    }

    // This module's BR names no variables of its own: the merged mapper asks the next mapper.
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
