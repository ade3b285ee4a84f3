/*
 * Binds a fare-summary list row that has no variables and no observables. It only locates the
 * row's views and hands them to FareSummaryBinding. executeBindings just clears its flag, so
 * nothing in this class ever writes to those views.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.R;

public class FlightListItemBinding extends FareSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the array that mapBindings fills, with slot 0 kept
        // for the root. The constructor casts by these same slot numbers, so a slot changed here
        // must be changed there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.promoBanner, 1);
        sViewsWithIds.put(R.id.tvFareSummaryAgoniaFareRules, 2);
        sViewsWithIds.put(R.id.tvFareSummaryClass, 3);
        sViewsWithIds.put(R.id.tvFareSummaryMarketingCarrier, 4);
        sViewsWithIds.put(R.id.tvFareSummaryAvailability, 5);
        sViewsWithIds.put(R.id.tvFareSummaryAgoniaBaggageRules, 6);
        sViewsWithIds.put(R.id.tvFareSummaryAgoniaBaggageRules2, 7);
        sViewsWithIds.put(R.id.tvFareSummaryAgoniaBaggageRules3, 8);
        sViewsWithIds.put(R.id.llFareSummaryStopover, 9);
        sViewsWithIds.put(R.id.tvFareSummaryStops, 10);
        sViewsWithIds.put(R.id.tvFareSummaryDuration, 11);
        sViewsWithIds.put(R.id.tvFareSummaryDepart, 12);
        sViewsWithIds.put(R.id.llBaggageRules, 13);
        sViewsWithIds.put(R.id.tvFareSummaryBaggageRules, 14);
        sViewsWithIds.put(R.id.tvFareSummaryBaggageRules2, 15);
        sViewsWithIds.put(R.id.tvFareSummaryBaggageRules3, 16);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1;
    public FlightListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus the 16 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FlightListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are registered, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.jallenex.mobile.ui.CustomTextView) bindings[6]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[8]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[7]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[10]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[11]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[12]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[14]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[15]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[16]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit, so hasPendingBindings reports true until the next
                // executeBindings clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set, yet stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind; clearing the flags is the whole pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
