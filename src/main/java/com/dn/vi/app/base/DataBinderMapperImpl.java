package com.dn.vi.app.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

/**
 * Maps layout ids to binding classes for this module. Both lookup tables are built empty, so no
 * layout id ever resolves here and every lookup falls through to the dependency mappers.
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
    // Returns null when there is nothing to bind or the layout is unknown. Since tagLayoutIds is
    // empty, get() returns 0 for every id, so this always returns null and the throw below is
    // never reached.
    if (roots == null || roots.length == 0 || tagLayoutIds.get(layoutId) <= 0 || roots[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException("view must have a tag");
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Order is the search order for dependencies. The base adapters mapper comes first, then the
    // cm module, which this module builds on.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag maps to 0, the "no layout" value, rather than null, so callers can test with
    // an int compare.
    Integer tmpVal = LayoutIdLookup.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                       int layoutId) {
    // A layout with a generated binding requires a tagged view. With the empty table this branch
    // is skipped and null is returned.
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
