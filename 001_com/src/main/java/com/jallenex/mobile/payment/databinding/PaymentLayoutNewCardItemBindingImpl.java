/*
 * Binds a new-card entry layout to a PaymentNewCardItemViewModel: it pushes 24 LiveData values
 * from the view model into text fields, visibilities, icons and listeners, and writes edits from
 * the store-card checkbox and three text fields back into the view model. Pending work is kept as
 * bits in mDirtyFlags: bit n (1 << n) for LiveData slot n from 0 to 23, 0x1000000 for a newly set
 * view model and 0x2000000 for a full invalidation. onFieldChange and setViewModel only set bits
 * and ask for a rebind. executeBindings later takes and clears the bits under the object lock,
 * rereads only the dirty values and applies them to the views. The constructor ends with
 * invalidateAll, so the first pass also sets the one-time localized labels and attaches the
 * inverse listeners.
 */
package com.jallenex.mobile.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.payment.BR;
import com.jallenex.mobile.payment.R;
import com.jallenex.mobile.payment.bindingadapters.PaymentBindingAdapters;
import com.jallenex.mobile.payment.listener.ExpiryDateEventListener;
import com.jallenex.mobile.payment.listener.SecurityCodeEventListener;
import com.jallenex.mobile.payment.service.dataModel.AdyenInputDetails;
import com.jallenex.mobile.payment.viewModel.PaymentNewCardItemViewModel;
import com.jallenex.mobile.uicomponent.CXTextField;

/**
 * Holds the views handed over by the superclass constructor plus four views with no id, and keeps
 * them in step with mViewModel through the dirty-bit scheme.
 */
public class PaymentLayoutNewCardItemBindingImpl extends PaymentLayoutNewCardItemBinding  {

    /**
     * No layout is included into this one, so mapBindings gets null for the included-layout table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that carry an id but no binding tag. They fill
     * slots 18 to 21, after the tagged views in slots 0 to 17, giving the 22 slots passed to
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id here must match the slot index the constructor casts. For example,
        // gvCardBrandIcon is stored at bindings[20], which is passed to super as a
        // CardIconGridView; changing one side without the other breaks the cast.
        sViewsWithIds.put(R.id.ivNewCardTitleIcon, 18);
        sViewsWithIds.put(R.id.llCardDetails, 19);
        sViewsWithIds.put(R.id.gvCardBrandIcon, 20);
        sViewsWithIds.put(R.id.llStoreCardInfo, 21);
    }
    // views
    @NonNull
    private final com.jallenex.mobile.uicomponent.CustomTextView mboundView10;
    /**
     * Receives a localized details label only during a full invalidation, so later view-model
     * changes never touch its text.
     */
    @NonNull
    private final com.jallenex.mobile.uicomponent.CustomTextView mboundView17;
    /**
     * Shows a localized header label, set only when bit 0x2000000 is in the dirty snapshot.
     */
    @NonNull
    private final com.jallenex.mobile.uicomponent.CustomTextView mboundView3;
    /**
     * Plain view whose visibility is always the opposite of the security-code section. When
     * securityCodeSectionVisible is true it is GONE, and when that value is false or null it is
     * VISIBLE.
     */
    @NonNull
    private final android.view.View mboundView7;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * Inverse path for the store-card checkbox. When the user toggles cbStoreCard, its checked
     * state is written into viewModel.cardSavingChecked, which the forward pass reads back through
     * LiveData slot 15.
     */
    private InverseBindingListener cbStoreCardandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cardSavingChecked.getValue()
            //         is viewModel.cardSavingChecked.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = cbStoreCard.isChecked();
            // viewModel != null, then viewModel.cardSavingChecked != null
            boolean viewModelCardSavingCheckedJavaLangObjectNull = false;
            // viewModel.cardSavingChecked
            MutableLiveData<java.lang.Boolean> viewModelCardSavingChecked = null;
            // viewModel
            PaymentNewCardItemViewModel viewModel = mViewModel;



