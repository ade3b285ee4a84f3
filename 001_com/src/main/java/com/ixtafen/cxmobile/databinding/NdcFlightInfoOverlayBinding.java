/*
 * Binds a flight information overlay to an NdcFlightInfoOverlayViewModel, filling two
 * call-to-action buttons with localized labels and switching between two containers based on the
 * view model's loading LiveData. The loading LiveData is observed under local field id 0, and its
 * change sets dirty bit 0x1; setViewModel sets 0x2 and invalidateAll sets 0x4. executeBindings
 * snapshots and clears those bits, re-reads loading when any of the three is set, and then shows
 * exactly one of the two containers.
 */
package com.ixtafen.cxmobile.databinding;

import aero.panasonic.inflight.services.streaming.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class NdcFlightInfoOverlayBinding extends FlightInfoOverlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding expression, placed at slots 5 to 8 of the bindings array
        // and passed to the superclass.
        sViewsWithIds.put(R.id.root, 5);
        sViewsWithIds.put(R.id.popup, 6);
        sViewsWithIds.put(R.id.flightFare, 7);
        sViewsWithIds.put(R.id.flightFareXs2To, 8);
    }
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView3;
    // Dirty Flag  represents the status of internal fields of the binder.
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 9-slot array: slots 0 to 4 come from layout binding tags and slots 5 to
     * 8 from sViewsWithIds.
     */
    public NdcFlightInfoOverlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,
             root,
             mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private NdcFlightInfoOverlayBinding(DataBindingComponent bindingComponent,
                                        View root,
                                        Object[] bindings) {
        // The 1 passed to the superclass is the single observable local field, the loading
        // LiveData.
        super(bindingComponent,
                root,
                1,
                (com.jallenex.mobile.uicomponent.CXCtaButton) bindings[4],
                (com.jallenex.mobile.uicomponent.CXCtaButton) bindings[2],
                (android.widget.LinearLayout) bindings[8],
                (android.widget.LinearLayout) bindings[7],
                (android.widget.LinearLayout) bindings[5],
                (androidx.recyclerview.widget.RecyclerView) bindings[6]
                );
        this.ctaClose.setTag(null);
        this.ctaSelect.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone lies in both view-update masks, so an invalidation rewrites the
                // labels and both container visibilities.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Only variable id 2 is accepted, routed to setViewModel; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcFlightInfoOverlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcFlightInfoOverlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read loading from the new view model but leaves the
            // labels untouched, since those need 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the LiveData value change, marks bit 0x1 and returns true to request a
     * rebind; any other id returns false.
     */
    private boolean onLoadingChanged(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags | 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock so changes arriving during binding schedule
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcFlightInfoOverlayViewModel ViewModel = mViewModel;
        LiveData<java.lang.Boolean> ViewModelLoading = null;
        java.lang.Boolean ViewModelLoadingGetValue = null;
        int ViewModelLoadingViewGONEViewVISIBLE = 0;
        int ViewModelLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.loading
                        ViewModelLoading = ViewModel.getLoading();
                    }
                    // Registers the LiveData under id 0 so later value changes arrive through
                    // onFieldChange; a null argument drops an earlier registration.
                    updateLiveDataRegistration(0, ViewModelLoading);

                    if (ViewModelLoading != null) {
                        // read ViewModel.loading.getValue()
                        ViewModelLoadingGetValue = ViewModelLoading.getValue();
                    }
                    // safeUnbox maps a null Boolean to false, so with no view model or no value
                    // the overlay behaves as not loading.
                    boolean ViewModelLoadingGetValue1 = safeUnbox(ViewModelLoadingGetValue);

                if((dirtyFlags & 0x7L) != 0) {
                    if(ViewModelLoadingGetValue1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read ViewModel.loading.getValue() ? View.GONE : View.VISIBLE
                    ViewModelLoadingViewGONEViewVISIBLE = (ViewModelLoadingGetValue1) ? (android.view.View.GONE) : (android.view.View.VISIBLE);

                if((dirtyFlags & 0x7L) != 0) {
                    if(ViewModelLoadingGetValue1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ViewModel.loading.getValue() ? View.VISIBLE : View.GONE
                    ViewModelLoadingViewVISIBLEViewGONE = (ViewModelLoadingGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // Localized button labels are written only on a full invalidation, not on a new view model
        // or a loading change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.jallenex.mobile.uicomponent.CXCtaButton.setText(this.ctaClose, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("ibe.popIbeFlightDetail.close"));
            com.jallenex.mobile.uicomponent.CXCtaButton.setText(this.ctaSelect, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchResult.select"));
        }
        // Worked case: loading true gives mboundView1 VISIBLE and mboundView3 GONE; false or null
        // gives mboundView1 GONE and mboundView3 VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(ViewModelLoadingViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(ViewModelLoadingViewGONEViewVISIBLE);
        }
    }

}
