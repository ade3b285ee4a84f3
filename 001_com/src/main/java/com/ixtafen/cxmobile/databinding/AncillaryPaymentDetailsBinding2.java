/*
 * Binds a payment-details layout to an AncillaryConfirmationPaymentsDetailsViewModel: four
 * MutableLiveData values fill the card holder, card number and expiry text views and an image, and
 * four localized labels fill the titles. setViewModel, onFieldChange and invalidateAll only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings takes a snapshot of those bits and
 * clears them, then re-reads just the LiveData whose bits are set and moves its observer, and
 * finally writes only the views guarded by the same bits. The constructor calls invalidateAll
 * last, so the first pass sets every view, including the titles.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AncillaryPaymentDetailsBinding2 extends AncillaryPaymentDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public AncillaryPaymentDetailsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array, indices 0 to 8, from the layout's tagged views; with
        // no includes and no extra view ids, every slot is a bound view, e.g. slot 0 is the root
        // ConstraintLayout and slot 6 the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AncillaryPaymentDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count and matches the four LiveData slots, 0 to 3, used by
        // updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 4
                , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[5]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[8]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[7]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
        );
        // The tags only served mapBindings to find these views, so they are cleared here.
        this.ctvCardHolder.setTag(null);
        this.ctvCardHolderTitle.setTag(null);
        this.ctvCardNumber.setTag(null);
        this.ctvCardNumberTitle.setTag(null);
        this.ctvExpiryDate.setTag(null);
        this.ctvExpiryDateTitle.setTag(null);
        this.ctvPaymentTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true from construction until a pass of executeBindings has cleared the snapshot, and
     * again as soon as any change sets a new bit.
     */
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
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-ones value with bit 0x20 alone; 0x20 is part of every mask
            // in executeBindings (0x31, 0x32, 0x34, 0x38 and the titles' 0x20), so one pass
            // re-reads all four values and also rewrites the titles.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged; any other id returns false, and a value of the wrong type fails
        // the cast.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.viewBooking.viewModel.AncillaryConfirmationPaymentsDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 is in all four value masks, so a new view model, or null, re-reads every LiveData
     * and moves every observer but does not redo the titles, which need 0x20; with null, the texts
     * become null and the image gets 0.
     */
    public void setViewModel(@Nullable com.jallenex.mobile.module.viewBooking.viewModel.AncillaryConfirmationPaymentsDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow executeBindings, not the handler names: slot 0 is registered to
        // getExpiryDate() and its change sets 0x1, the expiry bit, while slot 1 is registered to
        // getCardNumber() and sets 0x2, the card-number bit.
        switch (localFieldId) {
            case 0 :
                return onCardNumberChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onExpiryDateChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onImageResourceChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onCardHolderChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onCardNumberChanged(androidx.lifecycle.MutableLiveData<java.lang.String> CardNumber, int fieldId) {
        // A LiveData change arrives with field id 0; any other id is ignored and returns false, so
        // no rebind is triggered.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onExpiryDateChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ExpiryDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onImageResourceChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ImageResource, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onCardHolderChanged(androidx.lifecycle.MutableLiveData<java.lang.String> CardHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change made during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCardHolderGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelImageResource = null;
        com.jallenex.mobile.module.viewBooking.viewModel.AncillaryConfirmationPaymentsDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNumber = null;
        int viewModelImageResourceGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardHolder = null;
        java.lang.String viewModelCardNumberGetValue = null;
        java.lang.String viewModelExpiryDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExpiryDate = null;

        // 0x3f covers bits 0 to 5, every bit that leads to a read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: when only the card holder changes, mDirtyFlags is 0x8, so only the 0x38
            // block runs; the other locals stay null, but their views are skipped too because the
            // same masks guard the setters below.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ExpiryDate
                        viewModelExpiryDate = viewModel.getExpiryDate();
                    }
                    // Passing the current LiveData, or null, drops the observer on whatever slot 0
                    // watched before, so observers always follow the current view model.
                    updateLiveDataRegistration(0, viewModelExpiryDate);

                    if (viewModelExpiryDate != null) {
                        // read viewModel.ExpiryDate.getValue()
                        viewModelExpiryDateGetValue = viewModelExpiryDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.CardNumber
                        viewModelCardNumber = viewModel.getCardNumber();
                    }
                    updateLiveDataRegistration(1, viewModelCardNumber);

                    if (viewModelCardNumber != null) {
                        // read viewModel.CardNumber.getValue()
                        viewModelCardNumberGetValue = viewModelCardNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ImageResource
                        viewModelImageResource = viewModel.getImageResource();
                    }
                    updateLiveDataRegistration(2, viewModelImageResource);

                    // read viewModel.ImageResource.getValue()
                    viewModelImageResourceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageResource != null ? viewModelImageResource.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.CardHolder
                        viewModelCardHolder = viewModel.getCardHolder();
                    }
                    updateLiveDataRegistration(3, viewModelCardHolder);

                    if (viewModelCardHolder != null) {
                        // read viewModel.CardHolder.getValue()
                        viewModelCardHolderGetValue = viewModelCardHolder.getValue();
                    }
            }
        }
        // Each view is written under the same mask as its read above, so it only ever gets a value
        // that was read in this pass.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvCardHolder, viewModelCardHolderGetValue);
        }
        // The localized titles depend on bit 0x20 alone, set only by invalidateAll, so they are
        // looked up on the first pass and after later invalidateAll calls.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvCardHolderTitle, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("mmb.frmAncillaryConfirmation.paymentDetailsCardholder"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvCardNumberTitle, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("mmb.frmAncillaryConfirmation.paymentDetailsCardNumber"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvExpiryDateTitle, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("mmb.frmAncillaryConfirmation.paymentDetailsExpiryDate"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvPaymentTitle, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("mmb.frmAncillaryConfirmation.paymentDetailsTitle"));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvCardNumber, viewModelCardNumberGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvExpiryDate, viewModelExpiryDateGetValue);
        }
        // This receives 0 whenever the view model, its LiveData or the value is null.
        if ((dirtyFlags & 0x34L) != 0) {

            com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapLegendModel.setImageResource(this.mboundView6, viewModelImageResourceGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ExpiryDate
        flag 1 (0x2L): viewModel.CardNumber
        flag 2 (0x4L): viewModel.ImageResource
        flag 3 (0x8L): viewModel.CardHolder
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
