package com.mc.cpyr.module_photo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.photo.module.core.Layouts;
import photo.binding.ActivityCameraPreviewBinding;
import app.photo.module.core.binding.ActivityGalleryBinding;
import photo.binding.FragmentCameraPreviewBinding;
import photo.binding.LoadingResultBindingImpl;
import photo.binding.ModelPictureListBindingImpl;
import photo.binding.PhotoListBindingImpl;
import photo.binding.PhotoViewBindingImpl;

import app.strings.ByteStringDecoder;
import app.util.misc.MiscUtils;

import app.strings.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

    public static final SparseIntArray layoutIds;

    static {
        layoutIds = new SparseIntArray(7);
        layoutIds.put(Layouts.photo_activity_camera_preview,1);
        layoutIds.put(Layouts.photo_activity_gallery,2);
        layoutIds.put(Layouts.photo_activity_result_picture,3);
        layoutIds.put(Layouts.photo_fragment_camera_preview,4);
        layoutIds.put(Layouts.photo_fragment_model_picture,5);
        layoutIds.put(Layouts.photo_fragment_photo,6);
        layoutIds.put(Layouts.photo_magic_dialog_loading_result,7);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent viewBindingComponent, View[] views,
            int layoutId) {
        // No multi-view bindings exist here; only an untagged root of a known layout is rejected.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }

        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 128));
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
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

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutNameIds.get(tag);
        return tmpVal == null ? 0 : (int)tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent viewBindingComponent,
            View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 98));
            }
            switch(localizedLayoutId) {
                case  1: {
                    if (!StringDecoder.decode(new byte[]{}, 60).equals(tag)) {
                        throw new IllegalArgumentException(MiscUtils.appendDecodedWithObject(new byte[]{}, 84, new StringBuilder(),tag));
                    }
                    return new ActivityCameraPreviewBinding(viewBindingComponent, view);
                }
                case  2: {
                    if (!StringDecoder.decode(new byte[]{}, 243).equals(tag)) {
                        throw new IllegalArgumentException(MiscUtils.appendObjectPair(new byte[]{}, 232, new StringBuilder(),tag));
                    }
                    return new ActivityGalleryBinding(viewBindingComponent, view);
                }
                case  3: {
                    if (!StringDecoder.decode(new byte[]{}, 204).equals(tag)) {
                        throw new IllegalArgumentException(MiscUtils.appendDecodedWithObject(new byte[]{}, 71, new StringBuilder(),tag));
                    }
                    return new PhotoViewBindingImpl(viewBindingComponent, view);
                }
                case  4: {
                    if (!ByteStringDecoder.decode(new byte[]{}, 19).equals(tag)) {
                        throw new IllegalArgumentException(MiscUtils.appendDecodedWithObject(new byte[]{}, 159, new StringBuilder(),tag));
                    }
                    return new FragmentCameraPreviewBinding(viewBindingComponent, view);
                }
                case  5: {
                    if (!ByteStringDecoder.decode(new byte[]{}, 192).equals(tag)) {
                        throw new IllegalArgumentException(MiscUtils.appendDecodedWithObject(new byte[]{}, 11, new StringBuilder(),tag));
                    }
                    return new ModelPictureListBindingImpl(viewBindingComponent, view);
                }
                case  6: {
                    if (!StringDecoder.decode(new byte[]{}, 186).equals(tag)) {
                        throw new IllegalArgumentException(MiscUtils.appendObjectPair(new byte[]{}, 39, new StringBuilder(),tag));
                    }
                    return new PhotoListBindingImpl(viewBindingComponent, view);
                }
                case  7: {
                    if (!ByteStringDecoder.decode(new byte[]{}, 82).equals(tag)) {
                        throw new IllegalArgumentException(MiscUtils.appendDecodedWithObject(new byte[]{}, 74, new StringBuilder(),tag));
                    }
                    return new LoadingResultBindingImpl(viewBindingComponent, view);
                }
            }
        }
        return null;
    }

    public static class LayoutIdLookup {

        public static final HashMap<String, Integer> layoutNameIds;

        static {
            layoutNameIds = new HashMap<String, Integer>(7);
            layoutNameIds.put(ByteStringDecoder.decode(new byte[]{}, 68), Layouts.photo_activity_camera_preview);
            layoutNameIds.put(StringDecoder.decode(new byte[]{}, 134), Layouts.photo_activity_gallery);
            layoutNameIds.put(ByteStringDecoder.decode(new byte[]{}, 62), Layouts.photo_activity_result_picture);
            layoutNameIds.put(StringDecoder.decode(new byte[]{}, 108), Layouts.photo_fragment_camera_preview);
            layoutNameIds.put(StringDecoder.decode(new byte[]{}, 214), Layouts.photo_fragment_model_picture);
            layoutNameIds.put(StringDecoder.decode(new byte[]{}, 48), Layouts.photo_fragment_photo);
            layoutNameIds.put(ByteStringDecoder.decode(new byte[]{}, 201), Layouts.photo_magic_dialog_loading_result);
        }
    }

    // This module's BR names no variables of its own: the merged mapper asks the next mapper.
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
