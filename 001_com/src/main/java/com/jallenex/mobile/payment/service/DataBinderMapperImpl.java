/*
 * Data Binding mapper for this module. It owns no layouts of its own and hands all layout binding
 * to the mappers of the modules it depends on. Both lookup tables are empty, so getLayoutId always
 * yields 0 and both getDataBinder overloads return null, which makes the framework try the mappers
 * from collectDependencies. The one filled table, BrNames, turns binding-resource ids back into
 * property names.
 */
package com.jallenex.mobile.payment.service;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, and SparseIntArray.get returns 0 for absent keys, so the tag checks in both
   * getDataBinder overloads never throw.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jallenex.cxmobile.lrp.DataBinderMapperImpl());
    result.add(new com.jallenex.cxmobile.lrp_profile_aos.DataBinderMapperImpl());
    result.add(new com.jallenex.mobile.appconfig.DataBinderMapperImpl());
    result.add(new com.jallenex.mobile.uicomponent.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id outside 0 to 21; for example, 22 gives null.
    return BrNames.sKeys.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup; any other tag also ends at 0 because the map
    // below is empty.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so views[0] is never read from a null or empty array.
    if (views == null || views.length == 0) {
      return null;
    }
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  private static class BrNames {
    /**
     * Ids run from 0 to 21, with 0 bound to _all.
     */
    static final SparseArray<String> sKeys = new SparseArray<>(22);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionListener");
      sKeys.put(2, "countStrList");
      sKeys.put(3, "currency");
      sKeys.put(4, "defCount");
      sKeys.put(5, "description");
      sKeys.put(6, "detailcontentvm");
      sKeys.put(7, "detailtitlevm");
      sKeys.put(8, "detailvm");
      sKeys.put(9, "dialog");
      sKeys.put(10, "index");
      sKeys.put(11, "itemText");
      sKeys.put(12, "onInfoIconClickListener");
      sKeys.put(13, "onSelectionFieldClickListener");
      sKeys.put(14, "priceStrList");
      sKeys.put(15, "purchaseCallback");
      sKeys.put(16, "remarkBarCallback");
      sKeys.put(17, "remarkBarModel");
      sKeys.put(18, "remarkPanelEventListener");
      sKeys.put(19, "summaryvm");
      sKeys.put(20, "textFieldEventListener");
      sKeys.put(21, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<>(0);
  }
}
