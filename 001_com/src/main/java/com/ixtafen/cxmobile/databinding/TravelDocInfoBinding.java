/*
 * Binds the passenger contact form to a PassengerContactViewModel: the basic info block, the
 * copy-from-first-passenger panel, the emergency contact block, and the USDA address with its
 * transit toggle. The view model's 59 observed fields report changes through onFieldChange, which
 * sets one bit per field in mDirtyFlags; the base class then schedules a rebind. setViewModel and
 * invalidateAll set two higher bits that force every read. executeBindings takes and clears the
 * dirty word under the lock, re-reads and re-registers only the fields whose bits are set, and
 * pushes each result to its view. User edits flow back through the InverseBindingListener fields,
 * which write into the view model's observable fields and so re-enter the same dirty-bit path.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.olci.viewmodel.PassengerContactViewModel;
import com.jallenex.mobile.uicomponent.CXGroupField;
import com.jallenex.mobile.uicomponent.CXTextField;
import com.jallenex.mobile.uicomponent.CXToggleButton;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.jallenex.mobile.uicomponent.binder.ViewBinder;
import com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDBindingAdapter;

/**
 * Data binding for the passenger contact layout. The view fields and mViewModel live in
 * PassengerInfoFormBinding. Dirty state is one long: bits 0–58 are observed view-model fields, bit
 * 59 is a view-model swap and bit 60 is a full rebind. Bits 61–63 are set only inside
 * executeBindings as scratch flags for that pass. Each view setter must use the same mask as the
 * read that feeds it. Otherwise a pass that skipped the read writes the default null, 0 or false
 * over the view.
 */
public class TravelDocInfoBinding extends PassengerInfoFormBinding  {

