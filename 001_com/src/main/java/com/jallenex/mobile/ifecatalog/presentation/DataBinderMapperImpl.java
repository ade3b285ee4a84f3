/*
 * Maps this module's layout resource ids and root-view tags to their binding classes, and exposes
 * a table from bindable ids to names. The data-binding runtime calls getLayoutId to turn a tag
 * into a layout id and then getDataBinder to build the binding for that id. collectDependencies
 * adds the mappers of the base adapters library and the uicomponent module, so their layouts
 * resolve as well. Only ifecatalog_activity_main is registered here.
 */
package com.jallenex.mobile.ifecatalog.presentation;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ifecatalog.presentation.databinding.IfecatalogActivityMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Module-local number for the single layout. It starts at 1 because SparseIntArray.get returns 0
   * for a missing key, and getDataBinder reads 0 as a layout this module does not own.
   */
  private static final int LAYOUT_IFECATALOGACTIVITYMAIN = 1;

  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenex.mobile.ifecatalog.presentation.R.layout.ifecatalog_activity_main, LAYOUT_IFECATALOGACTIVITYMAIN);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jallenex.mobile.uicomponent.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module maps to 0 here, skips the switch and ends in return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_IFECATALOGACTIVITYMAIN: {
          // Only the tag layout/ifecatalog_activity_main_0 is accepted. Any other tag on a view of
          // this layout throws instead of returning null.
          if("layout/ifecatalog_activity_main_0".equals(tag)) {
            return new IfecatalogActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ifecatalog_activity_main is invalid. Received: " + tag);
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag yields 0, the same value that getDataBinder treats as "no layout of this
    // module".
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root variant of getDataBinder. No layout is registered for it, so the switch has no
    // cases and every call returns null, after still throwing if the first view has no tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  private static class InnerBrLookup {
    /**
     * Id-to-name table read by convertBrIdToString. An id with no entry here gives null. The
     * capacity of 20 is only a size hint for the 19 entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "remarkBarCallback");
      sKeys.put(2, "detailtitlevm");
      sKeys.put(3, "remarkPanelEventListener");
      sKeys.put(4, "summaryvm");
      sKeys.put(5, "textFieldEventListener");
      sKeys.put(6, "purchaseCallback");
      sKeys.put(7, "description");
      sKeys.put(8, "index");
      sKeys.put(9, "detailvm");
      sKeys.put(10, "dialog");
      sKeys.put(11, "actionListener");
      sKeys.put(12, "detailcontentvm");
      sKeys.put(13, "onInfoIconClickListener");
      sKeys.put(14, "priceStrList");
      sKeys.put(15, "viewModel");
      sKeys.put(16, "currency");
      sKeys.put(17, "onSelectionFieldClickListener");
      sKeys.put(18, "countStrList");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/ifecatalog_activity_main_0", com.jallenex.mobile.ifecatalog.presentation.R.layout.ifecatalog_activity_main);
    }
  }
}
