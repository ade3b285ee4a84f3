/*
 * A data-binding mapper for a module that has no layouts of its own. Both layout lookup tables are
 * empty, so its getDataBinder methods return null and getLayoutId returns 0. Real bindings come
 * from the mappers that collectDependencies lists. It still maps binding-resource ids 0 to 24 to
 * the variable names that layouts use.
 */
package com.jallenex.tsp;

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

    @Override
   public List<DataBinderMapper> collectDependencies() {
        // The capacity of 8 matches the eight mappers added below, and the list keeps the order in
        // which they are added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.jallenex.cxmobile.lrp.DataBinderMapperImpl());
        result.add(new com.jallenex.cxmobile.lrp_profile_aos.DataBinderMapperImpl());
        result.add(new com.jallenex.mobile.appconfig.DataBinderMapperImpl());
        result.add(new com.jallenex.mobile.payment.DataBinderMapperImpl());
        result.add(new com.jallenex.mobile.payment.service.DataBinderMapperImpl());
        result.add(new com.jallenex.mobile.tl.uicomponent.DataBinderMapperImpl());
        result.add(new com.jallenex.mobile.uicomponent.DataBinderMapperImpl());
       return result;
   }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, and the table is empty. So
        // localizedLayoutId is always 0, the tag check is never reached, and the method returns
        // null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
   }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns early, before views[0] could be read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // This follows the single-view overload and takes the tag from the first view only. With
        // the empty table, it also always ends in null.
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
        // A null tag returns 0 without a map lookup.
        if (tag == null) {
            return 0;
        }
        // The map is never filled, so every tag unboxes nothing and yields 0, meaning no layout.
        final Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id outside 0..24.
        String tmpVal = BrIdLookup.sKeys.get(localId);
        return tmpVal;
    }

    private static class BrIdLookup {
        /**
         * The ids are assigned in alphabetical order of the names, with "_all" at 0. For example,
         * convertBrIdToString(24) returns "viewModel". The capacity matches the 25 entries.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(25);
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
            sKeys.put(13, "itemText");
            sKeys.put(14, "onInfoIconClickListener");
            sKeys.put(15, "onSelectionFieldClickListener");
            sKeys.put(16, "priceStrList");
            sKeys.put(17, "purchaseCallback");
            sKeys.put(18, "remarkBarCallback");
            sKeys.put(19, "remarkBarModel");
            sKeys.put(20, "remarkPanelEventListener");
            sKeys.put(21, "summaryvm");
            sKeys.put(22, "textFieldEventListener");
            sKeys.put(23, "value");
            sKeys.put(24, "viewModel");
        }
    }

    private static class LayoutIdLookup {
        /**
         * Created with capacity 0 and never filled, so getLayoutId always falls back to 0.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }

    /**
     * This stays empty, which is why neither getDataBinder overload gets past its lookup.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
}
