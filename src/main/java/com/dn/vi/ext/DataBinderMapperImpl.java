package com.dn.vi.ext;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

/**
 * Top-level mapper for this module. Its own tables are empty, so all layout resolution comes from
 * the dependencies listed below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray tagLayoutIds;

  static  {
    tagLayoutIds = new SparseIntArray(0);
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] roots,
                                       int layoutId) {
    // The layout table is empty, so every call returns null here and the throw is never reached.
    if (roots == null || roots.length == 0 || tagLayoutIds.get(layoutId) <= 0 || roots[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException("view must have a tag");
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list order is the search order. app.base already lists app.cm, so cm appears twice in
    // the graph. This relies on the shared collection step skipping mappers it has already added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A missing tag returns 0, meaning no layout.
    Integer tmpVal = LayoutIdLookup.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                       int layoutId) {
    // Only a known layout id triggers the tag check. With the empty table every id gives 0 and
    // null is returned.
    if (tagLayoutIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
      }
    }
    return null;
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> idsByName;

    static  {
      idsByName = new HashMap<String, Integer>(0);
    }
  }

  // This module's BR names no variables of its own: the merged mapper asks the next mapper.
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
