/*
 * Binds a flight summary layout that has no variables. It maps seven view ids onto an eight-slot
 * array, hands those views to the FlightTaxBreakdownBinding constructor and keeps only a dirty
 * flag, which invalidateAll, hasPendingBindings and executeBindings share under a lock on this
 * object.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.R;

public class FlightSummaryBinding7 extends FlightTaxBreakdownBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array; slot 0 is the root, so mapBindings is
        // called with size 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_fs_flight_status, 1);
        sViewsWithIds.put(R.id.btn_fs_trip_protection, 2);
        sViewsWithIds.put(R.id.layoutDisruptedTripOptions, 3);
        sViewsWithIds.put(R.id.fsBagInfoLayout, 4);
        sViewsWithIds.put(R.id.fsSummaryMenu, 5);
        sViewsWithIds.put(R.id.preSelectSeatLayout, 6);
        sViewsWithIds.put(R.id.ivChangeSeats, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FlightSummaryBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FlightSummaryBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of id order to match the super constructor's parameters; for
        // example, slot 4 (fsBagInfoLayout) becomes the first view argument, cast to
        // CustomTextView, and a view of another type would throw ClassCastException here.
        super(bindingComponent, root, 0
                , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
                , (android.view.View) bindings[1]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.view.View) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag read during mapping; setRootTag then links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the local field count of 0, so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables to apply, a rebind only resets the flag, and hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
