/*
 * Binds a confirmation layout to an AncillaryConfirmationMessageLayerViewModel. The view model's
 * two LiveData strings fill the content and booking-reference text views, and a localized label
 * fills the title. Setting the view model, or a LiveData change, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose mask matches them. LiveData observers are attached inside executeBindings, so a new view
 * model's data is observed only from the next binding pass on.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.ixtafen.cxmobile.R;

public class AncillaryConfirmationMessageLayerBinding extends BookingConfirmationBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * These views carry no binding expression but still need a field, so the image view is given
     * slot 4 of the bindings array and passed on to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_confirmation, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AncillaryConfirmationMessageLayerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: slot 0 is the root LinearLayout, slots 1 to 3 are the
        // title, booking-reference and content text views, and slot 4 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AncillaryConfirmationMessageLayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed local fields: 0 for the content and 1 for the booking
        // reference, matching the ids in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            );
        this.ctvConfirmationContent.setTag(null);
        this.ctvConfirmationPnr.setTag(null);
        this.ctvConfirmationTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 is set, yet it reaches every view: 0xd (bits 0, 2, 3), 0xe (bits 1,
                // 2, 3) and the title's 0x8 all contain bit 3.
                mDirtyFlags = 0x8L;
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
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.viewBooking.viewModel.AncillaryConfirmationMessageLayerViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 or 1 is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onContentChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onPnrChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onContentChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ContentLiveData, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the whole LiveData value, marks the content bit.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPnrChanged(androidx.lifecycle.MutableLiveData<java.lang.String> PnrLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public void setViewModel(@Nullable com.jallenex.mobile.module.viewBooking.viewModel.AncillaryConfirmationMessageLayerViewModel ViewModel) {
        // The view model is stored without being observed. Flag 2 (0x4) lies in both 0xd and 0xe,
        // so the next pass rereads both LiveData getters.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelPnr = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelContent = null;
        com.jallenex.mobile.module.viewBooking.viewModel.AncillaryConfirmationMessageLayerViewModel viewModel = mViewModel;
        java.lang.String viewModelPnrGet = null;
        java.lang.String contentString = null;

        // For example, after setViewModel alone dirtyFlags is 0x4, and 0x4 & 0xd is nonzero, so
        // the content is reread.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
                // This runs even when viewModelContent is null, so a previous LiveData in slot 0
                // stops being observed.
                updateLiveDataRegistration(0, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.getValue()
                    contentString = viewModelContent.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.bookingReference
                    viewModelPnr = viewModel.getBookingReference();
                }
                updateLiveDataRegistration(1, viewModelPnr);


                if (viewModelPnr != null) {
                    // read viewModel.pnr.getValue()
                    viewModelPnrGet = viewModelPnr.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.jallenex.mobile.bindingadapters.TextBindingAdapters.setHtmlText(this.ctvConfirmationContent, contentString);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.jallenex.mobile.bindingadapters.TextBindingAdapters.setHtmlText(this.ctvConfirmationPnr, viewModelPnrGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The title is written only when bit 3 is set, which happens only through
            // invalidateAll or the initial all-ones value. A new view model or a data change
            // leaves the title as it is.
            com.jallenex.mobile.bindingadapters.TextBindingAdapters.setHtmlText(this.ctvConfirmationTitle, LocalizationLookup.getLocalizedLabel("mmb.frmAncillaryConfirmation.confirmationMsg"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): pnr
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
