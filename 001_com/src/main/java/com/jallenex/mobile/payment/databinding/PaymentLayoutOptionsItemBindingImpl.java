/*
 * Binds one payment-option row to a PaymentOptionItemViewModel. The container gets a selected or
 * unselected background. The image and the card label swap visibility depending on whether the
 * payment method type is CREDIT_CARD. Taps on the container are forwarded to the view model.
 * Setters and the observer callback only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the same lock and reapplies only the
 * view properties whose bits are set. Bit 1 marks a change of the selected LiveData, bit 2 a new
 * view model and bit 4 a full invalidation.
 */
package com.jallenex.mobile.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jallenex.mobile.handlers.LocalizedStrings;

import com.jallenex.mobile.payment.BR;
import com.jallenex.mobile.payment.R;
import com.jallenex.mobile.payment.service.helper.CXPaymentMethodType;

import androidx.appcompat.content.res.AppCompatResources;

public class PaymentLayoutOptionsItemBindingImpl extends PaymentLayoutOptionsItemBinding {

    /**
     * With no included layouts and no extra id-only views, mapBindings collects only the views
     * that carry binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.jallenex.mobile.uicomponent.CustomTextView mboundView1;
    /**
     * Created on the first bind that has a non-null view model, then reused with only its target
     * view model changing, so the container keeps the same listener object across rebinds.
     */
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Maps the layout's three tagged views into an array (index 0 container, 1 label, 2 image) and
     * hands it to the main constructor.
     */
    public PaymentLayoutOptionsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PaymentLayoutOptionsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which is used for the selected
        // LiveData.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
        );
        // The tags were only needed by mapBindings to locate the views, so they are cleared here.
        this.ivPaymentOption.setTag(null);
        this.mboundView1 = (com.jallenex.mobile.uicomponent.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlPaymentOptionContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Setters and observer callbacks write mDirtyFlags outside executeBindings, so every read
        // and write goes through this lock.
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
            // This assigns rather than ORs. Bit 4 is included in every mask in executeBindings (7,
            // 6 and 4), so the next pass redoes the background, visibility, listener and label
            // text.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; any other id returns false, telling the caller the
        // variable is not part of this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jallenex.mobile.payment.viewModel.PaymentOptionItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.jallenex.mobile.payment.viewModel.PaymentOptionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 passes the 7 and 6 masks but not the 4-only text step. For example, a new view
            // model with dirtyFlags 2 rebinds the background, visibility and listener but leaves
            // the label text as last set.
            mDirtyFlags |= 2L;
        }
        // Notifies observers of this binding's own bindable property before asking for a rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; it is registered by updateLiveDataRegistration(0,
        // ...) in executeBindings, and any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSelected, int fieldId) {
        // Only a whole-value notification (BR._all) sets bit 1; any other field id is ignored and
        // reported as not handled.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot and clear happen under the lock, so a change that arrives during the pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelSelected = null;
        android.graphics.drawable.Drawable viewModelSelectedViewRlPaymentOptionContainerAndroidDrawableDrawableBgOptionSelectedViewRlPaymentOptionContainerAndroidDrawableDrawableBgOptionUnselected = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelectedAsLiveData = null;
        com.jallenex.mobile.payment.viewModel.PaymentOptionItemViewModel viewModel = mViewModel;
        com.jallenex.mobile.payment.service.helper.CXPaymentMethodType viewModelPaymentMethodType = null;
        int viewModelSelectedViewIvPaymentOptionAndroidVisibilityGONEViewIvPaymentOptionAndroidVisibilityVISIBLE = 0;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        int viewModelSelectedViewMboundView1AndroidVisibilityVISIBLEViewMboundView1AndroidVisibilityGONE = 0;

        // Runs for any dirty bit (1, 2 or 4). With a selection change alone (bit 1), only this
        // block and the background step at the end run.
        if ((dirtyFlags & 7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelectedAsLiveData = viewModel.isItemSelected();
                }
                // Keeps slot 0 observing the current view model's selected LiveData, so later
                // value changes come back through onFieldChange case 0; with no view model, null
                // is passed.
                updateLiveDataRegistration(0, viewModelSelectedAsLiveData);


                // A null LiveData or an unset value leaves viewModelSelected null, which safeUnbox
                // turns into false, so the unselected background is drawn.
                if (viewModelSelectedAsLiveData != null) {
                    // read viewModel.selected.getValue()
                    viewModelSelected = viewModelSelectedAsLiveData.getValue();
                }

                // read ViewModel.selected.getValue()
                boolean isSelected = ViewDataBinding.safeUnbox(viewModelSelected);
            if((dirtyFlags & 7L) != 0) {
                if(isSelected) {
                        dirtyFlags |= 64L;
                }
                else {
                        dirtyFlags |= 32L;
                }
            }


                // read ViewModel.selected.getValue() ? @drawable/payment_bg_option_selected : @drawable/payment_bg_option_unselected
                viewModelSelectedViewRlPaymentOptionContainerAndroidDrawableDrawableBgOptionSelectedViewRlPaymentOptionContainerAndroidDrawableDrawableBgOptionUnselected = AppCompatResources.getDrawable(rlPaymentOptionContainer.getContext(), isSelected ? R.drawable.payment_bg_option_selected : R.drawable.payment_bg_option_unselected);
        }
        // Only bits 2 and 4 reach here, so a selection change never touches the listener or the
        // visibility.
        if ((dirtyFlags & 6L) != 0) {



                // Without a view model, both the payment method type and the listener stay null.
                // The type check then fails, so the image shows and the label hides, and the
                // container's click listener is cleared.
                if (viewModel != null) {
                    // read viewModel.paymentMethodType
                    viewModelPaymentMethodType = viewModel.getOptionType();
                    // read viewModel.onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }


                // read viewModel.paymentMethodType == CXPaymentMethodType.CREDIT_CARD
                boolean isCreditCard = viewModelPaymentMethodType == CXPaymentMethodType.CREDIT_CARD;
            if((dirtyFlags & 6L) != 0) {
                if(isCreditCard) {
                        dirtyFlags |= 256L;
                }
                else {
                        dirtyFlags |= 128L;
                }
            }

                // the card icon is hidden and the card label shown for credit cards
                viewModelSelectedViewIvPaymentOptionAndroidVisibilityGONEViewIvPaymentOptionAndroidVisibilityVISIBLE = isCreditCard ? android.view.View.GONE : android.view.View.VISIBLE;
                viewModelSelectedViewMboundView1AndroidVisibilityVISIBLEViewMboundView1AndroidVisibilityGONE = isCreditCard ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 6L) != 0) {

            this.ivPaymentOption.setVisibility(viewModelSelectedViewIvPaymentOptionAndroidVisibilityGONEViewIvPaymentOptionAndroidVisibilityVISIBLE);
            this.mboundView1.setVisibility(viewModelSelectedViewMboundView1AndroidVisibilityVISIBLEViewMboundView1AndroidVisibilityGONE);
            this.rlPaymentOptionContainer.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 4L) != 0) {

            // The label text does not depend on the view model, so it is set only on bit 4,
            // meaning the first pass and any pass after invalidateAll.
            TextViewBindingAdapter.setText(this.mboundView1, LocalizedStrings.getString("payment.frmPaymentOption.creditDebitCard"));
        }
        if ((dirtyFlags & 7L) != 0) {

            // Applied for every dirty bit, using the drawable picked from isSelected earlier in
            // the pass.
            ViewBindingAdapter.setBackground(this.rlPaymentOptionContainer, viewModelSelectedViewRlPaymentOptionContainerAndroidDrawableDrawableBgOptionSelectedViewRlPaymentOptionContainerAndroidDrawableDrawableBgOptionUnselected);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the forwarded clicks, replaced on each rebind through setValue.
         */
        private com.jallenex.mobile.payment.viewModel.PaymentOptionItemViewModel value;
        public OnClickListenerImpl setValue(com.jallenex.mobile.payment.viewModel.PaymentOptionItemViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the click listener
            // instead of installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the view model's onClick. The listener is only installed
            // when setValue returned this, that is with a non-null value.
            this.value.onClick(arg0);
        }
    }
}
