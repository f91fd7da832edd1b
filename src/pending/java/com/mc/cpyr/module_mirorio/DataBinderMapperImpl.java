/*
 * Resolves data-binding objects for the two layouts registered in layoutIds, and lists the mappers
 * of other modules that a merged mapper should also consult. A layout resource id is first turned
 * into a local index, 1 or 2. getDataBinder(View) then checks the root view's tag against an
 * expected decoded string and builds the matching binding, throwing when the tag is absent or
 * different. getLayoutId goes the other way, from a tag string to a resource id, through
 * ScratchNameLookup.
 */
package com.mc.cpyr.module_mirorio;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.modules.feature.mirorio.Collector;
import app.modules.feature.mirorio.databinding.AdCardsBinding;
import app.modules.feature.mirorio.databinding.BaseCleanupView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the local binding index used in getDataBinder
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        // Local indices start at 1 because SparseIntArray.get yields 0 for an id not in the table.
        // So 0 means "not this module's layout" in both getDataBinder methods.
        layoutIds.put(Collector.scratch_fragment_mirorio, 1);
        layoutIds.put(Collector.scratch_layout_mirorio, 2);
    }


    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] array, int layoutId) {
        // A null or empty array gives null before array[0] is read, so no index error can arise.
        if (array == null || array.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only this module's layouts are checked: for one of them, a first view without a tag is
        // rejected with a RuntimeException. Even when the check passes, no binding is built here
        // and the method returns null.
        if ((localizedLayoutId > 0) && (array[0].getTag() == null)) {
            throw new RuntimeException(StringCipher.StringDecoder.StringDecoder.decode(new byte[]{}, 226));
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity 16 matches the sixteen mappers added below, and each call builds fresh
        // instances of them.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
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
        // A null tag maps to 0, the same result as a tag that is not in the table.
        if (tag == null) {
            return 0;
        }
        // Reading idsByName loads ScratchNameLookup on first use, which fills its two entries from
        // decoded strings.
        Integer tmpVal = ScratchNameLookup.idsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, Collector.scratch_layout_mirorio gives 2, while an id from another module
        // gives 0, which skips the switch and returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A registered layout whose root view carries no tag cannot be matched, so this throws
            // rather than returning null.
            if(tag == null) {
                throw new RuntimeException(StringCipher.StringDecoder.StringDecoder.decode(new byte[]{}, 241));
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The tag must equal the decoded string exactly. Any other tag, including one
                    // that is not a String, reaches the IllegalArgumentException, whose message a
                    // helper builds with the tag passed in.
                    if(StringCipher.StringDecoder.StringDecoder.decode(new byte[]{}, 31).equals(tag))
                    {
                        return new AdCardsBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.util.misc.MiscUtils.appendObjectPair(new byte[]{}, 5, new StringBuilder(), tag));
                }
                case  2: {
                    if(app.util.codec.ByteStringDecoder.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 212).equals(tag))
                    {
                        return new BaseCleanupView(component, view);
                    }
                    throw new IllegalArgumentException(app.util.misc.MiscUtils.appendDecodedWithObject(new byte[]{}, 61, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    // Lookup table used by getLayoutId
    public static class ScratchNameLookup {
        /**
         * The capacity 2 matches the two names put below. A tag not among them is absent, and
         * getLayoutId turns that into 0.
         */
        public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(2);

        static {
            idsByName.put(StringCipher.StringDecoder.StringDecoder.decode(new byte[]{}, 188), Collector.scratch_fragment_mirorio);
            idsByName.put(StringCipher.StringDecoder.StringDecoder.decode(new byte[]{}, 141), Collector.scratch_layout_mirorio);
        }
    }

    // This module's BR names no variables of its own: the merged mapper asks the next mapper.
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
