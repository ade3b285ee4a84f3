/*
 * Maps three layout resources to their generated binding classes and translates between view tags,
 * layout ids and binding-variable names. getDataBinder turns a resource id into a local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag and builds the matching
 * binding. getLayoutId and convertBrIdToString answer from the two nested tables.
 * collectDependencies lists three further mappers that the data-binding runtime can consult
 * alongside this one.
 */
package com.jallenex.mobile.ifepub.presentation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ifepub.presentation.databinding.IfepubActivityMainBindingImpl;
import com.jallenex.mobile.ifepub.presentation.databinding.IfepubViewholderFooterBindingImpl;
import com.jallenex.mobile.ifepub.presentation.databinding.IfepubViewholderHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout it does not handle.
   */
  private static final int LAYOUT_IFEPUBACTIVITYMAIN = 1;

  private static final int LAYOUT_IFEPUBVIEWHOLDERFOOTER = 2;

  private static final int LAYOUT_IFEPUBVIEWHOLDERHEADER = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ifepub_activity_main, LAYOUT_IFEPUBACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ifepub_viewholder_footer, LAYOUT_IFEPUBVIEWHOLDERFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ifepub_viewholder_header, LAYOUT_IFEPUBVIEWHOLDERHEADER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below; a new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jallenex.mobile.appconfig.DataBinderMapperImpl());
    result.add(new com.jallenex.mobile.uicomponent.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only keys 0 to 19 are in InnerBrLookup, and SparseArray.get returns null for any other key;
    // id 20, for example, yields null.
    String tmpBrId = null;
    tmpBrId = InnerBrLookup.sKeys.get(localId);
    return tmpBrId;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id that is not one of the three maps to 0 and falls through to the final null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_IFEPUBACTIVITYMAIN: {
          // The tag must be exactly this string with its _0 suffix. Any other tag on this layout's
          // view is rejected with IllegalArgumentException instead of being bound.
          if("layout/ifepub_activity_main_0".equals(tag)) {
            return new IfepubActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ifepub_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_IFEPUBVIEWHOLDERFOOTER: {
          if("layout/ifepub_viewholder_footer_0".equals(tag)) {
            return new IfepubViewholderFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ifepub_viewholder_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_IFEPUBVIEWHOLDERHEADER: {
          if("layout/ifepub_viewholder_header_0".equals(tag)) {
            return new IfepubViewholderHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ifepub_viewholder_header is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from InnerLayoutIdLookup both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return before any lookup, so views[0] below is read only when at least
    // one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for these layouts the method either throws on an untagged
      // first view or returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  private static class InnerBrLookup {
    /**
     * Holds 20 entries under keys 0 to 19, in a SparseArray sized for 21. convertBrIdToString
     * reads names from this table alone.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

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
      sKeys.put(19, "bannerVisibility");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder checks, each paired with the R.layout id
     * that getLayoutId returns for it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/ifepub_activity_main_0", com.jallenex.mobile.ifepub.presentation.R.layout.ifepub_activity_main);
      sKeys.put("layout/ifepub_viewholder_footer_0", com.jallenex.mobile.ifepub.presentation.R.layout.ifepub_viewholder_footer);
      sKeys.put("layout/ifepub_viewholder_header_0", com.jallenex.mobile.ifepub.presentation.R.layout.ifepub_viewholder_header);
    }
  }
}