            // Walks the chain one link at a time. With no view model, or a view model whose
            // cardSavingChecked getter returns null, the toggle is dropped and nothing is written.
            viewModelCardSavingCheckedJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCardSavingCheckedJavaLangObjectNull) {


                viewModelCardSavingChecked = viewModel.getCardSavingChecked();

                viewModelCardSavingCheckedJavaLangObjectNull = (viewModelCardSavingChecked) != (null);
                if (viewModelCardSavingCheckedJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which holds here because the
                    // checkbox callback comes from the view. The new value reaches any active
                    // observers, including slot 15 of this binding, which marks bit 0x8000 and
                    // rebinds the checkbox.
                    viewModelCardSavingChecked.setValue((((java.lang.Boolean) (callbackArg_0))));
                }
            }
        }
    };
    /**
     * Inverse path for the card holder field. The typed text goes into the view model's
     * AdyenInputDetails object instead of a LiveData, so no observer in this binding sees the
     * write.
     */
    private InverseBindingListener ctfCardHolderNametextFieldInputTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of CXTextField.CxTextFieldBinder.getTextFieldInputText(ctfCardHolderName)
            //         is viewModel.inputCard.setCardHolderName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = CXTextField.CxTextFieldBinder.getTextFieldInputText(ctfCardHolderName);
            // viewModel
            PaymentNewCardItemViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputCard
            AdyenInputDetails viewModelInputCard = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // inputCard is fetched fresh on every keystroke, so a replaced inputCard object
                // gets the text from the next change onward.
                viewModelInputCard = viewModel.getInputCard();


                boolean viewModelInputCardJavaLangObjectNull = (viewModelInputCard) != (null);
                if (viewModelInputCardJavaLangObjectNull) {

                    // Because the forward pass reads getCardHolderName only under mask 0x3000000,
                    // a value set here is shown again only after a new view model or a full
                    // invalidation.
                    viewModelInputCard.setCardHolderName(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse path for the expiry field. Text taken from ctfExpiryDate through CxTextFieldBinder
     * is stored into viewModel.expiryDateText, the same LiveData that slot 19 observes.
     */
    private InverseBindingListener ctfExpiryDatetextFieldInputTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of CXTextField.CxTextFieldBinder.getTextFieldInputText(ctfExpiryDate)
            //         is viewModel.expiryDateText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = CXTextField.CxTextFieldBinder.getTextFieldInputText(ctfExpiryDate);
            // viewModel.expiryDateText
            MutableLiveData<java.lang.String> viewModelExpiryDateText = null;
            // viewModel.expiryDateText != null
            boolean viewModelExpiryDateTextJavaLangObjectNull = false;
            // viewModel
            PaymentNewCardItemViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Both the view model and its expiryDateText getter may be null. In either case the
            // edit is ignored instead of throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelExpiryDateText = viewModel.getExpiryDateText();

                viewModelExpiryDateTextJavaLangObjectNull = (viewModelExpiryDateText) != (null);
                if (viewModelExpiryDateTextJavaLangObjectNull) {




                    // The write goes back out through slot 19: onFieldChange sets bit 0x80000, and
                    // the next pass calls setTextFieldInputText on ctfExpiryDate with the value
                    // just stored.
                    viewModelExpiryDateText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse path for the security code field, storing its text into viewModel.securityCodeText,
     * which LiveData slot 1 observes.
     */
    private InverseBindingListener ctfSecurityCodetextFieldInputTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of CXTextField.CxTextFieldBinder.getTextFieldInputText(ctfSecurityCode)
            //         is viewModel.securityCodeText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = CXTextField.CxTextFieldBinder.getTextFieldInputText(ctfSecurityCode);
            // viewModel != null, then viewModel.securityCodeText != null
            boolean viewModelSecurityCodeTextJavaLangObjectNull = false;
            // viewModel.securityCodeText
            MutableLiveData<java.lang.String> viewModelSecurityCodeText = null;
            // viewModel
            PaymentNewCardItemViewModel viewModel = mViewModel;



            // One flag serves both null checks in turn: first whether the view model exists, then
            // whether its securityCodeText getter returned a LiveData.
            viewModelSecurityCodeTextJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSecurityCodeTextJavaLangObjectNull) {


                viewModelSecurityCodeText = viewModel.getSecurityCodeText();

                viewModelSecurityCodeTextJavaLangObjectNull = (viewModelSecurityCodeText) != (null);
                if (viewModelSecurityCodeTextJavaLangObjectNull) {




                    // The stored text comes back through slot 1 and bit 0x2, so ctfSecurityCode is
                    // rebound with the value it already shows.
                    viewModelSecurityCodeText.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings scans root for 22 binding slots, using the tagged views plus
     * the id table in sViewsWithIds, and hands the array to the private constructor.
     */
    public PaymentLayoutNewCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 22 must equal the 18 tagged views plus the 4 id-mapped ones. A larger
        // index cast in the private constructor would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 24 to the superclass as the number of observable local fields, matching slot ids 0 to
     * 23 used by updateLiveDataRegistration and onFieldChange.
     */
    private PaymentLayoutNewCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 24
            , (com.jallenex.mobile.uicomponent.CXCheckBox) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.jallenex.mobile.uicomponent.CXRemarkPanel) bindings[12]
            , (com.jallenex.mobile.uicomponent.CXTextField) bindings[5]
            , (com.jallenex.mobile.uicomponent.CXTextField) bindings[4]
            , (com.jallenex.mobile.uicomponent.CXTextField) bindings[6]
            , (com.jallenex.mobile.uicomponent.CXTextField) bindings[8]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[15]
            , (com.jallenex.mobile.payment.widget.CardIconGridView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[2]
            );
        // Clearing each view's tag removes the binding markers mapBindings used to find it,
        // leaving the tag free for other uses.
        this.cbStoreCard.setTag(null);
        this.clStoreCardCheckbox.setTag(null);
        this.crpReachTheLimitMsg.setTag(null);
        this.ctfCardHolderName.setTag(null);
        this.ctfCardNumber.setTag(null);
        this.ctfExpiryDate.setTag(null);
        this.ctfSecurityCode.setTag(null);
        this.ctvStoreCardTitle.setTag(null);
        this.ivSecurityProvider.setTag(null);
        this.ivStoreCardInfo.setTag(null);
        this.llNewCardContainer.setTag(null);
        this.llNewCardTitle.setTag(null);
        this.llSecurityProvider.setTag(null);
        // Views with bound content but no id are not fields of the superclass, so this class casts
        // and keeps them itself.
        this.mboundView10 = (com.jallenex.mobile.uicomponent.CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView17 = (com.jallenex.mobile.uicomponent.CustomTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (com.jallenex.mobile.uicomponent.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.tvNewCardTitleText.setTag(null);
        // Tags the root so that this binding can be looked up from the root view later.
        setRootTag(root);
        // Must run last, after every field is assigned: it sets the full-invalidation bit and
        // schedules the first executeBindings, which dereferences these views.
        invalidateAll();
    }

    /**
     * Forces the next pass to recompute and reapply everything, including the one-time labels and
     * inverse listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough: every block in executeBindings tests a
                // mask containing 0x2000000, so any other bits it replaces would be recomputed
                // anyway.
                mDirtyFlags = 0x2000000L;
        }
        requestRebind();
    }

    /**
     * Reports whether a pass is still owed. It reads the flags under the same lock that writers
     * use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit at all counts, including a lone 0x1000000 left by setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic variable setter used by the binding framework. BR.viewModel is the only id this
     * layout knows.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException if the caller passes an object that is not a
        // PaymentNewCardItemViewModel for this id.
        if (BR.viewModel == variableId) {
            setViewModel((com.jallenex.mobile.payment.viewModel.PaymentNewCardItemViewModel) variable);
        }
        else {
            // Unknown ids are rejected by returning false and leave the binding untouched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound view model and schedules a pass in which every value is reread from the
     * new one.
     */
    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.payment.viewModel.PaymentNewCardItemViewModel ViewModel) {
        // The field is written before the bit is set, so a pass triggered by the bit always sees
        // the new view model. A null view model makes the next pass clear every view value and
        // LiveData registration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000000 is part of every block mask, such as 0x3000002 for securityCodeText.
            // It does not select the labels block, which tests 0x2000000 alone.
            mDirtyFlags |= 0x1000000L;
        }
        // Lets observers of this binding's own properties know the variable changed.
        notifyPropertyChanged(BR.viewModel);
        // Only schedules the pass. The views change later, in executeBindings, not during this
        // call.
        super.requestRebind();
    }
    /**
     * Called by the base class when a registered LiveData emits. localFieldId is the slot number
     * given to updateLiveDataRegistration, and each case forwards to a handler that sets bit 1 <<
     * slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts follow the slot assignments in executeBindings. For example, slot 19 is
        // registered with viewModel.getExpiryDateText(), so its object is a String LiveData. A new
        // slot needs a matching case here and a distinct bit.
        switch (localFieldId) {
            case 0 :
                return cardNumberEventListener((MutableLiveData<CXTextField.TextFieldEventListener>) object, fieldId);
            case 1 :
                return securityCodeText((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return expiryDateState((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return newCardSelectedFlag((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return expiryDateNotifyMessage((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return securityProviderVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return cardNumberState((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return securityCodeState((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return securityProviderIcon((MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return cardHolderEventListener((MutableLiveData<CXTextField.TextFieldEventListener>) object, fieldId);
            case 10 :
                return cardNumberPlaceholder((MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return securityCodeSectionVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return reachLimitMessageVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return storeCardCheckboxVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return cardHolderNotifyMessage((MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return storeCardChecked((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return newCardTitleVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return cardHolderState((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 18 :
                return cardNumberNotifyMessage((MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return expiryDateText((MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return securityCodeNotifyMessage((MutableLiveData<java.lang.String>) object, fieldId);
            case 21 :
                return cardNumberTextWatcher((MutableLiveData<CXTextField.TextWatchBeforeAndOnTextChanged>) object, fieldId);
            case 22 :
                return securityCodeTextWatcher((MutableLiveData<CXTextField.TextWatchBeforeAndOnTextChanged>) object, fieldId);
            case 23 :
                return cardNumberEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Slots outside 0 to 23 ask for no rebind.
        return false;
    }
    /**
     * Slot 0, bit 0x1. Only BR._all, the id a LiveData change arrives with, marks the flag;
     * returning true tells the base class to rebind.
     */
    private boolean cardNumberEventListener(MutableLiveData<CXTextField.TextFieldEventListener> ViewModelCardNumberEventListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: the security code text, shown again in ctfSecurityCode on the next pass.
     */
    private boolean securityCodeText(MutableLiveData<java.lang.String> ViewModelSecurityCodeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: the expiry field state, which is unboxed to 0 when the LiveData holds null.
     */
    private boolean expiryDateState(MutableLiveData<java.lang.Integer> ViewModelExpiryDateState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8. A change here reruns the title block under mask 0x3010008, because
     * llNewCardTitle's visibility depends on both this flag and newCardTitleVisible.
     */
    private boolean newCardSelectedFlag(MutableLiveData<java.lang.Boolean> ViewModelNewCardSelectedFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: the notify message shown under the expiry field.
     */
    private boolean expiryDateNotifyMessage(MutableLiveData<java.lang.String> ViewModelExpiryDateNotifyMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: the flag that decides whether ivSecurityProvider is VISIBLE or GONE.
     */
    private boolean securityProviderVisible(MutableLiveData<java.lang.Boolean> ViewModelSecurityProviderVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: the integer state pushed into ctfCardNumber.
     */
    private boolean cardNumberState(MutableLiveData<java.lang.Integer> ViewModelCardNumberState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: the integer state pushed into ctfSecurityCode.
     */
    private boolean securityCodeState(MutableLiveData<java.lang.Integer> ViewModelSecurityCodeState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: the icon string passed to loadSecurityProviderIcon.
     */
    private boolean securityProviderIcon(MutableLiveData<java.lang.String> ViewModelSecurityProviderIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: the event listener object installed on the card holder field.
     */
    private boolean cardHolderEventListener(MutableLiveData<CXTextField.TextFieldEventListener> ViewModelCardHolderEventListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: the string passed to loadCreditCardTypeIcon for the card number field.
     */
    private boolean cardNumberPlaceholder(MutableLiveData<java.lang.String> ViewModelCardNumberPlaceholder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: one flag that sets three visibilities, covering the security code field,
     * its provider row and the divider view.
     */
    private boolean securityCodeSectionVisible(MutableLiveData<java.lang.Boolean> ViewModelSecurityCodeSectionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: visibility of the limit-reached remark panel.
     */
    private boolean reachLimitMessageVisible(MutableLiveData<java.lang.Boolean> ViewModelReachLimitMessageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: visibility of the store-card checkbox container.
     */
    private boolean storeCardCheckboxVisible(MutableLiveData<java.lang.Boolean> ViewModelStoreCardCheckboxVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: notify message for the card holder field.
     */
    private boolean cardHolderNotifyMessage(MutableLiveData<java.lang.String> ViewModelCardHolderNotifyMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000. Despite its name, this slot is registered with
     * viewModel.getCardSavingChecked(), whose value sets cbStoreCard's checked state.
     */
    private boolean storeCardChecked(MutableLiveData<java.lang.Boolean> ViewModelStoreCardChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000: drives llNewCardContainer directly and llNewCardTitle together with
     * slot 3.
     */
    private boolean newCardTitleVisible(MutableLiveData<java.lang.Boolean> ViewModelNewCardTitleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000: integer state for the card holder field.
     */
    private boolean cardHolderState(MutableLiveData<java.lang.Integer> ViewModelCardHolderState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000: notify message for the card number field.
     */
    private boolean cardNumberNotifyMessage(MutableLiveData<java.lang.String> ViewModelCardNumberNotifyMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000: expiry text. This slot also receives the writes made by
     * ctfExpiryDatetextFieldInputTextChanged.
     */
    private boolean expiryDateText(MutableLiveData<java.lang.String> ViewModelExpiryDateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000: notify message for the security code field.
     */
    private boolean securityCodeNotifyMessage(MutableLiveData<java.lang.String> ViewModelSecurityCodeNotifyMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000: text watcher passed to bindTextWatcher for the card number field.
     */
    private boolean cardNumberTextWatcher(MutableLiveData<CXTextField.TextWatchBeforeAndOnTextChanged> ViewModelCardNumberTextWatcher, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, bit 0x400000: text watcher passed to bindTextWatcher for the security code field.
     */
    private boolean securityCodeTextWatcher(MutableLiveData<CXTextField.TextWatchBeforeAndOnTextChanged> ViewModelSecurityCodeTextWatcher, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, bit 0x800000: boolean passed to displayCreditCardTypeIcon.
     */
    private boolean cardNumberEnabled(MutableLiveData<java.lang.Boolean> ViewModelCardNumberEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * One binding pass. It first reads each dirty LiveData into a local, renewing its observer
     * registration on the way, and then writes to the views whose inputs changed. Work outside the
     * dirty masks is skipped entirely.
     */
    @Override
    protected void executeBindings() {
        // The pass works on a snapshot: the flags are copied and zeroed under the lock. A LiveData
        // change arriving while views are updated sets fresh bits in mDirtyFlags and causes
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false, which is what a view receives when the view
        // model or its LiveData is null.
        java.lang.String cardHolderName = null;
        SecurityCodeEventListener securityCodeEventListener = null;
        ExpiryDateEventListener expiryDateEventListener = null;
        OnClickListenerImpl viewModelOnClickListener = null;
        CXTextField.TextFieldEventListener cardNumberEventListener = null;
        java.lang.String securityCodeText = null;
        int expiryDateState = 0;
        java.lang.String expiryDateNotifyMessage = null;
        int securityProviderVisibility = 0;
        int cardNumberState = 0;
        int securityCodeState = 0;
        java.lang.String securityProviderIcon = null;
        CXTextField.TextFieldEventListener cardHolderEventListener = null;
        java.lang.String cardNumberPlaceholder = null;
        int securityCodeSectionVisibility = 0;
        int securityCodeDividerVisibility = 0;
        int reachLimitMessageVisibility = 0;
        int storeCardCheckboxVisibility = 0;
        java.lang.String cardHolderNotifyMessage = null;
        boolean storeCardChecked = false;
        boolean newCardTitleVisible = false;
        int newCardContainerVisibility = 0;
        int cardHolderState = 0;
        java.lang.String cardNumberNotifyMessage = null;
        java.lang.String expiryDateText = null;
        java.lang.String securityCodeNotifyMessage = null;
        CXTextField.TextWatchBeforeAndOnTextChanged cardNumberTextWatcher = null;
        CXTextField.TextWatchBeforeAndOnTextChanged securityCodeTextWatcher = null;
        boolean cardNumberEnabled = false;
        java.lang.Boolean newCardSelectedFlag = null;
        int newCardTitleVisibility = 0;
        // Read once so that every step of this pass uses the same view model, even if setViewModel
        // runs meanwhile.
        PaymentNewCardItemViewModel viewModel = mViewModel;

        // 0x3ffffff covers bits 0 to 25, which are the 24 slots plus the two variable bits. If
        // none is set, no value is reread, and only the view writes guarded by higher bits could
        // run, which are never set on this path.
        if ((dirtyFlags & 0x3ffffffL) != 0) {


            // Values read only when the view model is replaced or everything is invalidated. None
            // of them is observed, so their later changes inside the view model are not seen until
            // then.
            if ((dirtyFlags & 0x3000000L) != 0) {
                    AdyenInputDetails viewModelInputCard = null;
                    if (viewModel != null) {
                        // read viewModel.securityCodeEventListener
                        securityCodeEventListener = viewModel.getSecurityCodeInputFieldListener();
                        // read viewModel.inputCard
                        viewModelInputCard = viewModel.getInputCard();
                        // read viewModel.expiryDateEventListener
                        expiryDateEventListener = viewModel.getExpiryDateInputFieldListener();
                        // read viewModel::onClick, reusing the cached listener
                        if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                            // The listener is created once and kept for the life of the binding.
                            // Later view models only retarget it through setValue.
                            mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns null for a null view model, so both clickable views
                        // then get no listener instead of one that would dereference null.
                        viewModelOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
                    }


                    // With no inputCard, cardHolderName stays null and that null is pushed into
                    // the card holder field.
                    if (viewModelInputCard != null) {
                        // read viewModel.inputCard.getCardHolderName()
                        cardHolderName = viewModelInputCard.getCardHolderName();
                    }
            }
            // Pattern shared by the slot blocks below: the mask is the slot's bit plus 0x3000000.
            // The LiveData is fetched from the current view model, registered under the slot
            // number, and then its value is read.
            if ((dirtyFlags & 0x3000001L) != 0) {
                    LiveData<CXTextField.TextFieldEventListener> viewModelCardNumberEventListener = null;
                    if (viewModel != null) {
                        // read viewModel.cardNumberEventListener
                        viewModelCardNumberEventListener = viewModel.getCardNumberEventListener();
                    }
                    // Registering before reading keeps slot 0 pointed at the LiveData of the
                    // current view model. A null argument drops the slot's earlier observer.
                    updateLiveDataRegistration(0, viewModelCardNumberEventListener);


                    if (viewModelCardNumberEventListener != null) {
                        // read viewModel.cardNumberEventListener.getValue()
                        cardNumberEventListener = viewModelCardNumberEventListener.getValue();
                    }
            }
            // Mask 0x3000002, slot 1. A null LiveData or value leaves securityCodeText null for
            // the field.
            if ((dirtyFlags & 0x3000002L) != 0) {
                    LiveData<java.lang.String> viewModelSecurityCodeText = null;
                    if (viewModel != null) {
                        // read viewModel.securityCodeText
                        viewModelSecurityCodeText = viewModel.getSecurityCodeText();
                    }
                    updateLiveDataRegistration(1, viewModelSecurityCodeText);


                    if (viewModelSecurityCodeText != null) {
                        // read viewModel.securityCodeText.getValue()
                        securityCodeText = viewModelSecurityCodeText.getValue();
                    }
            }
            // Integer states are unboxed with safeUnbox, so a null value becomes state 0.
            if ((dirtyFlags & 0x3000004L) != 0) {
                    LiveData<java.lang.Integer> viewModelExpiryDateState = null;
                    java.lang.Integer expiryDateStateValue = null;
                    if (viewModel != null) {
                        // read viewModel.expiryDateState
                        viewModelExpiryDateState = viewModel.getExpiryDateState();
                    }
                    updateLiveDataRegistration(2, viewModelExpiryDateState);


                    if (viewModelExpiryDateState != null) {
                        // read viewModel.expiryDateState.getValue()
                        expiryDateStateValue = viewModelExpiryDateState.getValue();
                    }


                    // For example, a LiveData holding null gives expiryDateState 0, and one
                    // holding 3 gives 3.
                    expiryDateState = ViewDataBinding.safeUnbox(expiryDateStateValue);
            }
            // Mask 0x3000010 is bit 4, the slot registered a few lines below.
            if ((dirtyFlags & 0x3000010L) != 0) {
                    LiveData<java.lang.String> viewModelExpiryDateNotifyMessage = null;
                    if (viewModel != null) {
                        // read viewModel.expiryDateNotifyMessage
                        viewModelExpiryDateNotifyMessage = viewModel.getExpiryDateNotifyMessage();
                    }
                    updateLiveDataRegistration(4, viewModelExpiryDateNotifyMessage);


                    if (viewModelExpiryDateNotifyMessage != null) {
                        // read viewModel.expiryDateNotifyMessage.getValue()
                        expiryDateNotifyMessage = viewModelExpiryDateNotifyMessage.getValue();
                    }
            }
            // Slot 5. The boolean becomes a visibility here, so the view receives View constants
            // rather than the raw flag.
            if ((dirtyFlags & 0x3000020L) != 0) {
                    LiveData<java.lang.Boolean> viewModelSecurityProviderVisible = null;
                    java.lang.Boolean securityProviderVisibleValue = null;
                    if (viewModel != null) {
                        // read viewModel.securityProviderVisible
                        viewModelSecurityProviderVisible = viewModel.getSecurityProviderVisible();
                    }
                    updateLiveDataRegistration(5, viewModelSecurityProviderVisible);


                    if (viewModelSecurityProviderVisible != null) {
                        // read viewModel.securityProviderVisible.getValue()
                        securityProviderVisibleValue = viewModelSecurityProviderVisible.getValue();
                    }


                    boolean securityProviderVisible = ViewDataBinding.safeUnbox(securityProviderVisibleValue);
                // Records which branch the value took in the local snapshot only. mDirtyFlags
                // itself is never touched by these high bits.
                if((dirtyFlags & 0x3000020L) != 0) {
                    if(securityProviderVisible) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // true gives VISIBLE. false, or a null value unboxed to false, gives GONE, so
                    // the icon is hidden by default.
                    securityProviderVisibility = ((securityProviderVisible) ? (View.VISIBLE) : (View.GONE));
            }
            // Slot 6, mask 0x3000040. A null state unboxes to 0.
            if ((dirtyFlags & 0x3000040L) != 0) {
                    LiveData<java.lang.Integer> viewModelCardNumberState = null;
                    java.lang.Integer cardNumberStateValue = null;
                    if (viewModel != null) {
                        // read viewModel.cardNumberState
                        viewModelCardNumberState = viewModel.getCardNumberState();
                    }
                    updateLiveDataRegistration(6, viewModelCardNumberState);


                    if (viewModelCardNumberState != null) {
                        // read viewModel.cardNumberState.getValue()
                        cardNumberStateValue = viewModelCardNumberState.getValue();
                    }


                    cardNumberState = ViewDataBinding.safeUnbox(cardNumberStateValue);
            }
            // Slot 7, mask 0x3000080, same handling as the other integer states.
            if ((dirtyFlags & 0x3000080L) != 0) {
                    LiveData<java.lang.Integer> viewModelSecurityCodeState = null;
                    java.lang.Integer securityCodeStateValue = null;
                    if (viewModel != null) {
                        // read viewModel.securityCodeState
                        viewModelSecurityCodeState = viewModel.getSecurityCodeState();
                    }
                    updateLiveDataRegistration(7, viewModelSecurityCodeState);


                    if (viewModelSecurityCodeState != null) {
                        // read viewModel.securityCodeState.getValue()
                        securityCodeStateValue = viewModelSecurityCodeState.getValue();
                    }


                    securityCodeState = ViewDataBinding.safeUnbox(securityCodeStateValue);
            }
            // Slot 8. The icon string may stay null, and is passed as is to
            // loadSecurityProviderIcon.
            if ((dirtyFlags & 0x3000100L) != 0) {
                    LiveData<java.lang.String> viewModelSecurityProviderIcon = null;
                    if (viewModel != null) {
                        // read viewModel.securityProviderIcon
                        viewModelSecurityProviderIcon = viewModel.getSecurityProviderIcon();
                    }
                    updateLiveDataRegistration(8, viewModelSecurityProviderIcon);


                    if (viewModelSecurityProviderIcon != null) {
                        // read viewModel.securityProviderIcon.getValue()
                        securityProviderIcon = viewModelSecurityProviderIcon.getValue();
                    }
            }
            // Slot 9: a null listener value is passed through, so the field's event listener is
            // cleared.
            if ((dirtyFlags & 0x3000200L) != 0) {
                    LiveData<CXTextField.TextFieldEventListener> viewModelCardHolderEventListener = null;
                    if (viewModel != null) {
                        // read viewModel.cardHolderEventListener
                        viewModelCardHolderEventListener = viewModel.getCardHolderEventListener();
                    }
                    updateLiveDataRegistration(9, viewModelCardHolderEventListener);


                    if (viewModelCardHolderEventListener != null) {
                        // read viewModel.cardHolderEventListener.getValue()
                        cardHolderEventListener = viewModelCardHolderEventListener.getValue();
                    }
            }
            // Slot 10, mask 0x3000400: the placeholder string for the card type icon.
            if ((dirtyFlags & 0x3000400L) != 0) {
                    LiveData<java.lang.String> viewModelCardNumberPlaceholder = null;
                    if (viewModel != null) {
                        // read viewModel.cardNumberPlaceholder
                        viewModelCardNumberPlaceholder = viewModel.getCardNumberPlaceholder();
                    }
                    updateLiveDataRegistration(10, viewModelCardNumberPlaceholder);


                    if (viewModelCardNumberPlaceholder != null) {
                        // read viewModel.cardNumberPlaceholder.getValue()
                        cardNumberPlaceholder = viewModelCardNumberPlaceholder.getValue();
                    }
            }
            // Slot 11 feeds two opposite visibilities from one flag.
            if ((dirtyFlags & 0x3000800L) != 0) {
                    LiveData<java.lang.Boolean> viewModelSecurityCodeSectionVisible = null;
                    java.lang.Boolean securityCodeSectionVisibleValue = null;
                    if (viewModel != null) {
                        // read viewModel.securityCodeSectionVisible
                        viewModelSecurityCodeSectionVisible = viewModel.getSecurityCodeSectionVisible();
                    }
                    updateLiveDataRegistration(11, viewModelSecurityCodeSectionVisible);


                    if (viewModelSecurityCodeSectionVisible != null) {
                        // read viewModel.securityCodeSectionVisible.getValue()
                        securityCodeSectionVisibleValue = viewModelSecurityCodeSectionVisible.getValue();
                    }


                    boolean securityCodeSectionVisible = ViewDataBinding.safeUnbox(securityCodeSectionVisibleValue);
                // Two branch bits are recorded, one for each visibility derived below.
                if((dirtyFlags & 0x3000800L) != 0) {
                    if(securityCodeSectionVisible) {
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                }


                    // Visibility shared by ctfSecurityCode and llSecurityProvider.
                    securityCodeSectionVisibility = ((securityCodeSectionVisible) ? (View.VISIBLE) : (View.GONE));


                    // Inverse of the line above. With the section shown the divider view is GONE,
                    // and with it hidden or null the divider is VISIBLE.
                    securityCodeDividerVisibility = ((securityCodeSectionVisible) ? (View.GONE) : (View.VISIBLE));
            }
            // Slot 12, mask 0x3001000. The limit-reached panel is hidden unless the value is true.
            if ((dirtyFlags & 0x3001000L) != 0) {
                    LiveData<java.lang.Boolean> viewModelReachLimitMessageVisible = null;
                    java.lang.Boolean reachLimitMessageVisibleValue = null;
                    if (viewModel != null) {
                        // read viewModel.reachLimitMessageVisible
                        viewModelReachLimitMessageVisible = viewModel.getReachLimitMessageVisible();
                    }
                    updateLiveDataRegistration(12, viewModelReachLimitMessageVisible);


                    if (viewModelReachLimitMessageVisible != null) {
                        // read viewModel.reachLimitMessageVisible.getValue()
                        reachLimitMessageVisibleValue = viewModelReachLimitMessageVisible.getValue();
                    }


                    boolean reachLimitMessageVisible = ViewDataBinding.safeUnbox(reachLimitMessageVisibleValue);
                // Branch record for the snapshot, as in the other visibility blocks.
                if((dirtyFlags & 0x3001000L) != 0) {
                    if(reachLimitMessageVisible) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    reachLimitMessageVisibility = ((reachLimitMessageVisible) ? (View.VISIBLE) : (View.GONE));
            }
            // Slot 13, mask 0x3002000, for the store-card checkbox container.
            if ((dirtyFlags & 0x3002000L) != 0) {
                    LiveData<java.lang.Boolean> viewModelStoreCardCheckboxVisible = null;
                    java.lang.Boolean storeCardCheckboxVisibleValue = null;
                    if (viewModel != null) {
                        // read viewModel.storeCardCheckboxVisible
                        viewModelStoreCardCheckboxVisible = viewModel.getStoreCardCheckboxVisible();
                    }
                    updateLiveDataRegistration(13, viewModelStoreCardCheckboxVisible);


                    if (viewModelStoreCardCheckboxVisible != null) {
                        // read viewModel.storeCardCheckboxVisible.getValue()
                        storeCardCheckboxVisibleValue = viewModelStoreCardCheckboxVisible.getValue();
                    }


                    boolean storeCardCheckboxVisible = ViewDataBinding.safeUnbox(storeCardCheckboxVisibleValue);
                if((dirtyFlags & 0x3002000L) != 0) {
                    if(storeCardCheckboxVisible) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                    storeCardCheckboxVisibility = ((storeCardCheckboxVisible) ? (View.VISIBLE) : (View.GONE));
            }
            // Slot 14: the card holder notify message, passed to the field even when null.
            if ((dirtyFlags & 0x3004000L) != 0) {
                    LiveData<java.lang.String> viewModelCardHolderNotifyMessage = null;
                    if (viewModel != null) {
                        // read viewModel.cardHolderNotifyMessage
                        viewModelCardHolderNotifyMessage = viewModel.getCardHolderNotifyMessage();
                    }
                    updateLiveDataRegistration(14, viewModelCardHolderNotifyMessage);


                    if (viewModelCardHolderNotifyMessage != null) {
                        // read viewModel.cardHolderNotifyMessage.getValue()
                        cardHolderNotifyMessage = viewModelCardHolderNotifyMessage.getValue();
                    }
            }
            // Slot 15 holds cardSavingChecked, the same LiveData the checkbox's inverse listener
            // writes to.
            if ((dirtyFlags & 0x3008000L) != 0) {
                    LiveData<java.lang.Boolean> viewModelCardSavingChecked = null;
                    java.lang.Boolean cardSavingCheckedValue = null;
                    if (viewModel != null) {
                        // read viewModel.cardSavingChecked
                        viewModelCardSavingChecked = viewModel.getCardSavingChecked();
                    }
                    updateLiveDataRegistration(15, viewModelCardSavingChecked);


                    if (viewModelCardSavingChecked != null) {
                        // read viewModel.cardSavingChecked.getValue()
                        cardSavingCheckedValue = viewModelCardSavingChecked.getValue();
                    }


                    // A null value unboxes to false, leaving the box unchecked.
                    storeCardChecked = ViewDataBinding.safeUnbox(cardSavingCheckedValue);
            }
            // Mask 0x3010008 adds bit 3 to slot 16's bit. newCardTitleVisible is reread even when
            // only the selected flag changed, because the title's visibility needs both values.
            if ((dirtyFlags & 0x3010008L) != 0) {
                    LiveData<java.lang.Boolean> viewModelNewCardTitleVisible = null;
                    java.lang.Boolean newCardTitleVisibleValue = null;
                    if (viewModel != null) {
                        // read viewModel.newCardTitleVisible
                        viewModelNewCardTitleVisible = viewModel.getNewCardTitleVisible();
                    }
                    updateLiveDataRegistration(16, viewModelNewCardTitleVisible);


                    if (viewModelNewCardTitleVisible != null) {
                        // read viewModel.newCardTitleVisible.getValue()
                        newCardTitleVisibleValue = viewModelNewCardTitleVisible.getValue();
                    }


                    // Keeps the unboxed value in a method-wide local for the title step after this
                    // block.
                    newCardTitleVisible = ViewDataBinding.safeUnbox(newCardTitleVisibleValue);
                // Narrower mask 0x3010000: this branch record concerns only the container
                // visibility.
                if((dirtyFlags & 0x3010000L) != 0) {
                    if(newCardTitleVisible) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // Sets bit 0x2000000000 in the snapshot when the title is visible; the guarded
                // read after the slot blocks tests exactly that bit.
                if((dirtyFlags & 0x3010008L) != 0) {
                    // the selected flag is only read while the title is visible
                    if(newCardTitleVisible) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                // Computed only when slot 16 or a variable bit is dirty. When only bit 3 changed
                // the container value stays 0, but its view write is skipped under the same mask.
                if ((dirtyFlags & 0x3010000L) != 0) {

                    newCardContainerVisibility = ((newCardTitleVisible) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // Slot 17, mask 0x3020000: the integer state of the card holder field.
            if ((dirtyFlags & 0x3020000L) != 0) {
                    LiveData<java.lang.Integer> viewModelCardHolderState = null;
                    java.lang.Integer cardHolderStateValue = null;
                    if (viewModel != null) {
                        // read viewModel.cardHolderState
                        viewModelCardHolderState = viewModel.getCardHolderState();
                    }
                    updateLiveDataRegistration(17, viewModelCardHolderState);


                    if (viewModelCardHolderState != null) {
                        // read viewModel.cardHolderState.getValue()
                        cardHolderStateValue = viewModelCardHolderState.getValue();
                    }


                    cardHolderState = ViewDataBinding.safeUnbox(cardHolderStateValue);
            }
            // Slot 18, mask 0x3040000: the card number notify message.
            if ((dirtyFlags & 0x3040000L) != 0) {
                    LiveData<java.lang.String> viewModelCardNumberNotifyMessage = null;
                    if (viewModel != null) {
                        // read viewModel.cardNumberNotifyMessage
                        viewModelCardNumberNotifyMessage = viewModel.getCardNumberNotifyMessage();
                    }
                    updateLiveDataRegistration(18, viewModelCardNumberNotifyMessage);


                    if (viewModelCardNumberNotifyMessage != null) {
                        // read viewModel.cardNumberNotifyMessage.getValue()
                        cardNumberNotifyMessage = viewModelCardNumberNotifyMessage.getValue();
                    }
            }
            // Slot 19, the expiry text. This block also runs after each inverse write from the
            // expiry field.
            if ((dirtyFlags & 0x3080000L) != 0) {
                    LiveData<java.lang.String> viewModelExpiryDateText = null;
                    if (viewModel != null) {
                        // read viewModel.expiryDateText
                        viewModelExpiryDateText = viewModel.getExpiryDateText();
                    }
                    updateLiveDataRegistration(19, viewModelExpiryDateText);


                    if (viewModelExpiryDateText != null) {
                        // read viewModel.expiryDateText.getValue()
                        expiryDateText = viewModelExpiryDateText.getValue();
                    }
            }
            // Slot 20, mask 0x3100000: the security code notify message.
            if ((dirtyFlags & 0x3100000L) != 0) {
                    LiveData<java.lang.String> viewModelSecurityCodeNotifyMessage = null;
                    if (viewModel != null) {
                        // read viewModel.securityCodeNotifyMessage
                        viewModelSecurityCodeNotifyMessage = viewModel.getSecurityCodeNotifyMessage();
                    }
                    updateLiveDataRegistration(20, viewModelSecurityCodeNotifyMessage);


                    if (viewModelSecurityCodeNotifyMessage != null) {
                        // read viewModel.securityCodeNotifyMessage.getValue()
                        securityCodeNotifyMessage = viewModelSecurityCodeNotifyMessage.getValue();
                    }
            }
            // Slot 21: the card number text watcher, which may be null.
            if ((dirtyFlags & 0x3200000L) != 0) {
                    LiveData<CXTextField.TextWatchBeforeAndOnTextChanged> viewModelCardNumberTextWatcher = null;
                    if (viewModel != null) {
                        // read viewModel.cardNumberTextWatcher
                        viewModelCardNumberTextWatcher = viewModel.getCardNumberTextWatcher();
                    }
                    updateLiveDataRegistration(21, viewModelCardNumberTextWatcher);


                    if (viewModelCardNumberTextWatcher != null) {
                        // read viewModel.cardNumberTextWatcher.getValue()
                        cardNumberTextWatcher = viewModelCardNumberTextWatcher.getValue();
                    }
            }
            // Slot 22: the security code text watcher, which may be null.
            if ((dirtyFlags & 0x3400000L) != 0) {
                    LiveData<CXTextField.TextWatchBeforeAndOnTextChanged> viewModelSecurityCodeTextWatcher = null;
                    if (viewModel != null) {
                        // read viewModel.securityCodeTextWatcher
                        viewModelSecurityCodeTextWatcher = viewModel.getSecurityCodeTextWatcher();
                    }
                    updateLiveDataRegistration(22, viewModelSecurityCodeTextWatcher);


                    if (viewModelSecurityCodeTextWatcher != null) {
                        // read viewModel.securityCodeTextWatcher.getValue()
                        securityCodeTextWatcher = viewModelSecurityCodeTextWatcher.getValue();
                    }
            }
            // Slot 23: a null value unboxes to false before being passed to
            // displayCreditCardTypeIcon.
            if ((dirtyFlags & 0x3800000L) != 0) {
                    LiveData<java.lang.Boolean> viewModelCardNumberEnabled = null;
                    java.lang.Boolean cardNumberEnabledValue = null;
                    if (viewModel != null) {
                        // read viewModel.cardNumberEnabled
                        viewModelCardNumberEnabled = viewModel.getCardNumberEnabled();
                    }
                    updateLiveDataRegistration(23, viewModelCardNumberEnabled);


                    if (viewModelCardNumberEnabled != null) {
                        // read viewModel.cardNumberEnabled.getValue()
                        cardNumberEnabledValue = viewModelCardNumberEnabled.getValue();
                    }


                    cardNumberEnabled = ViewDataBinding.safeUnbox(cardNumberEnabledValue);
            }
        }
        // Tests the high bit set in the snapshot, not a slot bit. It is true only when the title
        // block ran with newCardTitleVisible true.
        if ((dirtyFlags & 0x2000000000L) != 0) {
                LiveData<java.lang.Boolean> viewModelNewCardSelectedFlag = null;
                if (viewModel != null) {
                    // read viewModel.newCardSelectedFlag
                    viewModelNewCardSelectedFlag = viewModel.getNewCardSelectedFlag();
                }
                // Slot 3 is registered only on this path. When the title is hidden this pass
                // leaves its previous registration as it was, and newCardSelectedFlag stays null.
                updateLiveDataRegistration(3, viewModelNewCardSelectedFlag);


                if (viewModelNewCardSelectedFlag != null) {
                    // read viewModel.newCardSelectedFlag.getValue()
                    newCardSelectedFlag = viewModelNewCardSelectedFlag.getValue();
                }
        }
        // Combines the two values, for example: visible true and selected true give VISIBLE;
        // visible true and selected null give GONE; visible false gives GONE whatever the flag.
        if ((dirtyFlags & 0x3010008L) != 0) {

                // newCardTitleVisible ? newCardSelectedFlag : false
                boolean newCardTitleShown = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(newCardTitleVisible ? ViewDataBinding.safeUnbox(newCardSelectedFlag) : false));
            // Branch record for the combined value, kept in the snapshot only.
            if((dirtyFlags & 0x3010008L) != 0) {
                if(newCardTitleShown) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


                // Result for llNewCardTitle, applied at the end of the pass.
                newCardTitleVisibility = ((newCardTitleShown) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x3008000 is slot 15. CompoundButtonBindingAdapter.setChecked changes the box only
        // when its state differs, which stops the write-back through
        // cbStoreCardandroidCheckedAttrChanged from looping.
        if ((dirtyFlags & 0x3008000L) != 0) {

            // The forward write to cbStoreCard, applied with the value read from slot 15.
            CompoundButtonBindingAdapter.setChecked(this.cbStoreCard, storeCardChecked);
        }
        // Only a full invalidation enters here, in practice the first pass after construction.
        // Replacing the view model alone leaves the labels and inverse listeners as they are.
        if ((dirtyFlags & 0x2000000L) != 0) {

            // Attaches the inverse listener with no user listener, so checkbox toggles reach the
            // view model only through cbStoreCardandroidCheckedAttrChanged.
            CompoundButtonBindingAdapter.setListeners(this.cbStoreCard, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbStoreCardandroidCheckedAttrChanged);
            // Each label is fetched by key from LocalizationLookup at this moment. A later change
            // of language is not picked up without another full invalidation.
            this.crpReachTheLimitMsg.setRemarkPanelContent(LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.saveCardRemarkReachLimit"));
            this.ctfCardHolderName.setTextFieldHint(LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.cardholderNameDefault"));
            // Inverse listeners for the three text fields are attached here, once, so they outlive
            // view-model replacements and always read mViewModel at the time of the edit.
            CXTextField.CxTextFieldBinder.setListener(this.ctfCardHolderName, ctfCardHolderNametextFieldInputTextChanged);
            this.ctfCardHolderName.setTextFieldTitle(LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.cardholderNameFilled"));
            this.ctfCardNumber.setTextFieldHint(LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.cardNumberDefault"));
            this.ctfCardNumber.setTextFieldTitle(LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.cardNumberFilled"));
            this.ctfExpiryDate.setTextFieldHint(LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.expiryDateDefault"));
            CXTextField.CxTextFieldBinder.setListener(this.ctfExpiryDate, ctfExpiryDatetextFieldInputTextChanged);
            this.ctfExpiryDate.setTextFieldTitle(LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.expiryDateFilled"));
            this.ctfSecurityCode.setTextFieldHint(LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.securityCodeDefault"));
            CXTextField.CxTextFieldBinder.setListener(this.ctfSecurityCode, ctfSecurityCodetextFieldInputTextChanged);
            this.ctfSecurityCode.setTextFieldTitle(LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.securityCodeFilled"));
            TextViewBindingAdapter.setText(this.ctvStoreCardTitle, LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.saveCardRemark"));
            TextViewBindingAdapter.setText(this.mboundView10, LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.paymentSecurityTitle"));
            TextViewBindingAdapter.setText(this.mboundView17, LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.saveCardRemarkDetails"));
            TextViewBindingAdapter.setText(this.mboundView3, LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.paymentCardTypeHeader"));
            TextViewBindingAdapter.setText(this.tvNewCardTitleText, LocalizationLookup.getLocalizedLabel("payment.frmPaymentHub.useNewPaymentCard"));
        }
        // From here on, each view write runs under the same mask as the block that computed its
        // value, so a view is touched only when its input was recomputed.
        if ((dirtyFlags & 0x3002000L) != 0) {

            this.clStoreCardCheckbox.setVisibility(storeCardCheckboxVisibility);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {

            this.crpReachTheLimitMsg.setVisibility(reachLimitMessageVisibility);
        }
        // Slot 9's listener goes to the card holder field. The expiry and security code listeners
        // come from plain getters in the 0x3000000 block instead.
        if ((dirtyFlags & 0x3000200L) != 0) {

            this.ctfCardHolderName.setTextFieldEventListener(cardHolderEventListener);
        }
        // Writes driven only by a new view model or a full invalidation.
        if ((dirtyFlags & 0x3000000L) != 0) {

            // Pushes the name read from inputCard into the field. Typing later goes the other way,
            // through ctfCardHolderNametextFieldInputTextChanged.
            CXTextField.CxTextFieldBinder.setTextFieldInputText(this.ctfCardHolderName, cardHolderName);
            this.ctfExpiryDate.setTextFieldEventListener(expiryDateEventListener);
            this.ctfSecurityCode.setTextFieldEventListener(securityCodeEventListener);
            // The same cached listener serves both the info icon and the new-card title row, so
            // each click goes to viewModel.onClick with the clicked view.
            this.ivStoreCardInfo.setOnClickListener(viewModelOnClickListener);
            this.llNewCardTitle.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0x3004000L) != 0) {

            this.ctfCardHolderName.setTextFieldNotifyMessage(cardHolderNotifyMessage);
        }
        if ((dirtyFlags & 0x3020000L) != 0) {

            this.ctfCardHolderName.setTextFieldState(cardHolderState);
        }
        if ((dirtyFlags & 0x3000001L) != 0) {

            this.ctfCardNumber.setTextFieldEventListener(cardNumberEventListener);
        }
        if ((dirtyFlags & 0x3040000L) != 0) {

            this.ctfCardNumber.setTextFieldNotifyMessage(cardNumberNotifyMessage);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {

            this.ctfCardNumber.setTextFieldState(cardNumberState);
        }
        // The card number field receives three separate adapter calls, each guarded by its own
        // slot bit: 23 here, then 10 and 21.
        if ((dirtyFlags & 0x3800000L) != 0) {

            // Passes the unboxed cardNumberEnabled flag, false when null, to
            // PaymentBindingAdapters.
            PaymentBindingAdapters.displayCreditCardTypeIcon(this.ctfCardNumber, cardNumberEnabled);
        }
        if ((dirtyFlags & 0x3000400L) != 0) {

            PaymentBindingAdapters.loadCreditCardTypeIcon(this.ctfCardNumber, cardNumberPlaceholder);
        }
        if ((dirtyFlags & 0x3200000L) != 0) {

            PaymentBindingAdapters.bindTextWatcher(this.ctfCardNumber, cardNumberTextWatcher);
        }
        // Slot 19 text is set into the expiry field. This is where an inverse write from that
        // field comes back to the view.
        if ((dirtyFlags & 0x3080000L) != 0) {

            CXTextField.CxTextFieldBinder.setTextFieldInputText(this.ctfExpiryDate, expiryDateText);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {

            this.ctfExpiryDate.setTextFieldNotifyMessage(expiryDateNotifyMessage);
        }
        if ((dirtyFlags & 0x3000004L) != 0) {

            this.ctfExpiryDate.setTextFieldState(expiryDateState);
        }
        // All three writes share mask 0x3000800, so the field, its provider row and the divider
        // always change together.
        if ((dirtyFlags & 0x3000800L) != 0) {

            this.ctfSecurityCode.setVisibility(securityCodeSectionVisibility);
            this.llSecurityProvider.setVisibility(securityCodeSectionVisibility);
            // Gets the opposite value from the two lines above.
            this.mboundView7.setVisibility(securityCodeDividerVisibility);
        }
        // Slot 1 text goes into the security code field. It is the same value the field's inverse
        // listener stored.
        if ((dirtyFlags & 0x3000002L) != 0) {

            CXTextField.CxTextFieldBinder.setTextFieldInputText(this.ctfSecurityCode, securityCodeText);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {

            this.ctfSecurityCode.setTextFieldNotifyMessage(securityCodeNotifyMessage);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {

            this.ctfSecurityCode.setTextFieldState(securityCodeState);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {

            PaymentBindingAdapters.bindTextWatcher(this.ctfSecurityCode, securityCodeTextWatcher);
        }
        if ((dirtyFlags & 0x3000020L) != 0) {

            this.ivSecurityProvider.setVisibility(securityProviderVisibility);
        }
        // The icon string, possibly null, is handed to loadSecurityProviderIcon whenever slot 8 is
        // dirty.
        if ((dirtyFlags & 0x3000100L) != 0) {

            PaymentBindingAdapters.loadSecurityProviderIcon(this.ivSecurityProvider, securityProviderIcon);
        }
        // Container visibility depends on newCardTitleVisible alone, not on the selected flag.
        if ((dirtyFlags & 0x3010000L) != 0) {

            this.llNewCardContainer.setVisibility(newCardContainerVisibility);
        }
        // Uses the combined value from both slots 16 and 3, so the title row can be hidden while
        // the container stays visible.
        if ((dirtyFlags & 0x3010008L) != 0) {

            this.llNewCardTitle.setVisibility(newCardTitleVisibility);
        }
    }
    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the forwarded click. It is replaced by each setValue call, so one listener
         * object follows whichever view model is current.
         */
        private com.jallenex.mobile.payment.viewModel.PaymentNewCardItemViewModel value;
        /**
         * The return value lets the binding install null, not this object, when there is no view
         * model.
         */
        public OnClickListenerImpl setValue(com.jallenex.mobile.payment.viewModel.PaymentNewCardItemViewModel value) {
            this.value = value;
            // The field is assigned before the null check, so a null view model still overwrites
            // the previous target.
            return value == null ? null : this;
        }
        /**
         * Forwards the click with the clicked view. It relies on value being non-null, which holds
         * because views receive this object only after setValue was given a view model.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
