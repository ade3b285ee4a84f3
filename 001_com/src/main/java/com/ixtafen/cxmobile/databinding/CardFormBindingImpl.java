/*
 * Keeps a card-payment form layout and its view model in step in both directions. A change to one
 * of the model's observable fields, or a property notification from the model, sets a bit in
 * mDirtyFlags through onFieldChange and asks for a rebind. executeBindings then takes a snapshot
 * of the flags and clears them. It reads only the model values whose bits are set and pushes them
 * into the views. Text typed into the five edit fields goes back into the matching ObservableField
 * through the InverseBindingListener fields. mDirtyFlags is shared between these paths, so every
 * read or write of it holds the object's lock.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixtafen.cxmobile.R;

/**
 * The dirty bits work as follows. Bits 0x1 to 0x40 belong to the observables registered as local
 * fields 0 to 6: expiryYear, cardHolderName, expiryMonth, securityCode, isUsingStoredCard,
 * cvvMaxLength and cardNumber. Bit 0x80 means the view model was replaced or changed as a whole.
 * Bits 0x100 to 0x2000 come from single view-model property notifications. Bit 0x4000 forces a
 * full refresh.
 */
public class CardFormBindingImpl extends CreditCardFormBinding  {

    /**
     * Stays null, so mapBindings resolves no included layouts for this form.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places views that have an id but no binding expression in slots 21 to 26 of the bindings
        // array; slots 0 to 20 hold the views with expressions. For example, llSupportedCard lands
        // in bindings[21] and is passed to the base constructor from that slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llSupportedCard, 21);
        sViewsWithIds.put(R.id.llPrefillCardType, 22);
        sViewsWithIds.put(R.id.llCardNumberErrorMsg, 23);
        sViewsWithIds.put(R.id.llCardHolderNameErrorMsg, 24);
        sViewsWithIds.put(R.id.llExpiryDateErrorMsg, 25);
        sViewsWithIds.put(R.id.llSecurityCodeErrorMsg, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Views reachable only through bindings[] slots, by what executeBindings does with them: slot
     * 11 shows the holder-name error, slot 16 the expiry error, slot 19 takes the security-code
     * icon click, slot 2 shows the card-type title, slots 5 and 6 show the two stored-card images,
     * slot 7 takes the card-number icon click, and slot 8 shows the card-number error.
     */
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView cardHolderNameErrorView;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView expiryDateErrorView;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView2;
    @NonNull
    private final android.widget.ImageView storedCardTypeImage;
    @NonNull
    private final android.widget.ImageView storedCardTypeDebitImage;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView cardNumberErrorView;
    // variables
    private com.ixtafen.cxmobile.databinding.CardFormBindingImpl.CardNumberIconClickListener cardNumberIconClickListener;
    /**
     * The two click-listener holders are created on the first bind that has a non-null view model
     * and are reused afterwards. Only the model they forward to is replaced.
     */
    private com.ixtafen.cxmobile.databinding.CardFormBindingImpl.SecurityCodeIconClickListener securityCodeIconClickListener;
    // the model's text watcher bound last on each field, removed before the next one is added
    private final android.text.TextWatcher[] mBoundTextWatchers = new android.text.TextWatcher[5];
    /**
     * Attached to cetCardHolderName only in the full-refresh pass, so it runs on every text change
     * in that field. Setting cardHolderName then notifies local field 1, which sets 0x2 and
     * schedules a rebind that writes the text back to the same view.
     */
    private androidx.databinding.InverseBindingListener cetCardHolderNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into viewModel.cardHolderName
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cetCardHolderName);
            com.jallenex.mobile.viewModel.payment.PaymentCardFormViewModel viewModel = mViewModel;
            // mViewModel is read at each edit, so input goes to whichever model is bound at that
            // moment. With no model, or a null field, the edit is not stored anywhere.
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCardHolderName = viewModel.cardHolderName;
                if (viewModelCardHolderName != null) {
                    viewModelCardHolderName.set(textString);
                }
            }
        }
    };
    /**
     * Same write-back for cetCardNumber. Setting cardNumber notifies local field 6 and sets bit
     * 0x40, whose rebind calls setText on this same view.
     */
    private androidx.databinding.InverseBindingListener cetCardNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into viewModel.cardNumber
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cetCardNumber);
            com.jallenex.mobile.viewModel.payment.PaymentCardFormViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCardNumber = viewModel.cardNumber;
                if (viewModelCardNumber != null) {
                    viewModelCardNumber.set(textString);
                }
            }
        }
    };
    /**
     * Same write-back for cetExpiryMonth. The resulting notification on local field 2 sets bit
     * 0x4.
     */
    private androidx.databinding.InverseBindingListener cetExpiryMonthandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into viewModel.expiryMonth
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cetExpiryMonth);
            com.jallenex.mobile.viewModel.payment.PaymentCardFormViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelExpiryMonth = viewModel.expiryMonth;
                if (viewModelExpiryMonth != null) {
                    viewModelExpiryMonth.set(textString);
                }
            }
        }
    };
    /**
     * Same write-back for cetExpiryYear. The resulting notification on local field 0 sets bit 0x1.
     */
    private androidx.databinding.InverseBindingListener cetExpiryYearandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into viewModel.expiryYear
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cetExpiryYear);
            com.jallenex.mobile.viewModel.payment.PaymentCardFormViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelExpiryYear = viewModel.expiryYear;
                if (viewModelExpiryYear != null) {
                    viewModelExpiryYear.set(textString);
                }
            }
        }
    };
    /**
     * Same write-back for cetSecurityCode. The resulting notification on local field 3 sets bit
     * 0x8, which reruns setText on cetSecurityCode.
     */
    private androidx.databinding.InverseBindingListener cetSecurityCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into viewModel.securityCode
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cetSecurityCode);
            com.jallenex.mobile.viewModel.payment.PaymentCardFormViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSecurityCode = viewModel.securityCode;
                if (viewModelSecurityCode != null) {
                    viewModelSecurityCode.set(textString);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor runs
     * invalidateAll. invalidateAll then overwrites the value with 0x4000.
     */
    private long mDirtyFlags = -1L;

    public CardFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 27 slots, indices 0 to 26, which covers the highest index used by
        // either the tagged views or sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private CardFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local field ids this binding can observe, 0 to 7. Its
        // onFieldChange dispatches on exactly those ids. The casts must match the order of the
        // base constructor's parameters, or a view would be stored under the wrong name.
        super(bindingComponent, root, 8
            , (com.jallenex.mobile.ui.CustomEditText) bindings[10]
            , (com.jallenex.mobile.ui.CustomEditText) bindings[4]
            , (com.jallenex.mobile.ui.CustomEditText) bindings[13]
            , (com.jallenex.mobile.ui.CustomEditText) bindings[15]
            , (com.jallenex.mobile.ui.CustomEditText) bindings[18]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[20]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[9]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[12]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[14]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the tags that located the bound views during mapping, so the tags do not stay on
        // the views once they are held as fields.
        this.cetCardHolderName.setTag(null);
        this.cetCardNumber.setTag(null);
        this.cetExpiryMonth.setTag(null);
        this.cetExpiryYear.setTag(null);
        this.cetSecurityCode.setTag(null);
        this.ctvSecurityCodeError.setTag(null);
        this.ctvTitleCardHolderName.setTag(null);
        this.ctvTitleCardNumber.setTag(null);
        this.ctvTitleExpiryMonth.setTag(null);
        this.ctvTitleExpiryYear.setTag(null);
        this.ctvTitleSecurityCode.setTag(null);
        this.llSupportedCardType.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardHolderNameErrorView = (com.jallenex.mobile.ui.CustomTextView) bindings[11];
        this.cardHolderNameErrorView.setTag(null);
        this.expiryDateErrorView = (com.jallenex.mobile.ui.CustomTextView) bindings[16];
        this.expiryDateErrorView.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.storedCardTypeImage = (android.widget.ImageView) bindings[5];
        this.storedCardTypeImage.setTag(null);
        this.storedCardTypeDebitImage = (android.widget.ImageView) bindings[6];
        this.storedCardTypeDebitImage.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.cardNumberErrorView = (com.jallenex.mobile.ui.CustomTextView) bindings[8];
        this.cardNumberErrorView.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Schedules the first full pass; without it the form would show no model data until some
        // field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Every branch mask in executeBindings contains 0x4000, so the
        // next pass reads and applies everything regardless of the other bits.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do, including a full refresh
            // that was only requested.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.viewModel.payment.PaymentCardFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.viewModel.payment.PaymentCardFormViewModel ViewModel) {
        // Moves observation to the new model so its notifications arrive as local field 7. A null
        // model removes the old registration, and the next pass then fills the views with empty
        // texts, null listeners and zeros.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every model-derived mask, so all values are read again from the
            // new model.
            mDirtyFlags |= 0x80L;
        }
        // Notifies anyone observing this binding itself that variable 2 changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the first argument that updateRegistration was given for that
        // observable. Returning true marks the binding as needing a rebind. Unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onExpiryYearChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onCardHolderNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onExpiryMonthChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onSecurityCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onIsUsingStoredCardChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onCvvMaxLengthChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onCardNumberChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onViewModelChanged((com.jallenex.mobile.viewModel.payment.PaymentCardFormViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onExpiryYearChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelexpiryYear, int fieldId) {
        // A fieldId of 0 is the whole-value change that an ObservableField reports when it is set.
        // Any other id is ignored for this field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCardHolderNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelcardHolderName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onExpiryMonthChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelexpiryMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecurityCodeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelsecurityCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsUsingStoredCardChanged(androidx.databinding.ObservableBoolean ViewModelisUsingStoredCard, int fieldId) {
        // Same rule for the boolean. Bit 0x10 drives the enabled state of the name and number
        // fields and the visibility of the supported-card list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onCvvMaxLengthChanged(androidx.databinding.ObservableInt ViewModelcvvMaxLength, int fieldId) {
        // Bit 0x20 makes the next pass reapply the security-code maximum length.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onCardNumberChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelcardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    // fieldId values other than 0 are bindable property ids of the view model
    private boolean onViewModelChanged(com.jallenex.mobile.viewModel.payment.PaymentCardFormViewModel ViewModel, int fieldId) {
        // A whole-model notification sets 0x80. Every model-derived branch tests 0x80, so all
        // model values are read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 180) {
            // Traced through the masks: 0x100 is tested only by the 0x4180 branch, which rereads
            // getStoredCardTypeImage.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 29) {
            // Bit 0x200 is tested only by the 0x4280 branch, which rereads
            // getStoredCardTypeDebitImage.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 82) {
            // Bit 0x400 is tested only by the 0x4480 branch, which rereads getCardNumberErrorMsg.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 50) {
            // Bit 0x800 is tested only by the 0x4880 branch, which rereads
            // getCardHolderNameErrorMsg.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 46) {
            // Bit 0x1000 is tested only by the 0x5080 branch, which rereads getExpiryDateErrorMsg.
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 26) {
            // Bit 0x2000 is tested only by the 0x6080 branch, which rereads
            // getSecurityCodeErrorMsg.
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears the flags under the lock. A change that arrives while
            // this pass runs sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copy keeps the whole pass on one model even if setViewModel runs meanwhile.
        com.jallenex.mobile.viewModel.payment.PaymentCardFormViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the model is null: null texts and
        // listeners, a maximum length of 0, image resource 0, and the not-stored-card state.
        java.lang.String viewModelSecurityCodeError = null;
        java.lang.String viewModelExpiryDateError = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExpiryYear = null;
        java.lang.String viewModelExpiryYearGet = null;
        com.ixtafen.cxmobile.databinding.CardFormBindingImpl.SecurityCodeIconClickListener viewModelOnSecurityCodeIconClick = null;
        android.text.TextWatcher viewModelSecurityCodeTextWatcher = null;
        android.text.TextWatcher viewModelExpiryYearTextWatcher = null;
        com.ixtafen.cxmobile.databinding.CardFormBindingImpl.CardNumberIconClickListener viewModelOnCardNumberIconClick = null;
        java.lang.String viewModelHintExpiryMonth = null;
        int isUsingStoredCardGetViewsGONEViewsVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCardNumber = null;
        java.lang.String viewModelCardNumberGet = null;
        java.lang.String viewModelTitleSecurityCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCardHolderName = null;
        java.lang.String viewModelCardHolderNameGet = null;
        android.text.TextWatcher viewModelCardHolderNameTextWatcher = null;
        android.view.View.OnFocusChangeListener viewModelCardHolderNameOnFocusChangeListener = null;
        android.text.TextWatcher viewModelCardNumberTextWatcher = null;
        int viewModelStoredCardTypeDebitImageResource = 0;
        java.lang.String viewModelHintSecurityCode = null;
        androidx.databinding.ObservableBoolean viewModelIsUsingStoredCard = null;
        boolean isUsingStoredCardGet = false;
        androidx.databinding.ObservableInt viewModelCvvMaxLength = null;
        int cvvMaxLengthGet = 0;
        android.view.View.OnFocusChangeListener viewModelSecurityCodeOnFocusChangeListener = null;
        java.lang.String viewModelHintCardHolderName = null;
        java.lang.String viewModelTitleExpiryYear = null;
        java.lang.String viewModelHintExpiryYear = null;
        android.view.View.OnFocusChangeListener viewModelExpiryYearOnFocusChangeListener = null;
        boolean isUsingStoredCardInverse = false;
        int viewModelStoredCardTypeImageResource = 0;
        java.lang.String titleCardNumber = null;
        java.lang.String viewModelTitleCreditCardType = null;
        android.text.TextWatcher viewModelExpiryMonthTextWatcher = null;
        java.lang.String viewModelHintCardNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExpiryMonth = null;
        java.lang.String viewModelExpiryMonthGet = null;
        android.view.View.OnFocusChangeListener viewModelCardNumberOnFocusChangeListener = null;
        java.lang.String viewModelTitleCardHolderName = null;
        android.view.View.OnFocusChangeListener viewModelExpiryMonthOnFocusChangeListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSecurityCode = null;
        java.lang.String viewModelSecurityCodeGet = null;
        java.lang.String viewModelTitleExpiryMonth = null;
        java.lang.String viewModelCardHolderNameError = null;
        java.lang.String viewModelCardNumberError = null;

        // 0x7fff covers bits 0x1 through 0x4000. The reads below run only if some input bit is
        // set.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // The plain fields and listeners are not observable. They are read again only on a
            // full refresh or when the model changes as a whole, so a single property notification
            // leaves them unchanged.
            if (((dirtyFlags & 0x4080L) != 0) && viewModel != null) {
                // read viewModel.securityCodeTextWatcher
                viewModelSecurityCodeTextWatcher = viewModel.securityCodeTextWatcher;
                // read viewModel.titleCreditCardType
                viewModelTitleCreditCardType = viewModel.titleCreditCardType;
                // read viewModel.titleSecurityCode
                viewModelTitleSecurityCode = viewModel.titleSecurityCode;
                // read viewModel.hintCardHolderName
                viewModelHintCardHolderName = viewModel.hintCardHolderName;
                // read viewModel.expiryYearOnFocusChangeListener
                viewModelExpiryYearOnFocusChangeListener = viewModel.expiryYearOnFocusChangeListener;
                // read viewModel.titleCardNumber
                titleCardNumber = viewModel.titleCardNumber;
                // read viewModel.expiryMonthTextWatcher
                viewModelExpiryMonthTextWatcher = viewModel.expiryMonthTextWatcher;
                // read viewModel.cardHolderNameTextWatcher
                viewModelCardHolderNameTextWatcher = viewModel.cardHolderNameTextWatcher;
                // read viewModel.titleExpiryYear
                viewModelTitleExpiryYear = viewModel.titleExpiryYear;
                // read viewModel.hintExpiryYear
                viewModelHintExpiryYear = viewModel.hintExpiryYear;
                // read viewModel.hintCardNumber
                viewModelHintCardNumber = viewModel.hintCardNumber;
                // read viewModel.cardNumberOnFocusChangeListener
                viewModelCardNumberOnFocusChangeListener = viewModel.cardNumberOnFocusChangeListener;
                // read viewModel.titleCardHolderName
                viewModelTitleCardHolderName = viewModel.titleCardHolderName;
                // read viewModel.expiryMonthOnFocusChangeListener
                viewModelExpiryMonthOnFocusChangeListener = viewModel.expiryMonthOnFocusChangeListener;
                // read viewModel.cardHolderNameOnFocusChangeListener
                viewModelCardHolderNameOnFocusChangeListener = viewModel.cardHolderNameOnFocusChangeListener;
                // read viewModel.titleExpiryMonth
                viewModelTitleExpiryMonth = viewModel.titleExpiryMonth;
                // read viewModel.hintExpiryMonth
                viewModelHintExpiryMonth = viewModel.hintExpiryMonth;
                // read viewModel.securityCodeOnFocusChangeListener
                viewModelSecurityCodeOnFocusChangeListener = viewModel.securityCodeOnFocusChangeListener;
                // read viewModel.hintSecurityCode
                viewModelHintSecurityCode = viewModel.hintSecurityCode;
                // read viewModel.cardNumberTextWatcher
                viewModelCardNumberTextWatcher = viewModel.cardNumberTextWatcher;
                // read viewModel.expiryYearTextWatcher
                viewModelExpiryYearTextWatcher = viewModel.expiryYearTextWatcher;


                // read viewModel::onSecurityCodeIconClick
                viewModelOnSecurityCodeIconClick = (((securityCodeIconClickListener == null) ? (securityCodeIconClickListener = new com.ixtafen.cxmobile.databinding.CardFormBindingImpl.SecurityCodeIconClickListener()) : securityCodeIconClickListener).setValue(viewModel));
                // read viewModel::onCardNumberIconClick
                viewModelOnCardNumberIconClick = (((cardNumberIconClickListener == null) ? (cardNumberIconClickListener = new com.ixtafen.cxmobile.databinding.CardFormBindingImpl.CardNumberIconClickListener()) : cardNumberIconClickListener).setValue(viewModel));
            }
            // Example: fieldId 46 sets 0x1000, and 0x1000 & 0x5080 is nonzero, so the expiry error
            // message is read again while the other error messages are not.
            if (((dirtyFlags & 0x5080L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getExpiryDateError()
                        viewModelExpiryDateError = viewModel.getExpiryDateErrorMsg();
                    }
            }
            if (((dirtyFlags & 0x4081L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.expiryYear
                        viewModelExpiryYear = viewModel.expiryYear;
                    }
                    // Registers the current expiryYear as local field 0. If the model or the field
                    // is null, the old registration is removed, so a replaced field stops causing
                    // rebinds.
                    updateRegistration(0, viewModelExpiryYear);


                    if (viewModelExpiryYear != null) {
                        // read viewModel.expiryYear.get()
                        viewModelExpiryYearGet = viewModelExpiryYear.get();
                    }
            }
            if (((dirtyFlags & 0x4180L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getStoredCardTypeImageResource()
                        viewModelStoredCardTypeImageResource = viewModel.getStoredCardTypeImage();
                    }
            }
            // cvvMaxLength is an ObservableInt. When the model or the field is null, the length
            // stays 0.
            if (((dirtyFlags & 0x40a0L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.cvvMaxLength
                        viewModelCvvMaxLength = viewModel.cvvMaxLength;
                    }
                    // Registered as local field 5, so a new maximum length sets bit 0x20 and is
                    // applied on the next pass.
                    updateRegistration(5, viewModelCvvMaxLength);


                    if (viewModelCvvMaxLength != null) {
                        // read viewModel.cvvMaxLength.get()
                        cvvMaxLengthGet = viewModelCvvMaxLength.get();
                    }
            }
            if (((dirtyFlags & 0x4280L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getStoredCardTypeDebitImageResource()
                        viewModelStoredCardTypeDebitImageResource = viewModel.getStoredCardTypeDebitImage();
                    }
            }
            if (((dirtyFlags & 0x40c0L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.cardNumber
                        viewModelCardNumber = viewModel.cardNumber;
                    }
                    // Registered as local field 6. Writes from the inverse listener for
                    // cetCardNumber come back through this registration.
                    updateRegistration(6, viewModelCardNumber);


                    if (viewModelCardNumber != null) {
                        // read viewModel.cardNumber.get()
                        viewModelCardNumberGet = viewModelCardNumber.get();
                    }
            }
            if (((dirtyFlags & 0x4090L) != 0)) {

                if (viewModel != null) {
                        // read viewModel.isUsingStoredCard
                        viewModelIsUsingStoredCard = viewModel.isUsingStoredCard;
                }
                // Registered as local field 4. Changing this boolean sets bit 0x10 and rebinds the
                // enabled and visibility state.
                updateRegistration(4, viewModelIsUsingStoredCard);


                // With no model or no field, the value stays false: both fields are enabled and
                // the list and icon are VISIBLE.
                if (viewModelIsUsingStoredCard != null) {
                        // read viewModel.isUsingStoredCard.get()
                        isUsingStoredCardGet = viewModelIsUsingStoredCard.get();
                }
                if((dirtyFlags & 0x4090L) != 0) {
                        if(isUsingStoredCardGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                }


                    // read !viewModel.isUsingStoredCard.get()
                    isUsingStoredCardInverse = !isUsingStoredCardGet;
                    // read viewModel.isUsingStoredCard.get() ? View.GONE : View.VISIBLE
                    isUsingStoredCardGetViewsGONEViewsVISIBLE = ((isUsingStoredCardGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if (((dirtyFlags & 0x4880L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getCardHolderNameError()
                        viewModelCardHolderNameError = viewModel.getCardHolderNameErrorMsg();
                    }
            }
            if (((dirtyFlags & 0x4480L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.getCardNumberError()
                        viewModelCardNumberError = viewModel.getCardNumberErrorMsg();
                    }
            }
            if (((dirtyFlags & 0x6080L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getSecurityCodeError()
                        viewModelSecurityCodeError = viewModel.getSecurityCodeErrorMsg();
                    }
            }
            if (((dirtyFlags & 0x4084L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.expiryMonth
                        viewModelExpiryMonth = viewModel.expiryMonth;
                    }
                    updateRegistration(2, viewModelExpiryMonth);


                    if (viewModelExpiryMonth != null) {
                        // read viewModel.expiryMonth.get()
                        viewModelExpiryMonthGet = viewModelExpiryMonth.get();
                    }
            }
            if (((dirtyFlags & 0x4082L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.cardHolderName
                        viewModelCardHolderName = viewModel.cardHolderName;
                    }
                    // Registered as local field 1. This is the field the holder-name inverse
                    // listener writes into.
                    updateRegistration(1, viewModelCardHolderName);


                    if (viewModelCardHolderName != null) {
                        // read viewModel.cardHolderName.get()
                        viewModelCardHolderNameGet = viewModelCardHolderName.get();
                    }
            }
            if (((dirtyFlags & 0x4088L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.securityCode
                        viewModelSecurityCode = viewModel.securityCode;
                    }
                    // Registered as local field 3, so security-code edits from either side reach
                    // the view.
                    updateRegistration(3, viewModelSecurityCode);


                    if (viewModelSecurityCode != null) {
                        // read viewModel.securityCode.get()
                        viewModelSecurityCodeGet = viewModelSecurityCode.get();
                    }
            }
        }
        if ((dirtyFlags & 0x4080L) != 0) {

            // Swaps the model's watcher on each of the five fields by slot 0 to 4. The watcher
            // that was bound before is removed first, so a new model never leaves a second watcher
            // on the field.
            bindTextWatcher(0, this.cetCardHolderName, viewModelCardHolderNameTextWatcher);
            this.cetCardHolderName.setHint(viewModelHintCardHolderName);
            // With a null model, a null focus listener is passed for each of the five fields.
            com.jallenex.mobile.bindingadapters.ViewBindingAdapters.setFocusChangeListener(this.cetCardHolderName, viewModelCardHolderNameOnFocusChangeListener);
            bindTextWatcher(1, this.cetCardNumber, viewModelCardNumberTextWatcher);
            this.cetCardNumber.setHint(viewModelHintCardNumber);
            com.jallenex.mobile.bindingadapters.ViewBindingAdapters.setFocusChangeListener(this.cetCardNumber, viewModelCardNumberOnFocusChangeListener);
            bindTextWatcher(2, this.cetExpiryMonth, viewModelExpiryMonthTextWatcher);
            this.cetExpiryMonth.setHint(viewModelHintExpiryMonth);
            com.jallenex.mobile.bindingadapters.ViewBindingAdapters.setFocusChangeListener(this.cetExpiryMonth, viewModelExpiryMonthOnFocusChangeListener);
            bindTextWatcher(3, this.cetExpiryYear, viewModelExpiryYearTextWatcher);
            this.cetExpiryYear.setHint(viewModelHintExpiryYear);
            com.jallenex.mobile.bindingadapters.ViewBindingAdapters.setFocusChangeListener(this.cetExpiryYear, viewModelExpiryYearOnFocusChangeListener);
            bindTextWatcher(4, this.cetSecurityCode, viewModelSecurityCodeTextWatcher);
            this.cetSecurityCode.setHint(viewModelHintSecurityCode);
            com.jallenex.mobile.bindingadapters.ViewBindingAdapters.setFocusChangeListener(this.cetSecurityCode, viewModelSecurityCodeOnFocusChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvTitleCardHolderName, viewModelTitleCardHolderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvTitleCardNumber, titleCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvTitleExpiryMonth, viewModelTitleExpiryMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvTitleExpiryYear, viewModelTitleExpiryYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvTitleSecurityCode, viewModelTitleSecurityCode);
            // A null model leaves both click holders null, which removes the click listeners from
            // the two icon views.
            this.mboundView19.setOnClickListener(viewModelOnSecurityCodeIconClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleCreditCardType);
            this.mboundView7.setOnClickListener(viewModelOnCardNumberIconClick);
        }
        // When a stored card is used, the name and number fields are disabled and the
        // supported-card list and card-number icon are hidden. Otherwise the fields are enabled
        // and those views are shown.
        if ((dirtyFlags & 0x4090L) != 0) {

            this.cetCardHolderName.setEnabled(isUsingStoredCardInverse);
            this.cetCardNumber.setEnabled(isUsingStoredCardInverse);
            this.llSupportedCardType.setVisibility(isUsingStoredCardGetViewsGONEViewsVISIBLE);
            this.mboundView7.setVisibility(isUsingStoredCardGetViewsGONEViewsVISIBLE);
        }
        // Runs after the model's watcher was attached above, so that watcher also sees this text.
        // In the first pass it runs before the inverse listener is attached below.
        if ((dirtyFlags & 0x4082L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cetCardHolderName, viewModelCardHolderNameGet);
        }
        // Only a full refresh attaches the five inverse listeners. Later passes that touch only
        // the model or single fields leave them in place.
        if ((dirtyFlags & 0x4000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cetCardHolderName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cetCardHolderNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cetCardNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cetCardNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cetExpiryMonth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cetExpiryMonthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cetExpiryYear, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cetExpiryYearandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cetSecurityCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cetSecurityCodeandroidTextAttrChanged);
        }
        // Applies cardNumber text after the inverse listeners exist, so this write also passes
        // through cetCardNumberandroidTextAttrChanged.
        if ((dirtyFlags & 0x40c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cetCardNumber, viewModelCardNumberGet);
        }
        if ((dirtyFlags & 0x4084L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cetExpiryMonth, viewModelExpiryMonthGet);
        }
        if ((dirtyFlags & 0x4081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cetExpiryYear, viewModelExpiryYearGet);
        }
        // Example: a cvvMaxLength of 4 limits cetSecurityCode to 4 characters. It is applied
        // before the security-code text, which is set next.
        if ((dirtyFlags & 0x40a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.cetSecurityCode, cvvMaxLengthGet);
        }
        if ((dirtyFlags & 0x4088L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cetSecurityCode, viewModelSecurityCodeGet);
        }
        // Each error text is applied only when its own notification bit, 0x80 or 0x4000 is set. A
        // null message clears the text.
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvSecurityCodeError, viewModelSecurityCodeError);
        }
        if ((dirtyFlags & 0x4880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardHolderNameErrorView, viewModelCardHolderNameError);
        }
        if ((dirtyFlags & 0x5080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiryDateErrorView, viewModelExpiryDateError);
        }
        // Both card-type images are passed through the same static helper. Each gets resource 0
        // when there is no model.
        if ((dirtyFlags & 0x4180L) != 0) {

            com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapLegendModel.setImageResource(this.storedCardTypeImage, viewModelStoredCardTypeImageResource);
        }
        if ((dirtyFlags & 0x4280L) != 0) {

            com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapLegendModel.setImageResource(this.storedCardTypeDebitImage, viewModelStoredCardTypeDebitImageResource);
        }
        if ((dirtyFlags & 0x4480L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberErrorView, viewModelCardNumberError);
        }
    }
    private void bindTextWatcher(int field, android.widget.TextView view, android.text.TextWatcher watcher) {
        // Example: slot 1 holds watcher A and the new model supplies B. A is removed, B is stored
        // and added. If B is null, A is removed and the slot becomes null. Binding the same
        // watcher again removes it and then adds it, so it is never attached twice.
        if (mBoundTextWatchers[field] != null) view.removeTextChangedListener(mBoundTextWatchers[field]);
        mBoundTextWatchers[field] = watcher;
        if (watcher != null) view.addTextChangedListener(watcher);
    }
    // Listener Stub Implementations
    public static class CardNumberIconClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.viewModel.payment.PaymentCardFormViewModel value;
        /**
         * Points this holder at the model and returns itself. For a null model it returns null,
         * which clears the click listener on the view.
         */
        public CardNumberIconClickListener setValue(com.jallenex.mobile.viewModel.payment.PaymentCardFormViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view to the currently held model's openCardNumberOverlay.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openCardNumberOverlay(arg0); 
        }
    }
    public static class SecurityCodeIconClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.viewModel.payment.PaymentCardFormViewModel value;
        /**
         * Same pattern as the card-number holder: a null model gives null, so the security-code
         * icon has no click listener.
         */
        public SecurityCodeIconClickListener setValue(com.jallenex.mobile.viewModel.payment.PaymentCardFormViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view to the currently held model's openSecurityCodeOverlay.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openSecurityCodeOverlay(arg0); 
        }
    }
}
