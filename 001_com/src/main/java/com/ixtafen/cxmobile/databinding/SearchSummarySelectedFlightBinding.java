/*
 * Concrete binding for a layout with eleven id-mapped child views and a LinearLayout root, none of
 * which receive data from the model. mapBindings fills a twelve-slot array. The constructor passes
 * the entries to the base class in parameter order rather than slot order, stores the root and
 * requests a rebind. A DepartureReturnPanelViewModel can be set through setVariable with id 2, but
 * executeBindings only clears the dirty flags.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.module.ndcBooking.viewModel.searchSummary.DepartureReturnPanelViewModel;
import com.jallenex.mobile.ui.CustomTextView;

public class SearchSummarySelectedFlightBinding extends FlightSearchSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ctvFlightSearchHeader, 1);
        sViewsWithIds.put(R.id.ctvFlightSearchOrigin, 2);
        sViewsWithIds.put(R.id.ivFlightIcon, 3);
        sViewsWithIds.put(R.id.ctvFlightSearchFilterByPrice, 4);
        sViewsWithIds.put(R.id.ctvFlightSearchDate, 5);
        sViewsWithIds.put(R.id.ivDividerLineOne, 6);
        sViewsWithIds.put(R.id.ctvFlightSearchTime, 7);
        sViewsWithIds.put(R.id.tvTimeDiff, 8);
        sViewsWithIds.put(R.id.ctvFlightSearchTimeZone, 9);
        sViewsWithIds.put(R.id.ivShowDetails, 10);
        sViewsWithIds.put(R.id.ctvFlightSearch, 11);
    }

    @NonNull
    private final LinearLayout llSearchSummary;
    /**
     * Starts at -1, so the binding reads as pending until the first pass; invalidateAll then sets
     * it to 0x2.
     */
    private long mDirtyFlags = -1;

    public SearchSummarySelectedFlightBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SearchSummarySelectedFlightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's parameter order differs from slot order, so each cast must match
        // its slot's view type. For example, slot 11 goes first as a CustomTextView, and slot 8
        // goes last as the uicomponent CustomTextView, a different class.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[9]
                , (View) bindings[6]
                , (ImageView) bindings[3]
                , (ImageView) bindings[10]
                , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[8]
        );
        this.llSearchSummary = (LinearLayout) bindings[0];
        this.llSearchSummary.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable id accepted; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.ndcBooking.viewModel.searchSummary.DepartureReturnPanelViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DepartureReturnPanelViewModel ViewModel) {
        // Only the field is stored: no dirty bit is set and no rebind is requested, since
        // executeBindings reads nothing from the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a pass does, so hasPendingBindings returns false after it.
            mDirtyFlags = 0;
        }
    }
}