    /**
     * Null, so mapBindings resolves no included-layout bindings for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings maps no views by bare id; every entry of the binding array comes from a
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Receives the plain field mBasicInfoHeader, which is not observable, so it is refreshed only
     * when the view model is swapped or everything is rebound.
     */
    @NonNull
    private final CustomTextView basicInfoHeaderText;
    /**
     * Shows either mEmergencyContactMandatoryHeader or mEmergencyContactHeader, depending on the
     * value of isEmergencyContactMandatory (local field 57). It is written only when that value
     * was read in the same pass.
     */
    @NonNull
    private final CustomTextView emergencyContactHeaderText;
    /**
     * Receives the plain field mUSDAHeader on a view-model swap or a full rebind, in the same
     * block as basicInfoHeaderText.
     */
    @NonNull
    private final CustomTextView usdaHeaderText;
    /**
     * Visibility follows the inverse of isTransitPax: VISIBLE while the observable is false or
     * absent, GONE once it is true.
     */
    @NonNull
    private final LinearLayout transitPaxContainer;
    /**
     * Its click listener is the shared TravelDocClickListener, which forwards taps to
     * toggleTransitPax. It is cleared whenever the binding has no view model.
     */
    @NonNull
    private final RelativeLayout transitPaxLayout;
    // variables
    private TravelDocClickListener travelDocClickListener;
    // listeners
    private InverseBindingListener basicInfoPhoneNumberInputListener = new InverseBindingListener() {
        // Inverse half of the two-way phone number binding for basic info: the text in
        // cgfBasicInfoPhoneNumber is copied into mBasicInfoPhoneNumber. mViewModel is read when
        // the callback fires, not when the listener is registered, so a later setViewModel needs
        // no re-registration. With no view model, or a null field, the edit is silently dropped. A
        // successful set notifies local field 9, which marks bit 0x200L and schedules a rebind
        // that writes the stored value back to the same view.
        @Override
        public void onChange() {
            String callbackArg_0 = CXGroupField.CxGroupFieldBinder.getLabelInputContent(cgfBasicInfoPhoneNumber);
            PassengerContactViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMBasicInfoPhoneNumber = viewModel.mBasicInfoPhoneNumber;
                if (viewModelMBasicInfoPhoneNumber != null) {
                    viewModelMBasicInfoPhoneNumber.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener emergencyContactPhoneNumberInputListener = new InverseBindingListener() {
        // Copies the emergency contact phone number typed into cgfEmergencyContactPhoneNumber into
        // mEmergencyContactPhoneNumber. Writing the ObservableField notifies local field 18 (bit
        // 0x40000L), so the next pass pushes the stored value back through setLabelInputContent. A
        // missing view model or field discards the input.
        @Override
        public void onChange() {
            String callbackArg_0 = CXGroupField.CxGroupFieldBinder.getLabelInputContent(cgfEmergencyContactPhoneNumber);
            PassengerContactViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMEmergencyContactPhoneNumber = viewModel.mEmergencyContactPhoneNumber;
                if (viewModelMEmergencyContactPhoneNumber != null) {
                    viewModelMEmergencyContactPhoneNumber.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener usdaZipCodeInputListener = new InverseBindingListener() {
        // Only the input half of cgfUSDAStateAndZipCode flows back, into mUSDAZipCode. The state
        // part of that group field is shown from mUSDAStateNameDisplay and has no inverse path
        // here. The write notifies local field 24 (bit 0x1000000L).
        @Override
        public void onChange() {
            String callbackArg_0 = CXGroupField.CxGroupFieldBinder.getLabelInputContent(cgfUSDAStateAndZipCode);
            PassengerContactViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMUSDAZipCode = viewModel.mUSDAZipCode;
                if (viewModelMUSDAZipCode != null) {
                    viewModelMUSDAZipCode.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener usdaTransitCheckedListener = new InverseBindingListener() {
        // Carries the checked state of ctbUSDATransit into the isTransitPax ObservableBoolean.
        // Setting it notifies local field 21 (bit 0x200000L). The following pass then re-applies
        // the checked state and flips transitPaxContainer's visibility. The same observable is
        // also changed by TravelDocClickListener through toggleTransitPax, so both paths end in
        // the same rebind.
        @Override
        public void onChange() {
            boolean callbackArg_0 = ctbUSDATransit.isChecked();
            PassengerContactViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelIsTransitPax = viewModel.isTransitPax;
                if (viewModelIsTransitPax != null) {
                    viewModelIsTransitPax.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener basicInfoEmailInputListener = new InverseBindingListener() {
        // Uses StoredTDBindingAdapter rather than the group-field binder because ctfBasicInfoEmail
        // is a CXTextField. Its text goes into mBasicInfoEmail, which notifies local field 36 (bit
        // 0x1000000000L).
        @Override
        public void onChange() {
            String callbackArg_0 = StoredTDBindingAdapter.getTextFieldInputText(ctfBasicInfoEmail);
            PassengerContactViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMBasicInfoEmail = viewModel.mBasicInfoEmail;
                if (viewModelMBasicInfoEmail != null) {
                    viewModelMBasicInfoEmail.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener emergencyContactNameInputListener = new InverseBindingListener() {
        // Copies the emergency contact name from ctfEmergencyContactName into
        // mEmergencyContactName. The change comes back as local field 39 (bit 0x8000000000L) and
        // is re-applied through setTextFieldInputText on the next pass.
        @Override
        public void onChange() {
            String callbackArg_0 = StoredTDBindingAdapter.getTextFieldInputText(ctfEmergencyContactName);
            PassengerContactViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMEmergencyContactName = viewModel.mEmergencyContactName;
                if (viewModelMEmergencyContactName != null) {
                    viewModelMEmergencyContactName.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener usdaCityInputListener = new InverseBindingListener() {
        // Writes the USDA city text into mUSDACity. The field notifies local field 37 (bit
        // 0x2000000000L). As with the other inverse listeners, nothing is stored while mViewModel
        // is null.
        @Override
        public void onChange() {
            String callbackArg_0 = StoredTDBindingAdapter.getTextFieldInputText(ctfUSDACity);
            PassengerContactViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMUSDACity = viewModel.mUSDACity;
                if (viewModelMUSDACity != null) {
                    viewModelMUSDACity.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener usdaStreetInputListener = new InverseBindingListener() {
        // Writes the USDA street text into mUSDAStreet, which notifies local field 40 (bit
        // 0x10000000000L).
        @Override
        public void onChange() {
            String callbackArg_0 = StoredTDBindingAdapter.getTextFieldInputText(ctfUSDAStreet);
            PassengerContactViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMUSDAStreet = viewModel.mUSDAStreet;
                if (viewModelMUSDAStreet != null) {
                    viewModelMUSDAStreet.set(callbackArg_0);
                }
            }
        }
    };
    // one dirty bit per observed field (0..58), 0x800000000000000L for the view model, 0x1000000000000000L for invalidateAll
    private long mDirtyFlags = -1L;
    /**
     * Second dirty word, tested by hasPendingBindings next to mDirtyFlags and reset to 0 by
     * invalidateAll and executeBindings. Every bit that drives a read or a setter lives in
     * mDirtyFlags.
     */
    private long mDirtyFlags1 = -1L;

    /**
     * mapBindings walks root and collects the 21 tagged views into an array indexed by tag number.
     * The private constructor then unpacks that array.
     */
    public TravelDocInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The 59 passed to super is the number of local field ids: one observer slot for each id 0–58
     * used by onFieldChange and by the registration calls in executeBindings. Adding an observed
     * field means raising this count and adding a case, a bit and a handler. The casts must follow
     * the order of the superclass constructor's parameters. Index 16 is cast to
     * com.jallenex.mobile.ui.CustomTextView, which is a different type from the imported
     * uicomponent CustomTextView.
     */
    private TravelDocInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 59
            , (Button) bindings[7]
            , (CXGroupField) bindings[3]
            , (CXGroupField) bindings[11]
            , (CXGroupField) bindings[20]
            , (CXToggleButton) bindings[15]
            , (CXTextField) bindings[4]
            , (CXTextField) bindings[10]
            , (CXTextField) bindings[19]
            , (CXTextField) bindings[18]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[16]
            , (CustomTextView) bindings[6]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[12]
            );
        // Each setTag(null) removes the binding_N marker that mapBindings used to find the view.
        // The tag slot is empty once construction ends.
        this.btnCopyInfo.setTag(null);
        this.cgfBasicInfoPhoneNumber.setTag(null);
        this.cgfEmergencyContactPhoneNumber.setTag(null);
        this.cgfUSDAStateAndZipCode.setTag(null);
        this.ctbUSDATransit.setTag(null);
        this.ctfBasicInfoEmail.setTag(null);
        this.ctfEmergencyContactName.setTag(null);
        this.ctfUSDACity.setTag(null);
        this.ctfUSDAStreet.setTag(null);
        this.ctvUSDATransitRemark.setTag(null);
        this.ctxCopyInfo.setTag(null);
        this.llBasicInfo.setTag(null);
        this.llCopyFromFirstPax.setTag(null);
        this.llEmergencyContact.setTag(null);
        this.llUSDA.setTag(null);
        // Index 0 is the layout root. Only this class keeps it, and it is passed to setRootTag
        // below.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.usdaHeaderText = (CustomTextView) bindings[13];
        this.usdaHeaderText.setTag(null);
        this.transitPaxLayout = (RelativeLayout) bindings[14];
        this.transitPaxLayout.setTag(null);
        this.transitPaxContainer = (LinearLayout) bindings[17];
        this.transitPaxContainer.setTag(null);
        this.basicInfoHeaderText = (CustomTextView) bindings[2];
        this.basicInfoHeaderText.setTag(null);
        this.emergencyContactHeaderText = (CustomTextView) bindings[9];
        this.emergencyContactHeaderText.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Replaces the -1L initial value of mDirtyFlags with bit 60 alone and requests the first
        // pass. Until that pass runs, the views show whatever the layout declares.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 0x1000000000000000L and drops any pending field bits. This loses
     * nothing, because every read and setter mask in executeBindings contains bit 60, so the next
     * pass re-reads every field. Bit 60 alone also gates the block that attaches the inverse
     * listeners and the localized transit remark.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000000000000000L;
                mDirtyFlags1 = 0L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while either dirty word has any bit set. It reads both words under the
     * same lock that onFieldChange, setViewModel and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 2, the same id setViewModel notifies. A non-null object of another
     * type fails the cast with a ClassCastException. Any other id returns false and leaves the
     * binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((PassengerContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x800000000000000L, so the scheduled pass sees the new
     * instance. OR keeps field bits that are still pending. Every read mask includes bit 59, so
     * the pass re-reads each field from the new model and re-registers. That moves every observer
     * off the old model's fields. Passing null unregisters them all and writes null, 0 or false to
     * the views. notifyPropertyChanged(2) tells observers of this binding that its variable
     * changed.
     */
    @Override
    public void setViewModel(@Nullable PassengerContactViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000000000000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Dispatches a change from the observer slot localFieldId to the handler that owns that id.
     * The ids are the same numbers passed to updateRegistration and updateLiveDataRegistration in
     * executeBindings. Each handler ORs 1L << localFieldId into mDirtyFlags; for example, id 21
     * gives 1L << 21 = 0x200000L. A true result makes the base class request a rebind. An id
     * outside 0–58 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUSDAZipCodeTitleChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onEmergencyContactPhoneNumberFieldStateChanged((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onIsMaskCopyInfoLabelChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onIsBasicInfoDisplayChanged((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onCopyInfoLabelChanged((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onUSDAStreetFieldStateChanged((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onBasicInfoPhoneNumberCodeDisplayChanged((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onEmergencyContactPhoneNumberCodeDisplayChanged((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onUSDACityTitleChanged((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onBasicInfoPhoneNumberChanged((ObservableField<String>) object, fieldId);
            case 10 :
                return onBtnCopyTextChanged((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onBasicInfoPhoneNumberShowMoreIconChanged((MutableLiveData<Integer>) object, fieldId);
            case 12 :
                return onBasicInfoEmailFieldMaskedChanged((MutableLiveData<Boolean>) object, fieldId);
            case 13 :
                return onUSDAStateAndZipCodeShowMoreIconChanged((MutableLiveData<Integer>) object, fieldId);
            case 14 :
                return onBasicInfoEmailTitleChanged((MutableLiveData<String>) object, fieldId);
            case 15 :
                return onIsUSDADisplayChanged((MutableLiveData<Boolean>) object, fieldId);
            case 16 :
                return onUSDAStateAndZipCodeErrMsgChanged((MutableLiveData<String>) object, fieldId);
            case 17 :
                return onEmergencyContactPhoneNumberHintChanged((MutableLiveData<String>) object, fieldId);
            case 18 :
                return onEmergencyContactPhoneNumberChanged((ObservableField<String>) object, fieldId);
            case 19 :
                return onEmergencyContactNameFieldMaskedChanged((MutableLiveData<Boolean>) object, fieldId);
            case 20 :
                return onEmergencyContactPhoneNumberTitleChanged((MutableLiveData<String>) object, fieldId);
            case 21 :
                return onIsTransitPaxChanged((ObservableBoolean) object, fieldId);
            case 22 :
                return onUSDACityErrMsgChanged((MutableLiveData<String>) object, fieldId);
            case 23 :
                return onBasicInfoPhoneNumberHintChanged((MutableLiveData<String>) object, fieldId);
            case 24 :
                return onUSDAZipCodeChanged((ObservableField<String>) object, fieldId);
            case 25 :
                return onEmergencyContactNameHintChanged((MutableLiveData<String>) object, fieldId);
            case 26 :
                return onUSDACityFieldStateChanged((MutableLiveData<Integer>) object, fieldId);
            case 27 :
                return onUSDACityFieldMaskedChanged((MutableLiveData<Boolean>) object, fieldId);
            case 28 :
                return onEmergencyContactNameFieldStateChanged((MutableLiveData<Integer>) object, fieldId);
            case 29 :
                return onEmergencyContactPhoneNumberErrMsgChanged((MutableLiveData<String>) object, fieldId);
            case 30 :
                return onEmergencyContactPhoneNumberShowMoreIconChanged((MutableLiveData<Integer>) object, fieldId);
            case 31 :
                return onUSDAStreetHintChanged((MutableLiveData<String>) object, fieldId);
            case 32 :
                return onIsEmergencyContactDisplayChanged((MutableLiveData<Boolean>) object, fieldId);
            case 33 :
                return onUSDAStateAndZipCodeFieldMaskedChanged((MutableLiveData<Boolean>) object, fieldId);
            case 34 :
                return onUSDAZipCodeHintChanged((MutableLiveData<String>) object, fieldId);
            case 35 :
                return onUSDAStateAndZipCodeFieldStateChanged((MutableLiveData<Integer>) object, fieldId);
            case 36 :
                return onBasicInfoEmailChanged((ObservableField<String>) object, fieldId);
            case 37 :
                return onUSDACityChanged((ObservableField<String>) object, fieldId);
            case 38 :
                return onUSDAStreetTitleChanged((MutableLiveData<String>) object, fieldId);
            case 39 :
                return onEmergencyContactNameChanged((ObservableField<String>) object, fieldId);
            case 40 :
                return onUSDAStreetChanged((ObservableField<String>) object, fieldId);
            case 41 :
                return onUSDAStreetFieldMaskedChanged((MutableLiveData<Boolean>) object, fieldId);
            case 42 :
                return onUSDAStateNameDisplayChanged((MutableLiveData<String>) object, fieldId);
            case 43 :
                return onUSDACityHintChanged((MutableLiveData<String>) object, fieldId);
            case 44 :
                return onEmergencyContactNameTitleChanged((MutableLiveData<String>) object, fieldId);
            case 45 :
                return onBasicInfoPhoneNumberErrMsgChanged((MutableLiveData<String>) object, fieldId);
            case 46 :
                return onEmergencyContactNameErrMsgChanged((MutableLiveData<String>) object, fieldId);
            case 47 :
                return onIsCopyInfoPanelDisplayChanged((MutableLiveData<Boolean>) object, fieldId);
            case 48 :
                return onBasicInfoPhoneNumberFieldStateChanged((MutableLiveData<Integer>) object, fieldId);
            case 49 :
                return onBasicInfoEmailFieldStateChanged((MutableLiveData<Integer>) object, fieldId);
            case 50 :
                return onUSDAStreetErrMsgChanged((MutableLiveData<String>) object, fieldId);
            case 51 :
                return onBasicInfoEmailHintChanged((MutableLiveData<String>) object, fieldId);
            case 52 :
                return onUSDAStateTitleChanged((MutableLiveData<String>) object, fieldId);
            case 53 :
                return onBasicInfoPhoneNumberTitleChanged((MutableLiveData<String>) object, fieldId);
            case 54 :
                return onUSDAStateHintChanged((MutableLiveData<String>) object, fieldId);
            case 55 :
                return onBasicInfoEmailErrMsgChanged((MutableLiveData<String>) object, fieldId);
            case 56 :
                return onEmergencyContactPhoneNumberFieldMaskedChanged((MutableLiveData<Boolean>) object, fieldId);
            case 57 :
                return onIsEmergencyContactMandatoryChanged((MutableLiveData<Boolean>) object, fieldId);
            case 58 :
                return onBasicInfoPhoneNumberFieldMaskedChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the field dirty. LiveData changes arrive with fieldId 0, and so does a
     * whole-object notification from an ObservableField. Any other fieldId returns false and
     * triggers no rebind. Bit 0x1L (id 0) later re-reads mUSDAZipCodeTitle and feeds
     * cgfUSDAStateAndZipCode.setLabelInputTitle.
     */
    private boolean onUSDAZipCodeTitleChanged(MutableLiveData<String> USDAZipCodeTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2L (id 1) re-reads the emergency contact phone field state. That one read feeds both
     * setGroupFieldState and setIsNotifyMessageDisplay on cgfEmergencyContactPhoneNumber.
     */
    private boolean onEmergencyContactPhoneNumberFieldStateChanged(MutableLiveData<Integer> EmergencyContactPhoneNumberFieldState, int fieldId) {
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
    /**
     * Bit 0x4L (id 2) drives ViewBinder.maskControl on ctxCopyInfo.
     */
    private boolean onIsMaskCopyInfoLabelChanged(MutableLiveData<Boolean> IsMaskCopyInfoLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8L (id 3) recomputes the visibility of llBasicInfo from isBasicInfoDisplay.
     */
    private boolean onIsBasicInfoDisplayChanged(MutableLiveData<Boolean> IsBasicInfoDisplay, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10L (id 4) re-reads mCopyInfoLabel into the text of ctxCopyInfo.
     */
    private boolean onCopyInfoLabelChanged(MutableLiveData<String> CopyInfoLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20L (id 5) sets the text field state of ctfUSDAStreet.
     */
    private boolean onUSDAStreetFieldStateChanged(MutableLiveData<Integer> USDAStreetFieldState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40L (id 6) feeds the code label of cgfBasicInfoPhoneNumber.
     */
    private boolean onBasicInfoPhoneNumberCodeDisplayChanged(MutableLiveData<String> BasicInfoPhoneNumberCodeDisplay, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80L (id 7) feeds the code label of cgfEmergencyContactPhoneNumber.
     */
    private boolean onEmergencyContactPhoneNumberCodeDisplayChanged(MutableLiveData<String> EmergencyContactPhoneNumberCodeDisplay, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100L (id 8) sets the title of ctfUSDACity.
     */
    private boolean onUSDACityTitleChanged(MutableLiveData<String> USDACityTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x200L (id 9) belongs to the two-way phone number. It fires both for view-model writes
     * and for edits relayed by basicInfoPhoneNumberInputListener.
     */
    private boolean onBasicInfoPhoneNumberChanged(ObservableField<String> BasicInfoPhoneNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x400L (id 10) re-reads mBtnCopyText into the text of btnCopyInfo.
     */
    private boolean onBtnCopyTextChanged(MutableLiveData<String> BtnCopyText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x800L (id 11) passes the show-more icon value of the basic info phone number to
     * setDrawableShowMoreIcon.
     */
    private boolean onBasicInfoPhoneNumberShowMoreIconChanged(MutableLiveData<Integer> BasicInfoPhoneNumberShowMoreIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1000L (id 12) toggles input masking on ctfBasicInfoEmail.
     */
    private boolean onBasicInfoEmailFieldMaskedChanged(MutableLiveData<Boolean> BasicInfoEmailFieldMasked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2000L (id 13) sets the show-more icon of cgfUSDAStateAndZipCode.
     */
    private boolean onUSDAStateAndZipCodeShowMoreIconChanged(MutableLiveData<Integer> USDAStateAndZipCodeShowMoreIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4000L (id 14) sets the title of ctfBasicInfoEmail.
     */
    private boolean onBasicInfoEmailTitleChanged(MutableLiveData<String> BasicInfoEmailTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8000L (id 15) recomputes the visibility of llUSDA.
     */
    private boolean onIsUSDADisplayChanged(MutableLiveData<Boolean> IsUSDADisplay, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10000L (id 16) sets the label error message of cgfUSDAStateAndZipCode.
     */
    private boolean onUSDAStateAndZipCodeErrMsgChanged(MutableLiveData<String> USDAStateAndZipCodeErrMsg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20000L (id 17) sets the input hint of cgfEmergencyContactPhoneNumber.
     */
    private boolean onEmergencyContactPhoneNumberHintChanged(MutableLiveData<String> EmergencyContactPhoneNumberHint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40000L (id 18) is for the two-way emergency contact phone number, written from the
     * view by emergencyContactPhoneNumberInputListener.
     */
    private boolean onEmergencyContactPhoneNumberChanged(ObservableField<String> EmergencyContactPhoneNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80000L (id 19) toggles input masking on ctfEmergencyContactName.
     */
    private boolean onEmergencyContactNameFieldMaskedChanged(MutableLiveData<Boolean> EmergencyContactNameFieldMasked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x200000L is not this one: id 20 is bit 0x100000L, which sets the input title of
     * cgfEmergencyContactPhoneNumber.
     */
    private boolean onEmergencyContactPhoneNumberTitleChanged(MutableLiveData<String> EmergencyContactPhoneNumberTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 21 observes an ObservableBoolean rather than LiveData, so its notification does not
     * depend on a lifecycle owner. Bit 0x200000L re-applies both the checked state of
     * ctbUSDATransit and the visibility of transitPaxContainer.
     */
    private boolean onIsTransitPaxChanged(ObservableBoolean IsTransitPax, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x400000L (id 22) sets the notify message of ctfUSDACity.
     */
    private boolean onUSDACityErrMsgChanged(MutableLiveData<String> USDACityErrMsg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x800000L (id 23) sets the input hint of cgfBasicInfoPhoneNumber.
     */
    private boolean onBasicInfoPhoneNumberHintChanged(MutableLiveData<String> BasicInfoPhoneNumberHint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1000000L (id 24) is for the two-way zip code held in the input part of
     * cgfUSDAStateAndZipCode.
     */
    private boolean onUSDAZipCodeChanged(ObservableField<String> USDAZipCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2000000L (id 25) sets the hint of ctfEmergencyContactName.
     */
    private boolean onEmergencyContactNameHintChanged(MutableLiveData<String> EmergencyContactNameHint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4000000L (id 26) sets the text field state of ctfUSDACity.
     */
    private boolean onUSDACityFieldStateChanged(MutableLiveData<Integer> USDACityFieldState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8000000L (id 27) toggles input masking on ctfUSDACity.
     */
    private boolean onUSDACityFieldMaskedChanged(MutableLiveData<Boolean> USDACityFieldMasked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10000000L (id 28) sets the text field state of ctfEmergencyContactName.
     */
    private boolean onEmergencyContactNameFieldStateChanged(MutableLiveData<Integer> EmergencyContactNameFieldState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20000000L (id 29) sets the label error message of cgfEmergencyContactPhoneNumber.
     */
    private boolean onEmergencyContactPhoneNumberErrMsgChanged(MutableLiveData<String> EmergencyContactPhoneNumberErrMsg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40000000L (id 30) sets the show-more icon of cgfEmergencyContactPhoneNumber.
     */
    private boolean onEmergencyContactPhoneNumberShowMoreIconChanged(MutableLiveData<Integer> EmergencyContactPhoneNumberShowMoreIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80000000L (id 31) sets the hint of ctfUSDAStreet. It is the last id below 32 and still
     * fits the low half of the long.
     */
    private boolean onUSDAStreetHintChanged(MutableLiveData<String> USDAStreetHint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100000000L (id 32) is the first bit above the low 32. It recomputes the visibility of
     * llEmergencyContact. The literal needs its L suffix, since an int could not hold it.
     */
    private boolean onIsEmergencyContactDisplayChanged(MutableLiveData<Boolean> IsEmergencyContactDisplay, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x200000000L (id 33) masks the input of cgfUSDAStateAndZipCode.
     */
    private boolean onUSDAStateAndZipCodeFieldMaskedChanged(MutableLiveData<Boolean> USDAStateAndZipCodeFieldMasked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x400000000L (id 34) sets the input hint of cgfUSDAStateAndZipCode.
     */
    private boolean onUSDAZipCodeHintChanged(MutableLiveData<String> USDAZipCodeHint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x800000000L (id 35) feeds both the group field state and the notify-message flag of
     * cgfUSDAStateAndZipCode.
     */
    private boolean onUSDAStateAndZipCodeFieldStateChanged(MutableLiveData<Integer> USDAStateAndZipCodeFieldState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1000000000L (id 36) is for the two-way email text of ctfBasicInfoEmail.
     */
    private boolean onBasicInfoEmailChanged(ObservableField<String> BasicInfoEmail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2000000000L (id 37) is for the two-way text of ctfUSDACity.
     */
    private boolean onUSDACityChanged(ObservableField<String> USDACity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4000000000L (id 38) sets the title of ctfUSDAStreet.
     */
    private boolean onUSDAStreetTitleChanged(MutableLiveData<String> USDAStreetTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8000000000L (id 39) is for the two-way text of ctfEmergencyContactName.
     */
    private boolean onEmergencyContactNameChanged(ObservableField<String> EmergencyContactName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10000000000L (id 40) is for the two-way text of ctfUSDAStreet.
     */
    private boolean onUSDAStreetChanged(ObservableField<String> USDAStreet, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20000000000L (id 41) toggles input masking on ctfUSDAStreet.
     */
    private boolean onUSDAStreetFieldMaskedChanged(MutableLiveData<Boolean> USDAStreetFieldMasked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40000000000L (id 42) puts the state name into the code label of
     * cgfUSDAStateAndZipCode.
     */
    private boolean onUSDAStateNameDisplayChanged(MutableLiveData<String> USDAStateNameDisplay, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80000000000L (id 43) sets the hint of ctfUSDACity.
     */
    private boolean onUSDACityHintChanged(MutableLiveData<String> USDACityHint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100000000000L (id 44) sets the title of ctfEmergencyContactName.
     */
    private boolean onEmergencyContactNameTitleChanged(MutableLiveData<String> EmergencyContactNameTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100000000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x200000000000L (id 45) sets the label error message of cgfBasicInfoPhoneNumber.
     */
    private boolean onBasicInfoPhoneNumberErrMsgChanged(MutableLiveData<String> BasicInfoPhoneNumberErrMsg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200000000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x400000000000L (id 46) sets the notify message of ctfEmergencyContactName.
     */
    private boolean onEmergencyContactNameErrMsgChanged(MutableLiveData<String> EmergencyContactNameErrMsg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x800000000000L (id 47) recomputes the visibility of llCopyFromFirstPax.
     */
    private boolean onIsCopyInfoPanelDisplayChanged(MutableLiveData<Boolean> IsCopyInfoPanelDisplay, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800000000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1000000000000L (id 48) feeds both the group field state and the notify-message flag of
     * cgfBasicInfoPhoneNumber.
     */
    private boolean onBasicInfoPhoneNumberFieldStateChanged(MutableLiveData<Integer> BasicInfoPhoneNumberFieldState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000000000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2000000000000L (id 49) sets the text field state of ctfBasicInfoEmail. Unlike the
     * phone fields, no error flag is derived from it.
     */
    private boolean onBasicInfoEmailFieldStateChanged(MutableLiveData<Integer> BasicInfoEmailFieldState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000000000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4000000000000L (id 50) sets the notify message of ctfUSDAStreet.
     */
    private boolean onUSDAStreetErrMsgChanged(MutableLiveData<String> USDAStreetErrMsg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000000000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8000000000000L (id 51) sets the hint of ctfBasicInfoEmail.
     */
    private boolean onBasicInfoEmailHintChanged(MutableLiveData<String> BasicInfoEmailHint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000000000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10000000000000L (id 52) sets the code title of cgfUSDAStateAndZipCode.
     */
    private boolean onUSDAStateTitleChanged(MutableLiveData<String> USDAStateTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000000000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20000000000000L (id 53) sets the input title of cgfBasicInfoPhoneNumber.
     */
    private boolean onBasicInfoPhoneNumberTitleChanged(MutableLiveData<String> BasicInfoPhoneNumberTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20000000000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40000000000000L (id 54) sets the code hint of cgfUSDAStateAndZipCode.
     */
    private boolean onUSDAStateHintChanged(MutableLiveData<String> USDAStateHint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40000000000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80000000000000L (id 55) sets the notify message of ctfBasicInfoEmail.
     */
    private boolean onBasicInfoEmailErrMsgChanged(MutableLiveData<String> BasicInfoEmailErrMsg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80000000000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100000000000000L (id 56) masks the input of cgfEmergencyContactPhoneNumber.
     */
    private boolean onEmergencyContactPhoneNumberFieldMaskedChanged(MutableLiveData<Boolean> EmergencyContactPhoneNumberFieldMasked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100000000000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x200000000000000L (id 57) makes executeBindings choose between the two emergency
     * contact headers and rewrite emergencyContactHeaderText.
     */
    private boolean onIsEmergencyContactMandatoryChanged(MutableLiveData<Boolean> IsEmergencyContactMandatory, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200000000000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x400000000000000L (id 58) is the highest field bit. It sits just below bit 59
     * (view-model swap), so a new observed field would need a new bit layout, not simply the next
     * bit.
     */
    private boolean onBasicInfoPhoneNumberFieldMaskedChanged(MutableLiveData<Boolean> BasicInfoPhoneNumberFieldMasked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400000000000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on the UI thread when the base class executes pending bindings. It works in three
     * phases. First it snapshots and clears the dirty bits. Then it re-reads each field whose bit
     * is set, together with its registration, into a local. Finally it calls each view setter
     * whose mask matches. The header choice between the read and write phases adds scratch bits 61
     * and 62 to the local copy only.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reads and setters use this local snapshot. A change that arrives during the pass
            // sets a bit in the freshly cleared field and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            mDirtyFlags1 = 0L;
        }
        // Every read in this pass uses this local copy, even if setViewModel runs on another
        // thread partway through.
        PassengerContactViewModel viewModel = mViewModel;
        // These null, 0 and false defaults are what a setter would write if its read were skipped.
        CXGroupField.ActionListener usdaStateAndZipCodeListener = null;
        CXTextField.TextFieldEventListener basicInfoEmailListener = null;
        CXGroupField.ActionListener emergencyContactPhoneNumberListener = null;
        CXTextField.TextFieldEventListener usdaCityListener = null;
        View.OnClickListener copyInfoClickListener = null;
        CXTextField.TextFieldEventListener emergencyContactNameListener = null;
        CXTextField.TextFieldEventListener usdaStreetListener = null;
        CXGroupField.ActionListener basicInfoPhoneNumberListener = null;
        TravelDocClickListener transitPaxClickListener = null;
        String usdaHeader = null;
        String basicInfoHeader = null;
        boolean isEmergencyContactMandatory = false;
        boolean basicInfoPhoneNumberFieldMasked = false;
        boolean emergencyContactPhoneNumberError = false;
        int emergencyContactPhoneNumberFieldState = 0;
        boolean isMaskCopyInfoLabel = false;
        String emergencyContactPhoneNumberCode = null;
        String usdaZipCodeTitle = null;
        int basicInfoVisibility = 0;
        int usdaStreetFieldState = 0;
        String basicInfoPhoneNumberCode = null;
        int copyFromFirstPaxVisibility = 0;
        String copyInfoLabel = null;
        String basicInfoPhoneNumber = null;
        int basicInfoPhoneNumberShowMoreIcon = 0;
        boolean basicInfoEmailFieldMasked = false;
        int usdaStateAndZipCodeShowMoreIcon = 0;
        String basicInfoEmailTitle = null;
        String usdaCityTitle = null;
        int usdaVisibility = 0;
        String emergencyContactPhoneNumber = null;
        boolean emergencyContactNameFieldMasked = false;
        String emergencyContactPhoneNumberTitle = null;
        String usdaStateAndZipCodeErrMsg = null;
        boolean isTransitPax = false;
        String usdaCityErrMsg = null;
        String basicInfoPhoneNumberHint = null;
        String usdaZipCode = null;
        String emergencyContactNameHint = null;
        String emergencyContactPhoneNumberHint = null;
        int usdaCityFieldState = 0;
        boolean usdaCityFieldMasked = false;
        int emergencyContactNameFieldState = 0;
        String emergencyContactPhoneNumberErrMsg = null;
        int emergencyContactPhoneNumberShowMoreIcon = 0;
        String usdaStreetHint = null;
        int transitPaxVisibility = 0;
        int emergencyContactVisibility = 0;
        String usdaZipCodeHint = null;
        int usdaStateAndZipCodeFieldState = 0;
        boolean usdaStateAndZipCodeFieldMasked = false;
        String basicInfoEmail = null;
        String usdaCity = null;
        String usdaStreetTitle = null;
        String emergencyContactName = null;
        String usdaStreet = null;
        boolean usdaStreetFieldMasked = false;
        String usdaStateNameDisplay = null;
        String usdaCityHint = null;
        String emergencyContactNameTitle = null;
        String basicInfoPhoneNumberErrMsg = null;
        String emergencyContactNameErrMsg = null;
        boolean usdaStateAndZipCodeError = false;
        int basicInfoPhoneNumberFieldState = 0;
        boolean basicInfoPhoneNumberError = false;
        int basicInfoEmailFieldState = 0;
        String usdaStreetErrMsg = null;
        String basicInfoEmailHint = null;
        String usdaStateTitle = null;
        String basicInfoPhoneNumberTitle = null;
        String usdaStateHint = null;
        String basicInfoEmailErrMsg = null;
        boolean emergencyContactPhoneNumberFieldMasked = false;
        String btnCopyText = null;

        // 0x1fffffffffffffffL covers bits 0–60, the field bits plus the swap and full-rebind bits.
        // When none is set, all reads are skipped and only setters gated by the scratch bits could
        // run.
        if ((dirtyFlags & 0x1fffffffffffffffL) != 0L) {
            // Each read mask is the field's own bit plus 0x1800000000000000L, that is bit 59 and
            // bit 60. Here 0x1800000000000001L = bit 0 | bit 59 | bit 60, so the zip code title is
            // re-read after its own change, after a view-model swap and after invalidateAll.
            if ((dirtyFlags & 0x1800000000000001L) != 0L) {
                LiveData<String> viewModelMUSDAZipCodeTitle = viewModel != null ? viewModel.mUSDAZipCodeTitle : null;
                // Re-points observer slot 0 at the current model's LiveData. With a null argument
                // it unregisters, so a removed model stops notifying. LiveData values are only
                // observed while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelMUSDAZipCodeTitle);
                // A missing view model, a missing LiveData or an unset value all give a null
                // title.
                usdaZipCodeTitle = viewModelMUSDAZipCodeTitle != null ? viewModelMUSDAZipCodeTitle.getValue() : null;
            }
            if ((dirtyFlags & 0x1800000000000002L) != 0L) {
                LiveData<Integer> viewModelMEmergencyContactPhoneNumberFieldState = viewModel != null ? viewModel.mEmergencyContactPhoneNumberFieldState : null;
                updateLiveDataRegistration(1, viewModelMEmergencyContactPhoneNumberFieldState);
                // safeUnbox turns a null Integer into 0, so an unset state becomes state 0.
                emergencyContactPhoneNumberFieldState = ViewDataBinding.safeUnbox(viewModelMEmergencyContactPhoneNumberFieldState != null
                        ? viewModelMEmergencyContactPhoneNumberFieldState.getValue() : null);
                // The view model decides which state values count as errors. With no view model
                // the flag is false, so no notify message is shown.
                emergencyContactPhoneNumberError = viewModel != null && viewModel.isErrorState(emergencyContactPhoneNumberFieldState);
            }
            // These members are plain fields of the view model, not observables, and have no bits
            // of their own. They are read only on a swap or a full rebind, so later changes to
            // them appear only after setViewModel or invalidateAll. With no view model they stay
            // null, and the setter block below detaches every listener and blanks both headers.
            if ((dirtyFlags & 0x1800000000000000L) != 0L && viewModel != null) {
                usdaStateAndZipCodeListener = viewModel.mUSDAStateAndZipCodeListener;
                basicInfoEmailListener = viewModel.mBasicInfoEmailListener;
                emergencyContactPhoneNumberListener = viewModel.mEmergencyContactPhoneNumberListener;
                // One TravelDocClickListener is created lazily and kept for the binding's
                // lifetime. Later swaps only retarget it through setValue.
                TravelDocClickListener clickListener = this.travelDocClickListener;
                if (clickListener == null) {
                    clickListener = new TravelDocClickListener();
                    this.travelDocClickListener = clickListener;
                }
                // setValue returns the listener itself for a non-null model. The null branch never
                // runs here because the whole block requires a view model.
                transitPaxClickListener = clickListener.setValue(viewModel);
                basicInfoHeader = viewModel.mBasicInfoHeader;
                usdaCityListener = viewModel.mUSDACityListener;
                basicInfoPhoneNumberListener = viewModel.mBasicInfoPhoneNumberListener;
                usdaStreetListener = viewModel.mUSDAStreetListener;
                copyInfoClickListener = viewModel.mOnCopyInfoClickInterface;
                emergencyContactNameListener = viewModel.mEmergencyContactNameListener;
                usdaHeader = viewModel.mUSDAHeader;
            }
            if ((dirtyFlags & 0x1800000000000004L) != 0L) {
                LiveData<Boolean> viewModelMIsMaskCopyInfoLabel = viewModel != null ? viewModel.mIsMaskCopyInfoLabel : null;
                updateLiveDataRegistration(2, viewModelMIsMaskCopyInfoLabel);
                // A null Boolean unboxes to false, so the copy label stays unmasked until the view
                // model says otherwise.
                isMaskCopyInfoLabel = ViewDataBinding.safeUnbox(viewModelMIsMaskCopyInfoLabel != null
                        ? viewModelMIsMaskCopyInfoLabel.getValue() : null);
            }
            if ((dirtyFlags & 0x1800000000000008L) != 0L) {
                LiveData<Boolean> viewModelIsBasicInfoDisplay = viewModel != null ? viewModel.isBasicInfoDisplay : null;
                updateLiveDataRegistration(3, viewModelIsBasicInfoDisplay);
                boolean isBasicInfoDisplay = ViewDataBinding.safeUnbox(viewModelIsBasicInfoDisplay != null
                        ? viewModelIsBasicInfoDisplay.getValue() : null);
                if (!isBasicInfoDisplay) {
                    dirtyFlags |= 0x8000000000000000L;
                }
                // An unset or missing isBasicInfoDisplay unboxes to false, so the block is GONE by
                // default.
                basicInfoVisibility = isBasicInfoDisplay ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1800000000000010L) != 0L) {
                LiveData<String> viewModelMCopyInfoLabel = viewModel != null ? viewModel.mCopyInfoLabel : null;
                updateLiveDataRegistration(4, viewModelMCopyInfoLabel);
                copyInfoLabel = viewModelMCopyInfoLabel != null ? viewModelMCopyInfoLabel.getValue() : null;
            }
            if ((dirtyFlags & 0x1800000000000020L) != 0L) {
                LiveData<Integer> viewModelMUSDAStreetFieldState = viewModel != null ? viewModel.mUSDAStreetFieldState : null;
                updateLiveDataRegistration(5, viewModelMUSDAStreetFieldState);
                usdaStreetFieldState = ViewDataBinding.safeUnbox(viewModelMUSDAStreetFieldState != null
                        ? viewModelMUSDAStreetFieldState.getValue() : null);
            }
            if ((dirtyFlags & 0x1800000000000040L) != 0L) {
                LiveData<String> viewModelMBasicInfoPhoneNumberCodeDisplay = viewModel != null ? viewModel.mBasicInfoPhoneNumberCodeDisplay : null;
                updateLiveDataRegistration(6, viewModelMBasicInfoPhoneNumberCodeDisplay);
                basicInfoPhoneNumberCode = viewModelMBasicInfoPhoneNumberCodeDisplay != null ? viewModelMBasicInfoPhoneNumberCodeDisplay.getValue() : null;
            }
            if ((dirtyFlags & 0x1800000000000080L) != 0L) {
                LiveData<String> viewModelMEmergencyContactPhoneNumberCodeDisplay = viewModel != null ? viewModel.mEmergencyContactPhoneNumberCodeDisplay : null;
                updateLiveDataRegistration(7, viewModelMEmergencyContactPhoneNumberCodeDisplay);
                emergencyContactPhoneNumberCode = viewModelMEmergencyContactPhoneNumberCodeDisplay != null ? viewModelMEmergencyContactPhoneNumberCodeDisplay.getValue() : null;
            }
            if ((dirtyFlags & 0x1800000000000100L) != 0L) {
                LiveData<String> viewModelMUSDACityTitle = viewModel != null ? viewModel.mUSDACityTitle : null;
                updateLiveDataRegistration(8, viewModelMUSDACityTitle);
                usdaCityTitle = viewModelMUSDACityTitle != null ? viewModelMUSDACityTitle.getValue() : null;
            }
            if ((dirtyFlags & 0x1800000000000200L) != 0L) {
                ObservableField<String> viewModelMBasicInfoPhoneNumber = viewModel != null ? viewModel.mBasicInfoPhoneNumber : null;
                // Uses updateRegistration instead of updateLiveDataRegistration because the
                // two-way fields are ObservableField values. Their notifications reach
                // onFieldChange without a lifecycle owner.
                updateRegistration(9, viewModelMBasicInfoPhoneNumber);
                basicInfoPhoneNumber = viewModelMBasicInfoPhoneNumber != null ? viewModelMBasicInfoPhoneNumber.get() : null;
            }
            if ((dirtyFlags & 0x1800000000000400L) != 0L) {
                LiveData<String> viewModelMBtnCopyText = viewModel != null ? viewModel.mBtnCopyText : null;
                updateLiveDataRegistration(10, viewModelMBtnCopyText);
                btnCopyText = viewModelMBtnCopyText != null ? viewModelMBtnCopyText.getValue() : null;
            }
            if ((dirtyFlags & 0x1800000000000800L) != 0L) {
                LiveData<Integer> viewModelMBasicInfoPhoneNumberShowMoreIcon = viewModel != null ? viewModel.mBasicInfoPhoneNumberShowMoreIcon : null;
                updateLiveDataRegistration(11, viewModelMBasicInfoPhoneNumberShowMoreIcon);
                basicInfoPhoneNumberShowMoreIcon = ViewDataBinding.safeUnbox(viewModelMBasicInfoPhoneNumberShowMoreIcon != null
                        ? viewModelMBasicInfoPhoneNumberShowMoreIcon.getValue() : null);
            }
            if ((dirtyFlags & 0x1800000000001000L) != 0L) {
                LiveData<Boolean> viewModelMBasicInfoEmailFieldMasked = viewModel != null ? viewModel.mBasicInfoEmailFieldMasked : null;
                updateLiveDataRegistration(12, viewModelMBasicInfoEmailFieldMasked);
                basicInfoEmailFieldMasked = ViewDataBinding.safeUnbox(viewModelMBasicInfoEmailFieldMasked != null
                        ? viewModelMBasicInfoEmailFieldMasked.getValue() : null);
            }
            if ((dirtyFlags & 0x1800000000002000L) != 0L) {
                LiveData<Integer> viewModelMUSDAStateAndZipCodeShowMoreIcon = viewModel != null ? viewModel.mUSDAStateAndZipCodeShowMoreIcon : null;
                updateLiveDataRegistration(13, viewModelMUSDAStateAndZipCodeShowMoreIcon);
                usdaStateAndZipCodeShowMoreIcon = ViewDataBinding.safeUnbox(viewModelMUSDAStateAndZipCodeShowMoreIcon != null
                        ? viewModelMUSDAStateAndZipCodeShowMoreIcon.getValue() : null);
            }
            if ((dirtyFlags & 0x1800000000004000L) != 0L) {
                LiveData<String> viewModelMBasicInfoEmailTitle = viewModel != null ? viewModel.mBasicInfoEmailTitle : null;
                updateLiveDataRegistration(14, viewModelMBasicInfoEmailTitle);
                basicInfoEmailTitle = viewModelMBasicInfoEmailTitle != null ? viewModelMBasicInfoEmailTitle.getValue() : null;
            }
            if ((dirtyFlags & 0x1800000000008000L) != 0L) {
                LiveData<Boolean> viewModelIsUSDADisplay = viewModel != null ? viewModel.isUSDADisplay : null;
                updateLiveDataRegistration(15, viewModelIsUSDADisplay);
                // Example: a value of true gives View.VISIBLE (0). False, null or no view model
                // gives View.GONE (8), and llUSDA is removed from layout.
                usdaVisibility = ViewDataBinding.safeUnbox(viewModelIsUSDADisplay != null ? viewModelIsUSDADisplay.getValue() : null)
                        ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1800000000010000L) != 0L) {
                LiveData<String> viewModelMUSDAStateAndZipCodeErrMsg = viewModel != null ? viewModel.mUSDAStateAndZipCodeErrMsg : null;
                updateLiveDataRegistration(16, viewModelMUSDAStateAndZipCodeErrMsg);
                usdaStateAndZipCodeErrMsg = viewModelMUSDAStateAndZipCodeErrMsg != null ? viewModelMUSDAStateAndZipCodeErrMsg.getValue() : null;
            }
            if ((dirtyFlags & 0x1800000000020000L) != 0L) {
                LiveData<String> viewModelMEmergencyContactPhoneNumberHint = viewModel != null ? viewModel.mEmergencyContactPhoneNumberHint : null;
                updateLiveDataRegistration(17, viewModelMEmergencyContactPhoneNumberHint);
                emergencyContactPhoneNumberHint = viewModelMEmergencyContactPhoneNumberHint != null ? viewModelMEmergencyContactPhoneNumberHint.getValue() : null;
            }
            if ((dirtyFlags & 0x1800000000040000L) != 0L) {
                ObservableField<String> viewModelMEmergencyContactPhoneNumber = viewModel != null ? viewModel.mEmergencyContactPhoneNumber : null;
                updateRegistration(18, viewModelMEmergencyContactPhoneNumber);
                emergencyContactPhoneNumber = viewModelMEmergencyContactPhoneNumber != null ? viewModelMEmergencyContactPhoneNumber.get() : null;
            }
            if ((dirtyFlags & 0x1800000000080000L) != 0L) {
                LiveData<Boolean> viewModelMEmergencyContactNameFieldMasked = viewModel != null ? viewModel.mEmergencyContactNameFieldMasked : null;
                updateLiveDataRegistration(19, viewModelMEmergencyContactNameFieldMasked);
                emergencyContactNameFieldMasked = ViewDataBinding.safeUnbox(viewModelMEmergencyContactNameFieldMasked != null
                        ? viewModelMEmergencyContactNameFieldMasked.getValue() : null);
            }
            if ((dirtyFlags & 0x1800000000100000L) != 0L) {
                LiveData<String> viewModelMEmergencyContactPhoneNumberTitle = viewModel != null ? viewModel.mEmergencyContactPhoneNumberTitle : null;
                updateLiveDataRegistration(20, viewModelMEmergencyContactPhoneNumberTitle);
                emergencyContactPhoneNumberTitle = viewModelMEmergencyContactPhoneNumberTitle != null ? viewModelMEmergencyContactPhoneNumberTitle.getValue() : null;
            }
            if ((dirtyFlags & 0x1800000000200000L) != 0L) {
                ObservableBoolean viewModelIsTransitPax = viewModel != null ? viewModel.isTransitPax : null;
                updateRegistration(21, viewModelIsTransitPax);
                // A missing ObservableBoolean counts as false, so the toggle is unchecked.
                isTransitPax = viewModelIsTransitPax != null && viewModelIsTransitPax.get();
                // the transit details are hidden once the passenger is marked as in transit
                transitPaxVisibility = isTransitPax ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1800000000400000L) != 0L) {
                LiveData<String> viewModelMUSDACityErrMsg = viewModel != null ? viewModel.mUSDACityErrMsg : null;
                updateLiveDataRegistration(22, viewModelMUSDACityErrMsg);
                usdaCityErrMsg = viewModelMUSDACityErrMsg != null ? viewModelMUSDACityErrMsg.getValue() : null;
            }
            if ((dirtyFlags & 0x1800000000800000L) != 0L) {
                LiveData<String> viewModelMBasicInfoPhoneNumberHint = viewModel != null ? viewModel.mBasicInfoPhoneNumberHint : null;
                updateLiveDataRegistration(23, viewModelMBasicInfoPhoneNumberHint);
                basicInfoPhoneNumberHint = viewModelMBasicInfoPhoneNumberHint != null ? viewModelMBasicInfoPhoneNumberHint.getValue() : null;
            }
            if ((dirtyFlags & 0x1800000001000000L) != 0L) {
                ObservableField<String> viewModelMUSDAZipCode = viewModel != null ? viewModel.mUSDAZipCode : null;
                updateRegistration(24, viewModelMUSDAZipCode);
                usdaZipCode = viewModelMUSDAZipCode != null ? viewModelMUSDAZipCode.get() : null;
            }
            if ((dirtyFlags & 0x1800000002000000L) != 0L) {
                LiveData<String> viewModelMEmergencyContactNameHint = viewModel != null ? viewModel.mEmergencyContactNameHint : null;
                updateLiveDataRegistration(25, viewModelMEmergencyContactNameHint);
                emergencyContactNameHint = viewModelMEmergencyContactNameHint != null ? viewModelMEmergencyContactNameHint.getValue() : null;
            }
            if ((dirtyFlags & 0x1800000004000000L) != 0L) {
                LiveData<Integer> viewModelMUSDACityFieldState = viewModel != null ? viewModel.mUSDACityFieldState : null;
                updateLiveDataRegistration(26, viewModelMUSDACityFieldState);
                usdaCityFieldState = ViewDataBinding.safeUnbox(viewModelMUSDACityFieldState != null
                        ? viewModelMUSDACityFieldState.getValue() : null);
            }
            if ((dirtyFlags & 0x1800000008000000L) != 0L) {
                LiveData<Boolean> viewModelMUSDACityFieldMasked = viewModel != null ? viewModel.mUSDACityFieldMasked : null;
                updateLiveDataRegistration(27, viewModelMUSDACityFieldMasked);
                usdaCityFieldMasked = ViewDataBinding.safeUnbox(viewModelMUSDACityFieldMasked != null
                        ? viewModelMUSDACityFieldMasked.getValue() : null);
            }
            if ((dirtyFlags & 0x1800000010000000L) != 0L) {
                LiveData<Integer> viewModelMEmergencyContactNameFieldState = viewModel != null ? viewModel.mEmergencyContactNameFieldState : null;
                updateLiveDataRegistration(28, viewModelMEmergencyContactNameFieldState);
                emergencyContactNameFieldState = ViewDataBinding.safeUnbox(viewModelMEmergencyContactNameFieldState != null
                        ? viewModelMEmergencyContactNameFieldState.getValue() : null);
            }
            if ((dirtyFlags & 0x1800000020000000L) != 0L) {
                LiveData<String> viewModelMEmergencyContactPhoneNumberErrMsg = viewModel != null ? viewModel.mEmergencyContactPhoneNumberErrMsg : null;
                updateLiveDataRegistration(29, viewModelMEmergencyContactPhoneNumberErrMsg);
                emergencyContactPhoneNumberErrMsg = viewModelMEmergencyContactPhoneNumberErrMsg != null ? viewModelMEmergencyContactPhoneNumberErrMsg.getValue() : null;
            }
            if ((dirtyFlags & 0x1800000040000000L) != 0L) {
                LiveData<Integer> viewModelMEmergencyContactPhoneNumberShowMoreIcon = viewModel != null ? viewModel.mEmergencyContactPhoneNumberShowMoreIcon : null;
                updateLiveDataRegistration(30, viewModelMEmergencyContactPhoneNumberShowMoreIcon);
                emergencyContactPhoneNumberShowMoreIcon = ViewDataBinding.safeUnbox(viewModelMEmergencyContactPhoneNumberShowMoreIcon != null
                        ? viewModelMEmergencyContactPhoneNumberShowMoreIcon.getValue() : null);
            }
            if ((dirtyFlags & 0x1800000080000000L) != 0L) {
                LiveData<String> viewModelMUSDAStreetHint = viewModel != null ? viewModel.mUSDAStreetHint : null;
                updateLiveDataRegistration(31, viewModelMUSDAStreetHint);
                usdaStreetHint = viewModelMUSDAStreetHint != null ? viewModelMUSDAStreetHint.getValue() : null;
            }
            if ((dirtyFlags & 0x1800000100000000L) != 0L) {
                LiveData<Boolean> viewModelIsEmergencyContactDisplay = viewModel != null ? viewModel.isEmergencyContactDisplay : null;
                updateLiveDataRegistration(32, viewModelIsEmergencyContactDisplay);
                // The emergency contact block is GONE unless isEmergencyContactDisplay holds true.
                emergencyContactVisibility = ViewDataBinding.safeUnbox(viewModelIsEmergencyContactDisplay != null
                        ? viewModelIsEmergencyContactDisplay.getValue() : null) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1800000200000000L) != 0L) {
                LiveData<Boolean> viewModelMUSDAStateAndZipCodeFieldMasked = viewModel != null ? viewModel.mUSDAStateAndZipCodeFieldMasked : null;
                updateLiveDataRegistration(33, viewModelMUSDAStateAndZipCodeFieldMasked);
                usdaStateAndZipCodeFieldMasked = ViewDataBinding.safeUnbox(viewModelMUSDAStateAndZipCodeFieldMasked != null
                        ? viewModelMUSDAStateAndZipCodeFieldMasked.getValue() : null);
            }
            if ((dirtyFlags & 0x1800000400000000L) != 0L) {
                LiveData<String> viewModelMUSDAZipCodeHint = viewModel != null ? viewModel.mUSDAZipCodeHint : null;
                updateLiveDataRegistration(34, viewModelMUSDAZipCodeHint);
                usdaZipCodeHint = viewModelMUSDAZipCodeHint != null ? viewModelMUSDAZipCodeHint.getValue() : null;
            }
            if ((dirtyFlags & 0x1800000800000000L) != 0L) {
                LiveData<Integer> viewModelMUSDAStateAndZipCodeFieldState = viewModel != null ? viewModel.mUSDAStateAndZipCodeFieldState : null;
                updateLiveDataRegistration(35, viewModelMUSDAStateAndZipCodeFieldState);
                usdaStateAndZipCodeFieldState = ViewDataBinding.safeUnbox(viewModelMUSDAStateAndZipCodeFieldState != null
                        ? viewModelMUSDAStateAndZipCodeFieldState.getValue() : null);
                // Same derivation as the emergency contact phone: the zip code's state value is
                // asked whether it is an error, and without a view model the answer is false.
                usdaStateAndZipCodeError = viewModel != null && viewModel.isErrorState(usdaStateAndZipCodeFieldState);
            }
            if ((dirtyFlags & 0x1800001000000000L) != 0L) {
                ObservableField<String> viewModelMBasicInfoEmail = viewModel != null ? viewModel.mBasicInfoEmail : null;
                updateRegistration(36, viewModelMBasicInfoEmail);
                basicInfoEmail = viewModelMBasicInfoEmail != null ? viewModelMBasicInfoEmail.get() : null;
            }
            if ((dirtyFlags & 0x1800002000000000L) != 0L) {
                ObservableField<String> viewModelMUSDACity = viewModel != null ? viewModel.mUSDACity : null;
                updateRegistration(37, viewModelMUSDACity);
                usdaCity = viewModelMUSDACity != null ? viewModelMUSDACity.get() : null;
            }
            if ((dirtyFlags & 0x1800004000000000L) != 0L) {
                LiveData<String> viewModelMUSDAStreetTitle = viewModel != null ? viewModel.mUSDAStreetTitle : null;
                updateLiveDataRegistration(38, viewModelMUSDAStreetTitle);
                usdaStreetTitle = viewModelMUSDAStreetTitle != null ? viewModelMUSDAStreetTitle.getValue() : null;
            }
            if ((dirtyFlags & 0x1800008000000000L) != 0L) {
                ObservableField<String> viewModelMEmergencyContactName = viewModel != null ? viewModel.mEmergencyContactName : null;
                updateRegistration(39, viewModelMEmergencyContactName);
                emergencyContactName = viewModelMEmergencyContactName != null ? viewModelMEmergencyContactName.get() : null;
            }
            if ((dirtyFlags & 0x1800010000000000L) != 0L) {
                ObservableField<String> viewModelMUSDAStreet = viewModel != null ? viewModel.mUSDAStreet : null;
                updateRegistration(40, viewModelMUSDAStreet);
                usdaStreet = viewModelMUSDAStreet != null ? viewModelMUSDAStreet.get() : null;
            }
            if ((dirtyFlags & 0x1800020000000000L) != 0L) {
                LiveData<Boolean> viewModelMUSDAStreetFieldMasked = viewModel != null ? viewModel.mUSDAStreetFieldMasked : null;
                updateLiveDataRegistration(41, viewModelMUSDAStreetFieldMasked);
                usdaStreetFieldMasked = ViewDataBinding.safeUnbox(viewModelMUSDAStreetFieldMasked != null
                        ? viewModelMUSDAStreetFieldMasked.getValue() : null);
            }
            if ((dirtyFlags & 0x1800040000000000L) != 0L) {
                LiveData<String> viewModelMUSDAStateNameDisplay = viewModel != null ? viewModel.mUSDAStateNameDisplay : null;
                updateLiveDataRegistration(42, viewModelMUSDAStateNameDisplay);
                usdaStateNameDisplay = viewModelMUSDAStateNameDisplay != null ? viewModelMUSDAStateNameDisplay.getValue() : null;
            }
            if ((dirtyFlags & 0x1800080000000000L) != 0L) {
                LiveData<String> viewModelMUSDACityHint = viewModel != null ? viewModel.mUSDACityHint : null;
                updateLiveDataRegistration(43, viewModelMUSDACityHint);
                usdaCityHint = viewModelMUSDACityHint != null ? viewModelMUSDACityHint.getValue() : null;
            }
            if ((dirtyFlags & 0x1800100000000000L) != 0L) {
                LiveData<String> viewModelMEmergencyContactNameTitle = viewModel != null ? viewModel.mEmergencyContactNameTitle : null;
                updateLiveDataRegistration(44, viewModelMEmergencyContactNameTitle);
                emergencyContactNameTitle = viewModelMEmergencyContactNameTitle != null ? viewModelMEmergencyContactNameTitle.getValue() : null;
            }
            if ((dirtyFlags & 0x1800200000000000L) != 0L) {
                LiveData<String> viewModelMBasicInfoPhoneNumberErrMsg = viewModel != null ? viewModel.mBasicInfoPhoneNumberErrMsg : null;
                updateLiveDataRegistration(45, viewModelMBasicInfoPhoneNumberErrMsg);
                basicInfoPhoneNumberErrMsg = viewModelMBasicInfoPhoneNumberErrMsg != null ? viewModelMBasicInfoPhoneNumberErrMsg.getValue() : null;
            }
            if ((dirtyFlags & 0x1800400000000000L) != 0L) {
                LiveData<String> viewModelMEmergencyContactNameErrMsg = viewModel != null ? viewModel.mEmergencyContactNameErrMsg : null;
                updateLiveDataRegistration(46, viewModelMEmergencyContactNameErrMsg);
                emergencyContactNameErrMsg = viewModelMEmergencyContactNameErrMsg != null ? viewModelMEmergencyContactNameErrMsg.getValue() : null;
            }
            if ((dirtyFlags & 0x1800800000000000L) != 0L) {
                LiveData<Boolean> viewModelIsCopyInfoPanelDisplay = viewModel != null ? viewModel.isCopyInfoPanelDisplay : null;
                updateLiveDataRegistration(47, viewModelIsCopyInfoPanelDisplay);
                // The copy-from-first-passenger panel is shown only while isCopyInfoPanelDisplay
                // is true.
                copyFromFirstPaxVisibility = ViewDataBinding.safeUnbox(viewModelIsCopyInfoPanelDisplay != null
                        ? viewModelIsCopyInfoPanelDisplay.getValue() : null) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1801000000000000L) != 0L) {
                LiveData<Integer> viewModelMBasicInfoPhoneNumberFieldState = viewModel != null ? viewModel.mBasicInfoPhoneNumberFieldState : null;
                updateLiveDataRegistration(48, viewModelMBasicInfoPhoneNumberFieldState);
                basicInfoPhoneNumberFieldState = ViewDataBinding.safeUnbox(viewModelMBasicInfoPhoneNumberFieldState != null
                        ? viewModelMBasicInfoPhoneNumberFieldState.getValue() : null);
                // The error flag is computed in the same block as the state it comes from, so
                // setGroupFieldState and setIsNotifyMessageDisplay below always receive a matching
                // pair.
                basicInfoPhoneNumberError = viewModel != null && viewModel.isErrorState(basicInfoPhoneNumberFieldState);
            }
            if ((dirtyFlags & 0x1802000000000000L) != 0L) {
                LiveData<Integer> viewModelMBasicInfoEmailFieldState = viewModel != null ? viewModel.mBasicInfoEmailFieldState : null;
                updateLiveDataRegistration(49, viewModelMBasicInfoEmailFieldState);
                basicInfoEmailFieldState = ViewDataBinding.safeUnbox(viewModelMBasicInfoEmailFieldState != null
                        ? viewModelMBasicInfoEmailFieldState.getValue() : null);
            }
            if ((dirtyFlags & 0x1804000000000000L) != 0L) {
                LiveData<String> viewModelMUSDAStreetErrMsg = viewModel != null ? viewModel.mUSDAStreetErrMsg : null;
                updateLiveDataRegistration(50, viewModelMUSDAStreetErrMsg);
                usdaStreetErrMsg = viewModelMUSDAStreetErrMsg != null ? viewModelMUSDAStreetErrMsg.getValue() : null;
            }
            if ((dirtyFlags & 0x1808000000000000L) != 0L) {
                LiveData<String> viewModelMBasicInfoEmailHint = viewModel != null ? viewModel.mBasicInfoEmailHint : null;
                updateLiveDataRegistration(51, viewModelMBasicInfoEmailHint);
                basicInfoEmailHint = viewModelMBasicInfoEmailHint != null ? viewModelMBasicInfoEmailHint.getValue() : null;
            }
            if ((dirtyFlags & 0x1810000000000000L) != 0L) {
                LiveData<String> viewModelMUSDAStateTitle = viewModel != null ? viewModel.mUSDAStateTitle : null;
                updateLiveDataRegistration(52, viewModelMUSDAStateTitle);
                usdaStateTitle = viewModelMUSDAStateTitle != null ? viewModelMUSDAStateTitle.getValue() : null;
            }
            if ((dirtyFlags & 0x1820000000000000L) != 0L) {
                LiveData<String> viewModelMBasicInfoPhoneNumberTitle = viewModel != null ? viewModel.mBasicInfoPhoneNumberTitle : null;
                updateLiveDataRegistration(53, viewModelMBasicInfoPhoneNumberTitle);
                basicInfoPhoneNumberTitle = viewModelMBasicInfoPhoneNumberTitle != null ? viewModelMBasicInfoPhoneNumberTitle.getValue() : null;
            }
            if ((dirtyFlags & 0x1840000000000000L) != 0L) {
                LiveData<String> viewModelMUSDAStateHint = viewModel != null ? viewModel.mUSDAStateHint : null;
                updateLiveDataRegistration(54, viewModelMUSDAStateHint);
                usdaStateHint = viewModelMUSDAStateHint != null ? viewModelMUSDAStateHint.getValue() : null;
            }
            if ((dirtyFlags & 0x1880000000000000L) != 0L) {
                LiveData<String> viewModelMBasicInfoEmailErrMsg = viewModel != null ? viewModel.mBasicInfoEmailErrMsg : null;
                updateLiveDataRegistration(55, viewModelMBasicInfoEmailErrMsg);
                basicInfoEmailErrMsg = viewModelMBasicInfoEmailErrMsg != null ? viewModelMBasicInfoEmailErrMsg.getValue() : null;
            }
            if ((dirtyFlags & 0x1900000000000000L) != 0L) {
                LiveData<Boolean> viewModelMEmergencyContactPhoneNumberFieldMasked = viewModel != null ? viewModel.mEmergencyContactPhoneNumberFieldMasked : null;
                updateLiveDataRegistration(56, viewModelMEmergencyContactPhoneNumberFieldMasked);
                emergencyContactPhoneNumberFieldMasked = ViewDataBinding.safeUnbox(viewModelMEmergencyContactPhoneNumberFieldMasked != null
                        ? viewModelMEmergencyContactPhoneNumberFieldMasked.getValue() : null);
            }
            if ((dirtyFlags & 0x1a00000000000000L) != 0L) {
                LiveData<Boolean> viewModelIsEmergencyContactMandatory = viewModel != null ? viewModel.isEmergencyContactMandatory : null;
                updateLiveDataRegistration(57, viewModelIsEmergencyContactMandatory);
                isEmergencyContactMandatory = ViewDataBinding.safeUnbox(viewModelIsEmergencyContactMandatory != null
                        ? viewModelIsEmergencyContactMandatory.getValue() : null);
                // select which emergency contact header is read below
                if (isEmergencyContactMandatory) {
                    // Mandatory selects bit 62 (0x4000000000000000L). That bit exists only in this
                    // local copy and is cleared with it when the method returns.
                    dirtyFlags |= 0x4000000000000000L;
                } else {
                    // Not mandatory, or no value, selects bit 61 (0x2000000000000000L) instead.
                    // Exactly one of the two scratch bits is set each time this block runs.
                    dirtyFlags |= 0x2000000000000000L;
                }
            }
            if ((dirtyFlags & 0x1c00000000000000L) != 0L) {
                LiveData<Boolean> viewModelMBasicInfoPhoneNumberFieldMasked = viewModel != null ? viewModel.mBasicInfoPhoneNumberFieldMasked : null;
                updateLiveDataRegistration(58, viewModelMBasicInfoPhoneNumberFieldMasked);
                basicInfoPhoneNumberFieldMasked = ViewDataBinding.safeUnbox(viewModelMBasicInfoPhoneNumberFieldMasked != null
                        ? viewModelMBasicInfoPhoneNumberFieldMasked.getValue() : null);
            }
        }
        String emergencyContactMandatoryHeader = null;
        // The mandatory header is a plain field, fetched only when bit 62 was chosen above.
        if ((dirtyFlags & 0x4000000000000000L) != 0L && viewModel != null) {
            emergencyContactMandatoryHeader = viewModel.mEmergencyContactMandatoryHeader;
        }
        // The regular header is fetched only when bit 61 was chosen, so at most one of the two
        // header locals is non-null in a pass.
        String emergencyContactHeader = (dirtyFlags & 0x2000000000000000L) != 0L && viewModel != null
                ? viewModel.mEmergencyContactHeader : null;
        // The mask is the same as the one used for the isEmergencyContactMandatory read: bit 57,
        // bit 59 and bit 60. The header setter below therefore runs exactly when the choice was
        // made. Example: mandatory true sets bit 62, so emergencyContactHeader is null from the
        // line above and is replaced by the mandatory header. Mandatory false sets bit 61, so the
        // regular header is kept unchanged.
        long emergencyContactHeaderFlags = dirtyFlags & 0x1a00000000000000L;
        if (emergencyContactHeaderFlags != 0L) {
            if (isEmergencyContactMandatory) {
                emergencyContactHeader = emergencyContactMandatoryHeader;
            }
        } else {
            // No choice was made in this pass. The header setter below does not run, so this null
            // never reaches the view.
            emergencyContactHeader = null;
        }
        // The listeners and headers are written only on a swap or a full rebind, the same
        // condition as the block that read them. Without a view model, every listener here is set
        // to null. That detaches callbacks into the old model, and a tap on the copy button or the
        // transit row does nothing.
        if ((dirtyFlags & 0x1800000000000000L) != 0L) {
            this.btnCopyInfo.setOnClickListener(copyInfoClickListener);
            this.cgfBasicInfoPhoneNumber.setActionListener(basicInfoPhoneNumberListener);
            this.cgfEmergencyContactPhoneNumber.setActionListener(emergencyContactPhoneNumberListener);
            this.cgfUSDAStateAndZipCode.setActionListener(usdaStateAndZipCodeListener);
            this.ctfBasicInfoEmail.setTextFieldEventListener(basicInfoEmailListener);
            this.ctfEmergencyContactName.setTextFieldEventListener(emergencyContactNameListener);
            this.ctfUSDACity.setTextFieldEventListener(usdaCityListener);
            this.ctfUSDAStreet.setTextFieldEventListener(usdaStreetListener);
            TextViewBindingAdapter.setText(this.usdaHeaderText, usdaHeader);
            // transitPaxClickListener is null when there is no view model, which removes the click
            // handler from the transit row.
            this.transitPaxLayout.setOnClickListener(transitPaxClickListener);
            TextViewBindingAdapter.setText(this.basicInfoHeaderText, basicInfoHeader);
        }
        if ((dirtyFlags & 0x1800000000000400L) != 0L) {
            TextViewBindingAdapter.setText(this.btnCopyInfo, btnCopyText);
        }
        if ((dirtyFlags & 0x1800000000000800L) != 0L) {
            this.cgfBasicInfoPhoneNumber.setDrawableShowMoreIcon(basicInfoPhoneNumberShowMoreIcon);
        }
        // The mask 0x1c00000000000000L is bit 58 | bit 59 | bit 60, the same as its read. A change
        // to any other field leaves the masking untouched.
        if ((dirtyFlags & 0x1c00000000000000L) != 0L) {
            this.cgfBasicInfoPhoneNumber.setGroupFieldInputMasked(basicInfoPhoneNumberFieldMasked);
        }
        // State and error flag come from the single read for bit 48 and are applied together, so
        // the notify message never disagrees with the state.
        if ((dirtyFlags & 0x1801000000000000L) != 0L) {
            this.cgfBasicInfoPhoneNumber.setGroupFieldState(basicInfoPhoneNumberFieldState);
            this.cgfBasicInfoPhoneNumber.setIsNotifyMessageDisplay(basicInfoPhoneNumberError);
        }
        if ((dirtyFlags & 0x1800000000000040L) != 0L) {
            this.cgfBasicInfoPhoneNumber.setLabelCode(basicInfoPhoneNumberCode);
        }
        if ((dirtyFlags & 0x1800200000000000L) != 0L) {
            this.cgfBasicInfoPhoneNumber.setLabelErrorMessage(basicInfoPhoneNumberErrMsg);
        }
        if ((dirtyFlags & 0x1800000000000200L) != 0L) {
            // Pushes the model's phone number into the view. Edits travel back through
            // basicInfoPhoneNumberInputListener, which is registered in the block below.
            CXGroupField.CxGroupFieldBinder.setLabelInputContent(this.cgfBasicInfoPhoneNumber, basicInfoPhoneNumber);
        }
        // Bit 60 alone gates this block. It runs on the first pass and after invalidateAll, but
        // not on a view-model swap. The inverse listeners read mViewModel each time they fire, so
        // one registration serves every later model.
        if ((dirtyFlags & 0x1000000000000000L) != 0L) {
            CXGroupField.CxGroupFieldBinder.setListener(this.cgfBasicInfoPhoneNumber, basicInfoPhoneNumberInputListener);
            CXGroupField.CxGroupFieldBinder.setListener(this.cgfEmergencyContactPhoneNumber, emergencyContactPhoneNumberInputListener);
            CXGroupField.CxGroupFieldBinder.setListener(this.cgfUSDAStateAndZipCode, usdaZipCodeInputListener);
            // The null first argument means no OnCheckedChangeListener is added. Only the inverse
            // listener reports toggles, into isTransitPax.
            CompoundButtonBindingAdapter.setListeners(this.ctbUSDATransit, null, usdaTransitCheckedListener);
            StoredTDBindingAdapter.setValueChangedListener(this.ctfBasicInfoEmail, basicInfoEmailInputListener);
            StoredTDBindingAdapter.setValueChangedListener(this.ctfEmergencyContactName, emergencyContactNameInputListener);
            StoredTDBindingAdapter.setValueChangedListener(this.ctfUSDACity, usdaCityInputListener);
            StoredTDBindingAdapter.setValueChangedListener(this.ctfUSDAStreet, usdaStreetInputListener);
            // The remark text is looked up from a fixed localization key only on a full rebind, so
            // a change of language shows only after invalidateAll.
            TextViewBindingAdapter.setText(this.ctvUSDATransitRemark,
                    LocalizationLookup.getString("olci.frmOlciTravelDoc.transitAirlinePassenger"));
        }
        if ((dirtyFlags & 0x1800000000800000L) != 0L) {
            this.cgfBasicInfoPhoneNumber.setLabelInputHint(basicInfoPhoneNumberHint);
        }
        if ((dirtyFlags & 0x1820000000000000L) != 0L) {
            this.cgfBasicInfoPhoneNumber.setLabelInputTitle(basicInfoPhoneNumberTitle);
        }
        if ((dirtyFlags & 0x1800000040000000L) != 0L) {
            this.cgfEmergencyContactPhoneNumber.setDrawableShowMoreIcon(emergencyContactPhoneNumberShowMoreIcon);
        }
        if ((dirtyFlags & 0x1900000000000000L) != 0L) {
            this.cgfEmergencyContactPhoneNumber.setGroupFieldInputMasked(emergencyContactPhoneNumberFieldMasked);
        }
        if ((dirtyFlags & 0x1800000000000002L) != 0L) {
            this.cgfEmergencyContactPhoneNumber.setGroupFieldState(emergencyContactPhoneNumberFieldState);
            this.cgfEmergencyContactPhoneNumber.setIsNotifyMessageDisplay(emergencyContactPhoneNumberError);
        }
        if ((dirtyFlags & 0x1800000000000080L) != 0L) {
            this.cgfEmergencyContactPhoneNumber.setLabelCode(emergencyContactPhoneNumberCode);
        }
        if ((dirtyFlags & 0x1800000020000000L) != 0L) {
            this.cgfEmergencyContactPhoneNumber.setLabelErrorMessage(emergencyContactPhoneNumberErrMsg);
        }
        if ((dirtyFlags & 0x1800000000040000L) != 0L) {
            CXGroupField.CxGroupFieldBinder.setLabelInputContent(this.cgfEmergencyContactPhoneNumber, emergencyContactPhoneNumber);
        }
        if ((dirtyFlags & 0x1800000000020000L) != 0L) {
            this.cgfEmergencyContactPhoneNumber.setLabelInputHint(emergencyContactPhoneNumberHint);
        }
        if ((dirtyFlags & 0x1800000000100000L) != 0L) {
            this.cgfEmergencyContactPhoneNumber.setLabelInputTitle(emergencyContactPhoneNumberTitle);
        }
        if ((dirtyFlags & 0x1800000000002000L) != 0L) {
            this.cgfUSDAStateAndZipCode.setDrawableShowMoreIcon(usdaStateAndZipCodeShowMoreIcon);
        }
        if ((dirtyFlags & 0x1800000200000000L) != 0L) {
            this.cgfUSDAStateAndZipCode.setGroupFieldInputMasked(usdaStateAndZipCodeFieldMasked);
        }
        if ((dirtyFlags & 0x1800000800000000L) != 0L) {
            this.cgfUSDAStateAndZipCode.setGroupFieldState(usdaStateAndZipCodeFieldState);
            this.cgfUSDAStateAndZipCode.setIsNotifyMessageDisplay(usdaStateAndZipCodeError);
        }
        if ((dirtyFlags & 0x1800040000000000L) != 0L) {
            this.cgfUSDAStateAndZipCode.setLabelCode(usdaStateNameDisplay);
        }
        if ((dirtyFlags & 0x1840000000000000L) != 0L) {
            this.cgfUSDAStateAndZipCode.setLabelCodeHint(usdaStateHint);
        }
        if ((dirtyFlags & 0x1810000000000000L) != 0L) {
            this.cgfUSDAStateAndZipCode.setLabelCodeTitle(usdaStateTitle);
        }
        if ((dirtyFlags & 0x1800000000010000L) != 0L) {
            this.cgfUSDAStateAndZipCode.setLabelErrorMessage(usdaStateAndZipCodeErrMsg);
        }
        if ((dirtyFlags & 0x1800000001000000L) != 0L) {
            CXGroupField.CxGroupFieldBinder.setLabelInputContent(this.cgfUSDAStateAndZipCode, usdaZipCode);
        }
        if ((dirtyFlags & 0x1800000400000000L) != 0L) {
            this.cgfUSDAStateAndZipCode.setLabelInputHint(usdaZipCodeHint);
        }
        if ((dirtyFlags & 0x1800000000000001L) != 0L) {
            this.cgfUSDAStateAndZipCode.setLabelInputTitle(usdaZipCodeTitle);
        }
        // The toggle and the container share the single isTransitPax read. A checked toggle goes
        // with a GONE container, and an unchecked toggle with a VISIBLE one.
        if ((dirtyFlags & 0x1800000000200000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.ctbUSDATransit, isTransitPax);
            this.transitPaxContainer.setVisibility(transitPaxVisibility);
        }
        if ((dirtyFlags & 0x1808000000000000L) != 0L) {
            this.ctfBasicInfoEmail.setTextFieldHint(basicInfoEmailHint);
        }
        if ((dirtyFlags & 0x1800000000001000L) != 0L) {
            this.ctfBasicInfoEmail.setTextFieldInputMasked(basicInfoEmailFieldMasked);
        }
        if ((dirtyFlags & 0x1800001000000000L) != 0L) {
            // CXTextField inputs go through StoredTDBindingAdapter, in the same way their inverse
            // listeners read through it.
            StoredTDBindingAdapter.setTextFieldInputText(this.ctfBasicInfoEmail, basicInfoEmail);
        }
        if ((dirtyFlags & 0x1880000000000000L) != 0L) {
            this.ctfBasicInfoEmail.setTextFieldNotifyMessage(basicInfoEmailErrMsg);
        }
        if ((dirtyFlags & 0x1802000000000000L) != 0L) {
            this.ctfBasicInfoEmail.setTextFieldState(basicInfoEmailFieldState);
        }
        if ((dirtyFlags & 0x1800000000004000L) != 0L) {
            this.ctfBasicInfoEmail.setTextFieldTitle(basicInfoEmailTitle);
        }
        if ((dirtyFlags & 0x1800000002000000L) != 0L) {
            this.ctfEmergencyContactName.setTextFieldHint(emergencyContactNameHint);
        }
        if ((dirtyFlags & 0x1800000000080000L) != 0L) {
            this.ctfEmergencyContactName.setTextFieldInputMasked(emergencyContactNameFieldMasked);
        }
        if ((dirtyFlags & 0x1800008000000000L) != 0L) {
            StoredTDBindingAdapter.setTextFieldInputText(this.ctfEmergencyContactName, emergencyContactName);
        }
        if ((dirtyFlags & 0x1800400000000000L) != 0L) {
            this.ctfEmergencyContactName.setTextFieldNotifyMessage(emergencyContactNameErrMsg);
        }
        if ((dirtyFlags & 0x1800000010000000L) != 0L) {
            this.ctfEmergencyContactName.setTextFieldState(emergencyContactNameFieldState);
        }
        if ((dirtyFlags & 0x1800100000000000L) != 0L) {
            this.ctfEmergencyContactName.setTextFieldTitle(emergencyContactNameTitle);
        }
        if ((dirtyFlags & 0x1800080000000000L) != 0L) {
            this.ctfUSDACity.setTextFieldHint(usdaCityHint);
        }
        if ((dirtyFlags & 0x1800000008000000L) != 0L) {
            this.ctfUSDACity.setTextFieldInputMasked(usdaCityFieldMasked);
        }
        if ((dirtyFlags & 0x1800002000000000L) != 0L) {
            StoredTDBindingAdapter.setTextFieldInputText(this.ctfUSDACity, usdaCity);
        }
        if ((dirtyFlags & 0x1800000000400000L) != 0L) {
            this.ctfUSDACity.setTextFieldNotifyMessage(usdaCityErrMsg);
        }
        if ((dirtyFlags & 0x1800000004000000L) != 0L) {
            this.ctfUSDACity.setTextFieldState(usdaCityFieldState);
        }
        if ((dirtyFlags & 0x1800000000000100L) != 0L) {
            this.ctfUSDACity.setTextFieldTitle(usdaCityTitle);
        }
        if ((dirtyFlags & 0x1800000080000000L) != 0L) {
            this.ctfUSDAStreet.setTextFieldHint(usdaStreetHint);
        }
        if ((dirtyFlags & 0x1800020000000000L) != 0L) {
            this.ctfUSDAStreet.setTextFieldInputMasked(usdaStreetFieldMasked);
        }
        if ((dirtyFlags & 0x1800010000000000L) != 0L) {
            StoredTDBindingAdapter.setTextFieldInputText(this.ctfUSDAStreet, usdaStreet);
        }
        if ((dirtyFlags & 0x1804000000000000L) != 0L) {
            this.ctfUSDAStreet.setTextFieldNotifyMessage(usdaStreetErrMsg);
        }
        if ((dirtyFlags & 0x1800000000000020L) != 0L) {
            this.ctfUSDAStreet.setTextFieldState(usdaStreetFieldState);
        }
        if ((dirtyFlags & 0x1800004000000000L) != 0L) {
            this.ctfUSDAStreet.setTextFieldTitle(usdaStreetTitle);
        }
        if ((dirtyFlags & 0x1800000000000010L) != 0L) {
            TextViewBindingAdapter.setText(this.ctxCopyInfo, copyInfoLabel);
        }
        if ((dirtyFlags & 0x1800000000000004L) != 0L) {
            // Masking of the copy label is delegated to ViewBinder.maskControl. What masking does
            // to the view is decided there.
            ViewBinder.maskControl(this.ctxCopyInfo, isMaskCopyInfoLabel);
        }
        if ((dirtyFlags & 0x1800000000000008L) != 0L) {
            this.llBasicInfo.setVisibility(basicInfoVisibility);
        }
        if ((dirtyFlags & 0x1800800000000000L) != 0L) {
            this.llCopyFromFirstPax.setVisibility(copyFromFirstPaxVisibility);
        }
        if ((dirtyFlags & 0x1800000100000000L) != 0L) {
            this.llEmergencyContact.setVisibility(emergencyContactVisibility);
        }
        if ((dirtyFlags & 0x1800000000008000L) != 0L) {
            this.llUSDA.setVisibility(usdaVisibility);
        }
        // Uses the mask computed before the setters instead of a fresh test. That mask covers
        // exactly the passes in which the header choice was made, so a stale null is never written
        // over the header.
        if (emergencyContactHeaderFlags != 0L) {
            TextViewBindingAdapter.setText(this.emergencyContactHeaderText, emergencyContactHeader);
        }
    }
    // Listener Stub Implementations

    public static class TravelDocClickListener implements View.OnClickListener {
        /**
         * The view model that clicks are forwarded to. It is replaced on each swap through
         * setValue.
         */
        private PassengerContactViewModel value;
        /**
         * Returns this for a non-null model and null otherwise. The caller passes that result
         * straight to setOnClickListener, so a missing model leaves the row without a handler.
         */
        public TravelDocClickListener setValue(PassengerContactViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to toggleTransitPax. It is attached only after setValue has
         * returned a non-null listener.
         */
        @Override
        public void onClick(View arg0) {
            this.value.toggleTransitPax(arg0);
        }
    }
}
