/*
 * Acts as this module's data binding mapper, but its lookup tables start empty and nothing shown
 * fills them, so it never builds a binding itself. Both getDataBinder overloads return null unless
 * layoutIds holds a positive value for the layout id and the root view has no tag, in which case
 * they throw. getLayoutId reads viewIds, and collectDependencies hands the framework the base
 * adapters mapper so lookups can go on to it.
 */
package com.mc.cpyr.txapi;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Map read by getLayoutId; it is created with capacity 0 and nothing shown adds entries.
     */
    public static class ViewIdHolder {
        public static final HashMap<String, Integer> viewIds = new HashMap<>(0);
    }

    /**
     * SparseIntArray.get returns 0 for a missing key, so while this array is empty the throw tests
     * in getDataBinder are always false.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override // StringCipher.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // The null and length checks come first so viewArr[0] is only read on a non-empty array;
        // e.g. with layoutIds empty and i = 42, get returns 0 and the method returns null.
        if (viewArr != null && viewArr.length != 0 && layoutIds.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException(app.common.util.text.codec.StringDecoder.decode(new byte[]{}, 202));
        }
        // A null result leaves the layout to the other mappers the framework has collected.
        return null;
    }

    @Override // StringCipher.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Capacity matches the one mapper added below.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // StringCipher.databinding.DataBinderMapper
    public int getLayoutId(String str) {
        Integer num;
        // The key is looked up only when it is non-null; a null key or an unknown key both give 0.
        if (str == null || (num = ViewIdHolder.viewIds.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override // StringCipher.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // Same test as the array overload, applied to a single root view.
        if (layoutIds.get(i) > 0 && view.getTag() == null) {
            throw new RuntimeException(StringCipher.StringDecoder.StringDecoder.decode(new byte[]{}, 160));
        }
        return null;
    }

    // This module's BR names no variables of its own: the merged mapper asks the next mapper.
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
