/*
 * Binds a booking header layout to a view model that holds two string LiveData values, a
 * last-update text and a booking reference, plus two fixed labels looked up by localization key.
 * Setting the view model, a LiveData change or invalidateAll each OR a bit into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * writes only the views whose bits are set. Bit 0x1 tracks the last-update LiveData, 0x2 the
 * booking reference, 0x4 the view model, and 0x8 a full refresh that also redraws the localized
 * labels.
 */
package com.ixtafen.cxmobile.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.core.localization.LocalizationLookup;

public class HeaderBinding extends com.ixtafen.cxmobile.databinding.BookingHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sIncludes is null, so the layout has no included layouts. sViewsWithIds maps the
     * toolbarLayout id to binding slot 5, so that view is found by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 5);
    }
    /**
     * Slot 2 of the bindings array; it receives the localized booking reference label and has no
     * field in the parent type.
     */
    @NonNull
    private final com.jallenex.mobile.uicomponent.CustomTextView mboundView2;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x8; every
     * read and write is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public HeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks root and fills a 6-slot array: indices 0–4 from view tags and index 5
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 is the number of observer slots this binding can register, local field ids 0 (last
        // update) and 1 (booking reference), as dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[1]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[4]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.appBar.setTag(null);
        this.ctHeaderTitle.setTag(null);
        this.ctvLastUpdate.setTag(null);
        this.ctvPnr.setTag(null);
        this.mboundView2 = (com.jallenex.mobile.uicomponent.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a first pass so every view is filled once even before a view model is set;
        // with no view model the two data views receive null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is inside every mask tested in
                // executeBindings (0xf, 0xd, 0xe and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit set since the last executeBindings cleared them is still
            // waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the binding variable id for the header view model; any other id returns false so
        // the caller knows this binding ignored it.
        if (5 == variableId) {
            setHeaderViewModel((com.jallenex.mobile.module.viewBooking.viewModel.BookingHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderViewModel(@Nullable com.jallenex.mobile.module.viewBooking.viewModel.BookingHeaderViewModel HeaderViewModel) {
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            // 0x4 re-reads both LiveData values and re-registers their observers, but leaves the
            // localized labels alone because 0x8 is not set.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for last update, 1 for
        // booking reference. An unknown slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onLastUpdateChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onPnrChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onLastUpdateChanged(androidx.lifecycle.MutableLiveData<java.lang.String> LastUpdate, int fieldId) {
        // Only fieldId 0 marks the bit; returning true asks the framework to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPnrChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Pnr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags inside one lock means a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String headerViewModelLastUpdateGetValue = null;
        java.lang.String headerViewModelPnrGetValue = null;
        com.jallenex.mobile.module.viewBooking.viewModel.BookingHeaderViewModel headerViewModel = mHeaderViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> headerViewModelLastUpdate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> headerViewModelPnr = null;

        if ((dirtyFlags & 0xf) != 0) {

            // 0xd is 0x1, 0x4 or 0x8. For example, a booking reference change sets only 0x2, so
            // this block is skipped and ctvLastUpdate keeps its text.
            if ((dirtyFlags & 0xd) != 0) {

                if (headerViewModel != null) {
                    // read headerViewModel.mLastUpdate
                    headerViewModelLastUpdate = headerViewModel.mLastUpdate;
                }
                // Moves the observer in slot 0 to the current LiveData, or drops it when the view
                // model or its field is null, so a replaced view model stops updating this view.
                updateLiveDataRegistration(0, headerViewModelLastUpdate);

                if (headerViewModelLastUpdate != null) {
                    // read headerViewModel.mLastUpdate.getValue()
                    headerViewModelLastUpdateGetValue = headerViewModelLastUpdate.getValue();
                }
            }
            if ((dirtyFlags & 0xe) != 0) {

                if (headerViewModel != null) {
                    // read headerViewModel.mPnr
                    headerViewModelPnr = headerViewModel.mPnr;
                }
                updateLiveDataRegistration(1, headerViewModelPnr);

                if (headerViewModelPnr != null) {
                    // read headerViewModel.mPnr.getValue()
                    headerViewModelPnrGetValue = headerViewModelPnr.getValue();
                }
            }
        }
        // Only a full refresh redraws the two labels, since they depend on no view model value.
        if ((dirtyFlags & 0x8) != 0) {

            TextViewBindingAdapter.setText(this.ctHeaderTitle, LocalizationLookup.getLocalizedLabel("mmb.frmMmbDisruption.formHeader"));
            TextViewBindingAdapter.setText(this.mboundView2, LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingSummary.bookingReference"));
        }
        if ((dirtyFlags & 0xd) != 0) {

            // With a null view model or LiveData the value stays null and that null is written to
            // the view.
            TextViewBindingAdapter.setText(this.ctvLastUpdate, headerViewModelLastUpdateGetValue);
        }
        if ((dirtyFlags & 0xe) != 0) {

            TextViewBindingAdapter.setText(this.ctvPnr, headerViewModelPnrGetValue);
        }
    }
}
