/*
 * Maps this module's three data-bound layouts to their binding classes for the data binding
 * library. A layout resource id is turned into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then checked against the expected "layout/<name>_0"
 * string, and the matching binding is built. getLayoutId maps the other way, from tag to resource
 * id through LayoutIdKeys. convertBrIdToString names binding variable ids through BindingKeys, and
 * collectDependencies returns the mappers of the modules this one relies on.
 */
package com.jallenex.mobile.tl.uicomponent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.tl.uicomponent.databinding.CustomDialogBinding;
import com.jallenex.mobile.tl.uicomponent.databinding.ExitBookingConfirmDialogBinding;
import com.jallenex.mobile.tl.uicomponent.databinding.LayoutGenericPopUpWindowBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these three.
   */
  private static final int LAYOUT_CUSTOMDIALOG = 1;

  private static final int LAYOUT_EXITBOOKINGCONFIRMDIALOG = 2;

  private static final int LAYOUT_LAYOUTGENERICPOPUPWINDOW = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dialog, LAYOUT_CUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exit_booking_confirm_dialog, LAYOUT_EXITBOOKINGCONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_generic_pop_up_window, LAYOUT_LAYOUTGENERICPOPUPWINDOW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module gives 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The bound root view must carry its layout tag, because the tag is what gets checked before
      // a binding is built.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CUSTOMDIALOG: {
          // Only the _0 tag is accepted; any other tag on a known layout throws instead of
          // returning null.
          if("layout/custom_dialog_0".equals(tag)) {
            return new CustomDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_EXITBOOKINGCONFIRMDIALOG: {
          if("layout/exit_booking_confirm_dialog_0".equals(tag)) {
            return new ExitBookingConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for exit_booking_confirm_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGENERICPOPUPWINDOW: {
          if("layout/layout_generic_pop_up_window_0".equals(tag)) {
            return new LayoutGenericPopUpWindowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_generic_pop_up_window is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // None of these layouts is handled as a multi-root layout, so after the tag check this
    // overload returns null even for a known layout.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag that is not listed.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdKeys.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id that BindingKeys does not hold.
    return BindingKeys.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jallenex.mobile.appconfig.DataBinderMapperImpl());
    result.add(new com.jallenex.mobile.uicomponent.DataBinderMapperImpl());
    return result;
  }

  private static class BindingKeys {
    /**
     * Id 0 is "_all"; ids 1 to 21 hold the binding variable names in alphabetical order, which
     * convertBrIdToString returns by id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionListener");
      sKeys.put(2, "builder");
      sKeys.put(3, "countStrList");
      sKeys.put(4, "currency");
      sKeys.put(5, "defCount");
      sKeys.put(6, "description");
      sKeys.put(7, "detailcontentvm");
      sKeys.put(8, "detailtitlevm");
      sKeys.put(9, "detailvm");
      sKeys.put(10, "dialog");
      sKeys.put(11, "handler");
      sKeys.put(12, "index");
      sKeys.put(13, "onInfoIconClickListener");
      sKeys.put(14, "onSelectionFieldClickListener");
      sKeys.put(15, "priceStrList");
      sKeys.put(16, "purchaseCallback");
      sKeys.put(17, "remarkBarCallback");
      sKeys.put(18, "remarkPanelEventListener");
      sKeys.put(19, "summaryvm");
      sKeys.put(20, "textFieldEventListener");
      sKeys.put(21, "viewModel");
    }
  }

  private static class LayoutIdKeys {
    /**
     * Inverse of the tag check in getDataBinder: each _0 tag maps back to its layout resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/custom_dialog_0", com.jallenex.mobile.tl.uicomponent.R.layout.custom_dialog);
      sKeys.put("layout/exit_booking_confirm_dialog_0", com.jallenex.mobile.tl.uicomponent.R.layout.exit_booking_confirm_dialog);
      sKeys.put("layout/layout_generic_pop_up_window_0", com.jallenex.mobile.tl.uicomponent.R.layout.layout_generic_pop_up_window);
    }
  }
}
