/*
 * Binds a flight segment layout that has no data expressions: it only finds its views and hands
 * them to the parent binding. The static table maps eight view ids to array slots 1 to 8, and
 * mapBindings fills a nine-slot array with the root in slot 0. The constructor then passes the
 * slots to the parent in the parent's parameter order. Dirty flags are still kept so that
 * hasPendingBindings and executeBindings follow the usual rebind cycle.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LinearLayoutWithIdsBindingImpl extends com.ixtafen.cxmobile.databinding.FlightSegmentBinding3 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slot numbers decide where mapBindings puts each view, and the constructor reads
        // the same slots, so the table and the constructor must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jallenex.mobile.R.id.fsc_flight_logo_flight_number, 1);
        sViewsWithIds.put(com.jallenex.mobile.R.id.fsc_flight_logo_check_in, 2);
        sViewsWithIds.put(com.jallenex.mobile.R.id.fsc_flight_logo_flight, 3);
        sViewsWithIds.put(com.jallenex.mobile.R.id.fsc_flight_logo_fly_on_time, 4);
        sViewsWithIds.put(com.jallenex.mobile.R.id.fsc_flight_logo_aircraft_number, 5);
        sViewsWithIds.put(com.jallenex.mobile.R.id.fsc_flight_logo_infantry, 6);
        sViewsWithIds.put(com.jallenex.mobile.R.id.fsc_flight_logo_eco_light, 7);
        sViewsWithIds.put(com.jallenex.mobile.R.id.fsc_flight_logo_availability_status_iv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LinearLayoutWithIdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LinearLayoutWithIdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. The check-in view in
        // slot 2 comes first, and the image views in slots 5 and 8 come last. A swapped slot would
        // either fail the cast or bind the wrong view.
        super(bindingComponent, root, 0
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[6]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // executeBindings only clears the flags, because no view depends on a variable.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
