/*
 * Fills the origin-style payment dialog from a CXPaymentDialogViewModel: title, content,
 * stored-card holder name and number, and two buttons. Five LiveData values are observed in slots
 * 0 to 4. A change in one, or a new view model, ORs a bit into mDirtyFlags and requests a rebind,
 * and executeBindings writes only the views those bits select. The bits are 0x1 card info, 0x2
 * content, 0x4 title, 0x8 getNegativeBtnText, 0x10 getPositiveBtnText, 0x20 view model and 0x40
 * full rebind.
 */
package com.jallenex.mobile.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.mobile.payment.BR;
import com.jallenex.mobile.payment.service.dataModel.PaymentStoredCard;
import com.jallenex.mobile.payment.viewModel.CXPaymentDialogViewModel;

public class PaymentLayoutDialogOriginStyleBindingImpl extends PaymentLayoutDialogOriginStyleBinding    {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with an id but no bound expression: ivCardType, llDialogBtnGroup and vDivision
        // take slots 7 to 9 of the ten-slot bindings array and are never written by
        // executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jallenex.mobile.payment.R.id.ivCardType, 7);
        sViewsWithIds.put(com.jallenex.mobile.payment.R.id.llDialogBtnGroup, 8);
        sViewsWithIds.put(com.jallenex.mobile.payment.R.id.vDivision, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners, created on first binding with a view model
    private PaymentLayoutDialogOriginStyleBindingImpl.OnClickListenerImpl mViewModelOnNegativeBottonClickedAndroidViewViewOnClickListener;
    private PaymentLayoutDialogOriginStyleBindingImpl.OnClickListenerImpl1 mViewModelOnPositiveBottonClickedAndroidViewViewOnClickListener;

    public PaymentLayoutDialogOriginStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 is the root LinearLayout, slots 1 to 6 are the bound text views and
        // slots 7 to 9 are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PaymentLayoutDialogOriginStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable slots, matching the five LiveData registrations. The slot-to-field
        // order is not sequential: btPositive is slot 6, ctvDialogTitle slot 1, ctvCardHolderName
        // slot 2, ctvCardNum slot 3, ctvDialogContent slot 4 and ctvPositiveBtn slot 5.
        super(bindingComponent, root, 5
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[6]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[2]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[3]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[4]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[1]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Only the six bound text views and the root have their tags cleared; the id-only views
        // are not touched here.
        this.btPositive.setTag(null);
        this.ctvCardHolderName.setTag(null);
        this.ctvCardNum.setTag(null);
        this.ctvDialogContent.setTag(null);
        this.ctvDialogTitle.setTag(null);
        this.ctvPositiveBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer value with the full-rebind bit 0x40, so the first pass
        // writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone passes every mask in executeBindings, so older bits need not be kept.
                mDirtyFlags = 0x40L;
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
        // Accepts only BR.viewModel, and any other id returns false. A value that is not a
        // CXPaymentDialogViewModel throws at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CXPaymentDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CXPaymentDialogViewModel ViewModel) {
        // A null model is accepted; the pass it triggers clears every bound text and detaches both
        // click listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 hits all five per-field masks and the listener mask 0x60, so everything is
            // re-read from the new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the registration order in executeBindings: 0 card info, 1 content, 2
        // title, 3 getNegativeBtnText, 4 getPositiveBtnText.
        switch (localFieldId) {
            case 0 :
                return onCardInfoChanged((MutableLiveData<PaymentStoredCard>) object, fieldId);
            case 1 :
                return onDialogContentChanged((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onDialogTitleChanged((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onPositiveBtnTextChanged((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onBtPositiveTextChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Set only when the LiveData itself reports a new value. Changing fields inside the same
     * PaymentStoredCard object without setting it again is not observed and triggers no rebind.
     */
    private boolean onCardInfoChanged(MutableLiveData<PaymentStoredCard> ViewModelCardInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDialogContentChanged(MutableLiveData<String> ViewModelDialogContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDialogTitleChanged(MutableLiveData<String> ViewModelDialogTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is registered with viewModel.getNegativeBtnText(), so this bit refreshes the text on
     * ctvPositiveBtn.
     */
    private boolean onPositiveBtnTextChanged(MutableLiveData<String> ViewModelPositiveBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is registered with viewModel.getPositiveBtnText(), and this bit refreshes btPositive.
     */
    private boolean onBtPositiveTextChanged(MutableLiveData<String> ViewModelBtPositiveText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so bits set while this pass runs schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null, so a missing view model or LiveData yields null texts and null
        // listeners below.
        java.lang.String viewModelCardInfoGetDisplayHolderName = null;
        java.lang.String viewModelBtPositiveTextGetValue = null;
        com.jallenex.mobile.payment.viewModel.CXPaymentDialogViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBtPositiveText = null;
        java.lang.String viewModelCardInfoGetDisplayCardNum = null;
        androidx.lifecycle.MutableLiveData<com.jallenex.mobile.payment.service.dataModel.PaymentStoredCard> viewModelCardInfo = null;
        java.lang.String viewModelDialogContentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDialogContent = null;
        java.lang.String viewModelDialogTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDialogTitle = null;
        java.lang.String viewModelPositiveBtnTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPositiveBtnText = null;
        com.jallenex.mobile.payment.service.dataModel.PaymentStoredCard viewModelCardInfoGetValue = null;
        PaymentLayoutDialogOriginStyleBindingImpl.OnClickListenerImpl negativeClickListener = null;
        PaymentLayoutDialogOriginStyleBindingImpl.OnClickListenerImpl1 positiveClickListener = null;

        // Example: posting a card sets 0x1. Because 0x61 & 0x1 is non-zero, both card texts
        // refresh, while 0x62, 0x64, 0x68, 0x70 and the listener mask 0x60 give zero and leave the
        // rest alone. Setting the view model (0x20) or calling invalidateAll (0x40) matches every
        // mask.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCardInfo()
                    viewModelCardInfo = viewModel.getCardInfo();
                }
                updateLiveDataRegistration(0, viewModelCardInfo);
                if (viewModelCardInfo != null) {
                    // read viewModel.getCardInfo().getValue()
                    viewModelCardInfoGetValue = viewModelCardInfo.getValue();
                }
                // A null card, or no card LiveData, leaves both display strings null, which blanks
                // the holder name and number views.
                if (viewModelCardInfoGetValue != null) {
                    // read viewModel.getCardInfo().getValue().getDisplayHolderName()
                    viewModelCardInfoGetDisplayHolderName = viewModelCardInfoGetValue.getDisplayHolderName();
                    // read viewModel.getCardInfo().getValue().getDisplayCardNum()
                    viewModelCardInfoGetDisplayCardNum = viewModelCardInfoGetValue.getDisplayCardNum();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDialogContent()
                    viewModelDialogContent = viewModel.getDialogContent();
                }
                updateLiveDataRegistration(1, viewModelDialogContent);
                if (viewModelDialogContent != null) {
                    // read viewModel.getDialogContent().getValue()
                    viewModelDialogContentGetValue = viewModelDialogContent.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDialogTitle()
                    viewModelDialogTitle = viewModel.getDialogTitle();
                }
                updateLiveDataRegistration(2, viewModelDialogTitle);
                if (viewModelDialogTitle != null) {
                    // read viewModel.getDialogTitle().getValue()
                    viewModelDialogTitleGetValue = viewModelDialogTitle.getValue();
                }
            }
            // The local named viewModelPositiveBtnText receives getNegativeBtnText() here, and its
            // value ends up on ctvPositiveBtn.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getNegativeBtnText()
                    viewModelPositiveBtnText = viewModel.getNegativeBtnText();
                }
                updateLiveDataRegistration(3, viewModelPositiveBtnText);
                if (viewModelPositiveBtnText != null) {
                    // read viewModel.getNegativeBtnText().getValue()
                    viewModelPositiveBtnTextGetValue = viewModelPositiveBtnText.getValue();
                }
            }
            // getPositiveBtnText() goes into the local viewModelBtPositiveText, and its value ends
            // up on btPositive.
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPositiveBtnText()
                    viewModelBtPositiveText = viewModel.getPositiveBtnText();
                }
                updateLiveDataRegistration(4, viewModelBtPositiveText);
                if (viewModelBtPositiveText != null) {
                    // read viewModel.getPositiveBtnText().getValue()
                    viewModelBtPositiveTextGetValue = viewModelBtPositiveText.getValue();
                }
            }
            // Runs only on a new view model or a full rebind, and only with a non-null model; the
            // cached listener objects are re-aimed rather than recreated.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel::onNegativeBottonClicked
                if (mViewModelOnNegativeBottonClickedAndroidViewViewOnClickListener == null) {
                    mViewModelOnNegativeBottonClickedAndroidViewViewOnClickListener = new PaymentLayoutDialogOriginStyleBindingImpl.OnClickListenerImpl();
                }
                negativeClickListener = mViewModelOnNegativeBottonClickedAndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel::onPositiveBottonClicked
                if (mViewModelOnPositiveBottonClickedAndroidViewViewOnClickListener == null) {
                    mViewModelOnPositiveBottonClickedAndroidViewViewOnClickListener = new PaymentLayoutDialogOriginStyleBindingImpl.OnClickListenerImpl1();
                }
                positiveClickListener = mViewModelOnPositiveBottonClickedAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.btPositive, viewModelBtPositiveTextGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // btPositive gets the positive-click listener and ctvPositiveBtn the negative-click
            // listener. Both are null, and so cleared, when the view model is null.
            this.btPositive.setOnClickListener(positiveClickListener);
            this.ctvPositiveBtn.setOnClickListener(negativeClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Both card texts are written together, since they come from the same
            // PaymentStoredCard value; null values clear any earlier card details.
            TextViewBindingAdapter.setText(this.ctvCardHolderName, viewModelCardInfoGetDisplayHolderName);
            TextViewBindingAdapter.setText(this.ctvCardNum, viewModelCardInfoGetDisplayCardNum);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.ctvDialogContent, viewModelDialogContentGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.ctvDialogTitle, viewModelDialogTitleGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.ctvPositiveBtn, viewModelPositiveBtnTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * onClick dereferences value directly, so it must only be attached after setValue received a
     * non-null model, which executeBindings ensures.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private CXPaymentDialogViewModel value;

        @Override
        public void onClick(View view) {
            value.onPositiveBottonClicked(view);
        }

        public OnClickListenerImpl1 setValue(CXPaymentDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private CXPaymentDialogViewModel value;

        @Override
        public void onClick(View view) {
            value.onNegativeBottonClicked(view);
        }

        /**
         * Returns null for a null model so that no listener is attached to the button.
         */
        public OnClickListenerImpl setValue(CXPaymentDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
