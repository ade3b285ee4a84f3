/*
 * Backs the passenger contact form of online check-in, which has a contact phone and email
 * section, an emergency contact section, a US destination address section with a transit opt-out,
 * and a copy-info panel. Each text input is an ObservableField whose change callback re-runs that
 * field's validator, which publishes an error message and a field state through LiveData for the
 * bound layout. The host sets the display and mandatory flags, the listeners and the submission
 * error list, and seeds values through the setters. validateAll checks every visible section, and
 * applyToPassenger then copies the form into a HubPassenger's contacts and destination address. A
 * server error in the shared list overrides the local message for its field until that field is
 * edited.
 */
package com.jallenex.mobile.olci.viewmodel;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jallenex.mobile.R;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.Contacts;
import com.jallenex.cxmobile.service.booking.dataModel.olci.HubPassenger;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocDestAddressModel;
import com.jallenex.mobile.handlers.OlciHandler;
import com.jallenex.mobile.uicomponent.CXGroupField;
import com.jallenex.mobile.uicomponent.CXTextField;
import com.jallenex.mobile.uicomponent.CustomEditText;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.jallenex.mobile.utils.CxUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * All state sits in public LiveData and observable fields so a data-binding layout can read and
 * write it directly. Instance field initializers run before the constructor body, so the localized
 * error strings are ready when the init methods copy them into the error-message LiveData.
 */
public class PassengerContactViewModel extends ViewModel {
    /**
     * Five to fifteen ASCII digits and nothing else, so a plus sign, spaces or dashes fail; every
     * phone number is checked against this before any country rule.
     */
    public static final String PT_PHONENUM = "^[0-9]{5,15}$";
    /**
     * Extra rule used only when the country code display is +852: exactly eight digits, the first
     * one 4 to 9, so 91234567 passes and 31234567 fails.
     */
    public static final String PT_HKG_PHONENUM = "^[4-9]\\d{7}$";
    /**
     * Local part is letters, digits, characters from U+007F upward and the listed symbols, in
     * dot-separated runs with no leading, trailing or doubled dot. Then comes @, one or more
     * domain labels that start and end alphanumeric with hyphens allowed inside, each followed by
     * a dot, and an alphabetic top-level label of at least two letters.
     */
    public static final String PT_EMAIL = "^[a-zA-Z0-9\\u007F-\\uffff!#$%&'*+\\/=?^_`{|}~-]+(?:\\.[a-zA-Z0-9\\u007F-\\uffff!#$%&'*+\\/=?^_`{|}~-]+)*@(?:[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?\\.)+[a-zA-Z]{2,}$";
    /**
     * Letters and spaces, zero to 64 of them, so an empty string also matches.
     */
    public static final String PT_USERNAME = "^[a-zA-Z ]{0,64}$";
    /**
     * Letters, digits and spaces only, at most 35 characters, so punctuation such as a comma
     * fails.
     */
    public static final String PT_STREET = "^[a-zA-Z0-9 ]{0,35}$";
    /**
     * Like the street pattern plus apostrophe; the ,-\/ sequence forms a character range, so
     * comma, hyphen, period and slash are all accepted.
     */
    public static final String PT_CITY = "^[a-zA-Z0-9 ',-\\/]{0,35}$";
    /**
     * Letters, digits and spaces, at most 17 characters.
     */
    public static final String PT_ZIP_CODE = "^[a-zA-Z0-9 ]{0,17}$";


    /**
     * View ids of the fields that failed in the last validateAll, in check order; cleared at the
     * start of every run.
     */
    private List<Integer> mValidateFailedViewIdList = new ArrayList<>();
    /**
     * Server-side submission errors looked up by code. Each validator except the emergency ones
     * fails its field while its code is present, and each field's change callback removes that
     * code before revalidating.
     */
    private List<RetrofitErrorModel.ErrorModel> mSubmissionErrorList = new ArrayList<>();

    /**
     * Receives taps on the country code part of the contact phone group field.
     */
    public interface BasicInfoPhoneNumCodeClickListener {
        void onCodeClick();
    }

    public interface EmergencyContactPhoneNumCodeClickListener {
        void onCodeClick();
    }

    public interface USDAStateClickListener {
        void onStateClick();
    }

    /**
     * Click listeners are optional: each forwarding handler checks for null before calling them.
     */
    private BasicInfoPhoneNumCodeClickListener mOnBasicInfoPhoneNumCodeClickListener;
    private EmergencyContactPhoneNumCodeClickListener mOnEmergencyContactPhoneNumCodeClickListener;
    private USDAStateClickListener mOnUSDAStateClickListener;

    /**
     * Notified with the new value each time isTransitPax changes, whether the change comes from
     * the layout or from toggleTransitPax.
     */
    public interface USDATransitChangeListener {
        void onTransitChanged(boolean isChecked);
    }
    private USDATransitChangeListener mOnUSDATransitChangeListener;


    /**
     * Receives clicks on the copy-info button through mOnCopyInfoClickInterface.
     */
    public interface CopyInfoListener {
        void onCopyInfo();
    }
    private CopyInfoListener mOnCopyInfoListener;

    /**
     * Each init method only touches its own section's fields, so the sections start independent;
     * all four run after the field initializers.
     */
    public PassengerContactViewModel() {
        initBasicInfo();
        initEmergencyContact();
        initUSDA();
        initCopyInfo();
    }

    private void initCopyInfo() {
        // The panel starts hidden; the host shows it by setting isCopyInfoPanelDisplay.
        isCopyInfoPanelDisplay.setValue(false);
        mCopyInfoLabel.setValue(LocalizationLookup.getLocalizedLabel("commonUi.common.copyFromP1"));
        mBtnCopyText.setValue(LocalizationLookup.getLocalizedLabel("common.copy"));
        mOnCopyInfoClickInterface = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is invoked directly, so setOnCopyInfoListener must have been called
                // before the first click arrives.
                mOnCopyInfoListener.onCopyInfo();
            }
        };
    }

    private void initUSDA() {
        // The section starts hidden and optional; while hidden, validateAll skips it and
        // applyToPassenger writes no address.
        isUSDADisplay.setValue(false);
        isUSDAMandatory.setValue(false);

        // Set before the callback is registered, so this initial value never reaches the transit
        // listener.
        this.isTransitPax.set(false);
        isTransitPax.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Invoked directly, so setOnUSDATransitChangeListener must be called before
                // isTransitPax can change.
                mOnUSDATransitChangeListener.onTransitChanged(isTransitPax.get());
            }
        });

        mUSDAStreetTitle.setValue(LocalizationLookup.getLocalizedLabel("commonUi.common.titleStreetAddress"));
        mUSDAStreetHint.setValue(LocalizationLookup.getLocalizedLabel("commonUi.common.enterStreetAddress"));
        // Starts with the local invalid-street text; validateUSDAStreet swaps in a server message
        // whenever one with its code is present.
        mUSDAStreetErrMsg.setValue(mUSDAStreetErrStr);
        // 0 is the normal state, so the field starts without error styling.
        mUSDAStreetFieldState.setValue(0);
        mUSDAStreetFieldMasked.setValue(false);

        mUSDAStreet.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The server street error is cleared first, so the validator below judges only the
                // new text and a corrected entry can return to state 0.
                OlciHandler.removeErrorByCode(mSubmissionErrorList, "E15BSTREET");
                validateUSDAStreet();
            }
        });

        this.mUSDAStreetListener = new CXTextField.TextFieldEventListener() {
            @Override
            public void onInfoIconClick(CXTextField textField, View clickedView) {

            }

            @Override
            public void afterTextChanged(CXTextField textField, Editable s) {

            }

            @Override
            public void onFocusChange(CXTextField textField, boolean hasFocus) {

            }
        };

        mUSDACityTitle.setValue(LocalizationLookup.getLocalizedLabel("commonUi.common.titleCity"));
        mUSDACityHint.setValue(LocalizationLookup.getLocalizedLabel("commonUi.common.enterCity"));
        mUSDACityErrMsg.setValue(mUSDACityErrStr);
        mUSDACityFieldState.setValue(0);
        mUSDACityFieldMasked.setValue(false);
        mUSDACity.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Same pattern as the street: drop the server city error, then recheck the new
                // text.
                OlciHandler.removeErrorByCode(mSubmissionErrorList, "E15BCITY");
                validateUSDACity();
            }
        });

        this.mUSDACityListener = new CXTextField.TextFieldEventListener() {
            @Override
            public void onInfoIconClick(CXTextField textField, View clickedView) {

            }

            @Override
            public void afterTextChanged(CXTextField textField, Editable s) {

            }

            @Override
            public void onFocusChange(CXTextField textField, boolean hasFocus) {

            }
        };

        mUSDAStateTitle.setValue(LocalizationLookup.getLocalizedLabel("commonUi.common.titleState"));
        mUSDAStateHint.setValue(LocalizationLookup.getLocalizedLabel("commonUi.common.enterState"));
        mUSDAZipCodeTitle.setValue(LocalizationLookup.getLocalizedLabel("commonUi.common.titleZipCode"));
        mUSDAZipCodeHint.setValue(LocalizationLookup.getLocalizedLabel("commonUi.common.enterZipCode"));
        // State and zip share one group field and therefore one error message, which starts as the
        // zip text.
        mUSDAStateAndZipCodeErrMsg.setValue(mUSDAZipCodeErrStr);

        mUSDAStateAndZipCodeShowMoreIcon.setValue(R.drawable.ic_dropdown_select_arrow);
        mUSDAStateAndZipCodeFieldState.setValue(0);
        mUSDAStateAndZipCodeFieldMasked.setValue(false);

        mUSDAZipCode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only zip edits trigger this callback; a state choice is revalidated through
                // setUSDAState instead.
                OlciHandler.removeErrorByCode(mSubmissionErrorList, "E15AZIPCODE");
                validateUSDAStateAndZipCode();
            }
        });

        this.mUSDAStateAndZipCodeListener = new CXGroupField.ActionListener() {
            @Override
            public void onClickCodeLayout(CustomTextView codeView) {
                // Tapping the state selector is forwarded only when a listener is set; a chosen
                // state can be reported back through setUSDAState, which revalidates the group.
                if (mOnUSDAStateClickListener != null) {
                    mOnUSDAStateClickListener.onStateClick();
                }
            }

            @Override
            public void onClickInformationIcon() {

            }

            @Override
            public void onFocusChange(CustomTextView codeView, CustomEditText editText, boolean hasFocus) {

            }

            @Override
            public void afterTextChanged(CustomTextView codeView, CustomEditText editText, Editable s) {

            }
        };
    }

    private void initEmergencyContact() {
        isEmergencyContactDisplay.setValue(false);
        isEmergencyContactMandatory.setValue(false);

        mEmergencyContactNameTitle.setValue(LocalizationLookup.getLocalizedLabel("commonUi.common.titleEmerContact"));
        mEmergencyContactNameHint.setValue(LocalizationLookup.getLocalizedLabel("commonUi.common.enterEmerContact"));
        mEmergencyContactNameErrMsg.setValue(mEmergencyContactNameErrStr);
        mEmergencyContactNameFieldState.setValue(0);
        mEmergencyContactNameFieldMasked.setValue(false);
        // Emergency fields have no server error code, so their callbacks only revalidate.
        mEmergencyContactName.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // While typing, optionality depends only on the mandatory flag; validateAll adds
                // the rule that the other emergency field must also be empty.
                validateEmergencyContactName(!isEmergencyContactMandatory.getValue());
            }
        });
        this.mEmergencyContactNameListener = new CXTextField.TextFieldEventListener() {
            @Override
            public void onInfoIconClick(CXTextField textField, View clickedView) {

            }

            @Override
            public void afterTextChanged(CXTextField textField, Editable s) {

            }

            @Override
            public void onFocusChange(CXTextField textField, boolean hasFocus) {

            }
        };

        mEmergencyContactPhoneNumberTitle.setValue(LocalizationLookup.getLocalizedLabel("commonUi.common.titlePhoneNumber"));
        mEmergencyContactPhoneNumberHint.setValue(LocalizationLookup.getLocalizedLabel("commonUi.common.enterPhoneNumber"));
        mEmergencyContactPhoneNumberErrMsg.setValue(mEmergencyContactPhoneNumberErrStr);
        mEmergencyContactPhoneNumberShowMoreIcon.setValue(R.drawable.ic_dropdown_select_arrow);
        mEmergencyContactPhoneNumberFieldState.setValue(0);
        mEmergencyContactPhoneNumberFieldMasked.setValue(false);

        mEmergencyContactPhoneNumber.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Same live rule as the name: the phone is optional whenever the section is not
                // mandatory.
                validateEmergencyContactPhoneNumber(!isEmergencyContactMandatory.getValue());
            }
        });

        // The default code is the selector label for CxUtils.getCountryCode(); the display keeps
        // the plus sign while the value strips it, so +852 is stored as 852.
        String emergencyContactCountryCodeDisplay = LocalizationLookup.getSelectorLabelByValue("ibe.frmIbePassengerDetails.countryCodeLetterToNumeric", CxUtils.getCountryCode());
        mEmergencyContactPhoneNumberCodeDisplay.setValue(emergencyContactCountryCodeDisplay);
        mEmergencyContactPhoneNumberCodeValue.setValue(emergencyContactCountryCodeDisplay.replace("+", ""));
        this.mEmergencyContactPhoneNumberListener = new CXGroupField.ActionListener() {
            @Override
            public void onClickCodeLayout(CustomTextView codeView) {
                // Forwarded only when a listener has been set.
                if (mOnEmergencyContactPhoneNumCodeClickListener != null) {
                    mOnEmergencyContactPhoneNumCodeClickListener.onCodeClick();
                }
            }

            @Override
            public void onClickInformationIcon() {

            }

            @Override
            public void onFocusChange(CustomTextView codeView, CustomEditText editText, boolean hasFocus) {

            }

            @Override
            public void afterTextChanged(CustomTextView codeView, CustomEditText editText, Editable s) {

            }
        };
    }

    private void initBasicInfo() {
        isBasicInfoDisplay.setValue(false);
        isBasicInfoMandatory.setValue(false);

        mBasicInfoPhoneNumberTitle.setValue(LocalizationLookup.getLocalizedLabel("commonUi.common.titlePhoneNumber"));
        mBasicInfoPhoneNumberHint.setValue(LocalizationLookup.getLocalizedLabel("commonUi.common.enterPhoneNumber"));
        mBasicInfoPhoneNumberErrMsg.setValue(mBasicInfoPhoneNumberErrStr);
        mBasicInfoPhoneNumberShowMoreIcon.setValue(R.drawable.ic_dropdown_select_arrow);
        mBasicInfoPhoneNumberFieldState.setValue(0);
        mBasicInfoPhoneNumberFieldMasked.setValue(false);

        mBasicInfoPhoneNumber.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Clears the server mobile number error before revalidation so a corrected number
                // can turn the field back to normal.
                OlciHandler.removeErrorByCode(mSubmissionErrorList, "E15BMOBILENUMBER");
                validateBasicInfoPhoneNumber();
            }
        });

        // Same derivation as the emergency contact code; the two fields start with the same code
        // but change independently through their own setters.
        String countryCodeDisplay = LocalizationLookup.getSelectorLabelByValue("ibe.frmIbePassengerDetails.countryCodeLetterToNumeric", CxUtils.getCountryCode());
        mBasicInfoPhoneNumberCodeDisplay.setValue(countryCodeDisplay);
        mBasicInfoPhoneNumberCodeValue.setValue(countryCodeDisplay.replace("+", ""));
        this.mBasicInfoPhoneNumberListener = new CXGroupField.ActionListener() {
            @Override
            public void onClickCodeLayout(CustomTextView codeView) {
                if (mOnBasicInfoPhoneNumCodeClickListener != null) {
                    mOnBasicInfoPhoneNumCodeClickListener.onCodeClick();
                }
            }

            @Override
            public void onClickInformationIcon() {

            }

            @Override
            public void onFocusChange(CustomTextView codeView, CustomEditText editText, boolean hasFocus) {

            }

            @Override
            public void afterTextChanged(CustomTextView codeView, CustomEditText editText, Editable s) {

            }
        };

        mBasicInfoEmailTitle.setValue(LocalizationLookup.getLocalizedLabel("commonUi.common.titleEmail"));
        mBasicInfoEmailHint.setValue(LocalizationLookup.getLocalizedLabel("commonUi.common.enterEmail"));
        mBasicInfoEmailErrMsg.setValue(mBasicInfoEmailErrStr);
        mBasicInfoEmailFieldState.setValue(0);
        mBasicInfoEmailFieldMasked.setValue(false);
        mBasicInfoEmail.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Clears the server email error before revalidation, as for the other fields.
                OlciHandler.removeErrorByCode(mSubmissionErrorList, "E15BEMAILADDRESS");
                validateBasicInfoEmail();
            }
        });

        this.mBasicInfoEmailListener = new CXTextField.TextFieldEventListener() {
            @Override
            public void onInfoIconClick(CXTextField textField, View clickedView) {

            }

            @Override
            public void afterTextChanged(CXTextField textField, Editable s) {

            }

            @Override
            public void onFocusChange(CXTextField textField, boolean hasFocus) {

            }
        };
    }

    /**
     * Section headers are resolved once at construction and never refreshed.
     */
    public final String mBasicInfoHeader = LocalizationLookup.getLocalizedLabel("commonUi.common.sectionContactInfo");

    public final String mEmergencyContactHeader = LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc2.emergencyContactTitle");
    public final String mEmergencyContactMandatoryHeader = LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc2.emergencyContactTitleMandatory");

    public final String mUSDAHeader = LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.destinationAddress");

    /**
     * Local error texts that the validators put back whenever no server error matches the field.
     */
    public final String mBasicInfoPhoneNumberErrStr = LocalizationLookup.getLocalizedLabel("commonUi.common.clientSideErrors.invalidPhoneNumber");
    public final String mBasicInfoEmailErrStr = LocalizationLookup.getLocalizedLabel("commonUi.common.clientSideErrors.invalidEmail");
    public final String mEmergencyContactNameErrStr = LocalizationLookup.getLocalizedLabel("commonUi.common.clientSideErrors.invalidEmerContact");
    public final String mEmergencyContactPhoneNumberErrStr = LocalizationLookup.getLocalizedLabel("commonUi.common.clientSideErrors.invalidPhoneNumber");
    public final String mUSDAStreetErrStr = LocalizationLookup.getLocalizedLabel("commonUi.common.clientSideErrors.invalidStreet");
    public final String mUSDACityErrStr = LocalizationLookup.getLocalizedLabel("commonUi.common.clientSideErrors.invalidCity");
    /**
     * Shown for the state and zip group when the zip format passes and no server error applies.
     */
    public final String mUSDAStateErrStr = LocalizationLookup.getLocalizedLabel("commonUi.common.clientSideErrors.invalidState");
    public final String mUSDAZipCodeErrStr = LocalizationLookup.getLocalizedLabel("commonUi.common.clientSideErrors.invalidZip");


    /**
     * Display and mandatory flags are read with getValue() and unboxed; this holds because the
     * init methods give each one a value in the constructor.
     */
    public MutableLiveData<Boolean> isBasicInfoDisplay = new MutableLiveData<>();
    public MutableLiveData<Boolean> isBasicInfoMandatory = new MutableLiveData<>();

    public MutableLiveData<String> mBasicInfoPhoneNumberTitle = new MutableLiveData<>();
    public MutableLiveData<String> mBasicInfoPhoneNumberHint = new MutableLiveData<>();
    public MutableLiveData<String> mBasicInfoPhoneNumberErrMsg = new MutableLiveData<>();
    /**
     * Written by validateBasicInfoPhoneNumber after every check.
     */
    public MutableLiveData<Integer> mBasicInfoPhoneNumberFieldState = new MutableLiveData<>();
    /**
     * True when the seeded value contains masking, which turns off the format check until the
     * field is emptied.
     */
    public MutableLiveData<Boolean> mBasicInfoPhoneNumberFieldMasked = new MutableLiveData<>();
    /**
     * Two-way bound input; every change runs the callback registered in initBasicInfo.
     */
    public ObservableField<String> mBasicInfoPhoneNumber = new ObservableField<>("");
    /**
     * Display form with the plus sign, used for the +852 rule; the plain form in the next field is
     * what applyToPassenger stores.
     */
    public MutableLiveData<String> mBasicInfoPhoneNumberCodeDisplay = new MutableLiveData<>();
    public MutableLiveData<String> mBasicInfoPhoneNumberCodeValue = new MutableLiveData<>();
    public MutableLiveData<Integer> mBasicInfoPhoneNumberShowMoreIcon = new MutableLiveData<>();


    public MutableLiveData<String> mBasicInfoEmailTitle = new MutableLiveData<>();
    public MutableLiveData<String> mBasicInfoEmailHint = new MutableLiveData<>();
    public MutableLiveData<String> mBasicInfoEmailErrMsg = new MutableLiveData<>();
    public MutableLiveData<Integer> mBasicInfoEmailFieldState = new MutableLiveData<>();
    public MutableLiveData<Boolean> mBasicInfoEmailFieldMasked = new MutableLiveData<>();
    public ObservableField<String> mBasicInfoEmail = new ObservableField<>("");


    public MutableLiveData<Boolean> isCopyInfoPanelDisplay = new MutableLiveData<>();
    public MutableLiveData<String> mCopyInfoLabel = new MutableLiveData<>();
    public MutableLiveData<String> mBtnCopyText = new MutableLiveData<>();
    public MutableLiveData<Boolean> mIsMaskCopyInfoLabel = new MutableLiveData<>(true);


    public MutableLiveData<Boolean> isEmergencyContactDisplay = new MutableLiveData<>();
    public MutableLiveData<Boolean> isEmergencyContactMandatory = new MutableLiveData<>();

    public MutableLiveData<String> mEmergencyContactNameTitle = new MutableLiveData<>();
    public MutableLiveData<String> mEmergencyContactNameHint = new MutableLiveData<>();
    public MutableLiveData<String> mEmergencyContactNameErrMsg = new MutableLiveData<>();
    public MutableLiveData<Integer> mEmergencyContactNameFieldState = new MutableLiveData<>();
    public MutableLiveData<Boolean> mEmergencyContactNameFieldMasked = new MutableLiveData<>();
    public ObservableField<String> mEmergencyContactName = new ObservableField<>("");


    public MutableLiveData<String> mEmergencyContactPhoneNumberTitle = new MutableLiveData<>();
    public MutableLiveData<String> mEmergencyContactPhoneNumberHint = new MutableLiveData<>();
    public MutableLiveData<String> mEmergencyContactPhoneNumberErrMsg = new MutableLiveData<>();
    public MutableLiveData<Integer> mEmergencyContactPhoneNumberShowMoreIcon = new MutableLiveData<>();
    public MutableLiveData<Integer> mEmergencyContactPhoneNumberFieldState = new MutableLiveData<>();
    public MutableLiveData<Boolean> mEmergencyContactPhoneNumberFieldMasked = new MutableLiveData<>();
    public MutableLiveData<String> mEmergencyContactPhoneNumberCodeDisplay = new MutableLiveData<>();
    public MutableLiveData<String> mEmergencyContactPhoneNumberCodeValue = new MutableLiveData<>();
    public ObservableField<String> mEmergencyContactPhoneNumber = new ObservableField<>("");

    public MutableLiveData<Boolean> isUSDADisplay = new MutableLiveData<>();
    public MutableLiveData<Boolean> isUSDAMandatory = new MutableLiveData<>();

    /**
     * Transit passengers skip the US address checks and get no destination address written.
     */
    public ObservableBoolean isTransitPax = new ObservableBoolean(false);

    public MutableLiveData<String> mUSDAStreetTitle = new MutableLiveData<>();
    public MutableLiveData<String> mUSDAStreetHint = new MutableLiveData<>();
    public MutableLiveData<String> mUSDAStreetErrMsg = new MutableLiveData<>();
    public MutableLiveData<Integer> mUSDAStreetFieldState = new MutableLiveData<>();
    public MutableLiveData<Boolean> mUSDAStreetFieldMasked = new MutableLiveData<>();
    public ObservableField<String> mUSDAStreet = new ObservableField<>("");

    public MutableLiveData<String> mUSDACityTitle = new MutableLiveData<>();
    public MutableLiveData<String> mUSDACityHint = new MutableLiveData<>();
    public MutableLiveData<String> mUSDACityErrMsg = new MutableLiveData<>();
    public MutableLiveData<Integer> mUSDACityFieldState = new MutableLiveData<>();
    public MutableLiveData<Boolean> mUSDACityFieldMasked = new MutableLiveData<>();
    public ObservableField<String> mUSDACity = new ObservableField<>("");

    public MutableLiveData<String> mUSDAStateTitle = new MutableLiveData<>();
    public MutableLiveData<String> mUSDAStateHint = new MutableLiveData<>();
    public MutableLiveData<String> mUSDAZipCodeTitle = new MutableLiveData<>();
    public MutableLiveData<String> mUSDAZipCodeHint = new MutableLiveData<>();
    public MutableLiveData<String> mUSDAStateAndZipCodeErrMsg = new MutableLiveData<>();
    public MutableLiveData<Integer> mUSDAStateAndZipCodeShowMoreIcon = new MutableLiveData<>();
    public MutableLiveData<Integer> mUSDAStateAndZipCodeFieldState = new MutableLiveData<>();
    public MutableLiveData<Boolean> mUSDAStateAndZipCodeFieldMasked = new MutableLiveData<>();
    /**
     * Both hold the state name passed to setUSDAState; applyToPassenger writes the value as the
     * state code and the display as the state name.
     */
    public MutableLiveData<String> mUSDAStateNameDisplay = new MutableLiveData<>();
    public MutableLiveData<String> mUSDAStateValue = new MutableLiveData<>();
    public ObservableField<String> mUSDAZipCode = new ObservableField<>("");

    /**
     * Clears error styling on both emergency fields only when the section is optional and both are
     * empty, so an untouched optional section shows no errors. For example, name and phone both
     * empty resets both states to 0, while an empty name with phone 12 leaves both states as the
     * validators set them.
     */
    public void resetEmergencyContactStates() {
        if (!isEmergencyContactMandatory.getValue()
                && CxUtils.isEmpty(mEmergencyContactName.get())
                && CxUtils.isEmpty(mEmergencyContactPhoneNumber.get())) {
            mEmergencyContactNameFieldState.setValue(0);
            mEmergencyContactPhoneNumberFieldState.setValue(0);
        }
    }


    /**
     * Runs every validator of each visible section without stopping at the first failure, so every
     * bad field gets its error state and its view id; returns true only if all of them pass.
     */
    public boolean validateAll() {
        mValidateFailedViewIdList.clear();
        boolean valid = true;
        if (isBasicInfoDisplay.getValue()) {
            if (!validateBasicInfoPhoneNumber()) {
                this.mValidateFailedViewIdList.add(R.id.optPhoneNumberField);
                valid = false;
            }
            if (!validateBasicInfoEmail()) {
                this.mValidateFailedViewIdList.add(R.id.optEmailField);
                valid = false;
            }
        }
        if (isEmergencyContactDisplay.getValue()) {
            // At submit the name is optional only when the section is optional and the phone is
            // empty, so entering a phone number alone makes the name required.
            if (!validateEmergencyContactName(!isEmergencyContactMandatory.getValue() && CxUtils.isEmpty(this.mEmergencyContactPhoneNumber.get()))) {
                this.mValidateFailedViewIdList.add(R.id.etContactNameField);
                valid = false;
            }
            // Mirror rule: the phone is optional only when the section is optional and the name is
            // empty. For example, in an optional section with name Ann and no phone, the condition
            // is true, isOptional becomes false, and the empty phone fails.
            if (!validateEmergencyContactPhoneNumber(
                    isEmergencyContactMandatory.getValue() || !CxUtils.isEmpty(this.mEmergencyContactName.get()) ? false : true
            )) {
                this.mValidateFailedViewIdList.add(R.id.optEmergencyPhoneNumberField);
                valid = false;
            }
        }

        // Transit passengers give no US address, so the three address checks are skipped for them.
        if (isUSDADisplay.getValue() && !this.isTransitPax.get()) {
            if (!validateUSDAStreet()) {
                this.mValidateFailedViewIdList.add(R.id.etStreet);
                valid = false;
            }
            if (!validateUSDACity()) {
                this.mValidateFailedViewIdList.add(R.id.etCity);
                valid = false;
            }
            if (!validateUSDAStateAndZipCode()) {
                this.mValidateFailedViewIdList.add(R.id.optState);
                valid = false;
            }
        }
        return valid;
    }

    // Allow empty if it is optional
    public boolean validateBasicInfoEmail() {
        // A masked value that has been cleared is no longer masked, so the empty field goes
        // through the normal optional or mandatory check.
        if (this.mBasicInfoEmailFieldMasked.getValue() && CxUtils.isEmpty(this.mBasicInfoEmail.get())) {
            this.mBasicInfoEmailFieldMasked.setValue(false);
        }
        // Passes when masked; otherwise the result comes from CxUtils.matchesOrDefault, with the
        // optional flag passed as its default.
        boolean formatIsValid = isFieldValueValidInRegex(this.mBasicInfoEmail.get(), PT_EMAIL, !isBasicInfoMandatory.getValue(), this.mBasicInfoEmailFieldMasked.getValue());
        RetrofitErrorModel.ErrorModel error = OlciHandler.findErrorByCode(mSubmissionErrorList, "E15BEMAILADDRESS");
        // Any server error with this code fails the field even if the format is fine, and its
        // message replaces the local one.
        boolean errorFree = error == null ? true : false;
        this.mBasicInfoEmailErrMsg.setValue(errorFree ? mBasicInfoEmailErrStr : error.getMessage());
        this.mBasicInfoEmailFieldState.setValue(formatIsValid && errorFree ? 0 : 2);
        return formatIsValid && errorFree;
    }

    public boolean validateBasicInfoPhoneNumber() {
        if (this.mBasicInfoPhoneNumberFieldMasked.getValue() && CxUtils.isEmpty(this.mBasicInfoPhoneNumber.get())) {
            this.mBasicInfoPhoneNumberFieldMasked.setValue(false);
        }
        // The country code display is passed so isValidPhoneNumber can apply the +852 rule.
        boolean formatIsValid = isFieldAcceptable(this.mBasicInfoPhoneNumberCodeDisplay.getValue(), this.mBasicInfoPhoneNumber.get(), !isBasicInfoMandatory.getValue(), this.mBasicInfoPhoneNumberFieldMasked.getValue());
        RetrofitErrorModel.ErrorModel error = OlciHandler.findErrorByCode(mSubmissionErrorList, "E15BMOBILENUMBER");
        boolean errorFree = error == null ? true : false;
        this.mBasicInfoPhoneNumberErrMsg.setValue(errorFree ? mBasicInfoPhoneNumberErrStr : error.getMessage());
        this.mBasicInfoPhoneNumberFieldState.setValue(formatIsValid && errorFree ? 0 : 2);
        return formatIsValid && errorFree;
    }

    public boolean validateUSDACity() {
        if (this.mUSDACityFieldMasked.getValue() && CxUtils.isEmpty(this.mUSDACity.get())) {
            this.mUSDACityFieldMasked.setValue(false);
        }
        boolean formatIsValid = isFieldValueValidInRegex(this.mUSDACity.get(), PT_CITY, !isUSDAMandatory.getValue(), this.mUSDACityFieldMasked.getValue());
        RetrofitErrorModel.ErrorModel error = OlciHandler.findErrorByCode(mSubmissionErrorList, "E15BCITY");
        boolean errorFree = error == null ? true : false;
        this.mUSDACityErrMsg.setValue(errorFree ? mUSDACityErrStr : error.getMessage());
        this.mUSDACityFieldState.setValue(formatIsValid && errorFree ? 0 : 2);
        return formatIsValid && errorFree;
    }

    public boolean validateUSDAStateAndZipCode() {
        if (this.mUSDAStateAndZipCodeFieldMasked.getValue() && CxUtils.isEmpty(this.mUSDAZipCode.get())) {
            this.mUSDAStateAndZipCodeFieldMasked.setValue(false);
        }
        boolean formatIsValid = isFieldValueValidInRegex(this.mUSDAZipCode.get(), PT_ZIP_CODE, !isUSDAMandatory.getValue(), this.mUSDAStateAndZipCodeFieldMasked.getValue());
        // A state is required only when the section is mandatory; it is checked alongside the zip,
        // so both can fail together.
        boolean stateIsValid = !isUSDAMandatory.getValue() || !CxUtils.isEmpty(this.mUSDAStateValue.getValue());
        RetrofitErrorModel.ErrorModel error = OlciHandler.findErrorByCode(mSubmissionErrorList, "E15AZIPCODE");

        boolean errorFree = error == null ? true : false;

        // Message priority is server error, then zip format, then state, so one error slot serves
        // both parts of the group.
        this.mUSDAStateAndZipCodeErrMsg.setValue(errorFree ? (!formatIsValid ? mUSDAZipCodeErrStr : mUSDAStateErrStr) : error.getMessage());
        this.mUSDAStateAndZipCodeFieldState.setValue(formatIsValid && stateIsValid && errorFree ? 0 : 2);
        return formatIsValid && stateIsValid && errorFree;
    }

    public boolean validateUSDAStreet() {
        if (this.mUSDAStreetFieldMasked.getValue() && CxUtils.isEmpty(this.mUSDAStreet.get())) {
            this.mUSDAStreetFieldMasked.setValue(false);
        }
        boolean formatIsValid = isFieldValueValidInRegex(this.mUSDAStreet.get(), PT_STREET, !isUSDAMandatory.getValue(), this.mUSDAStreetFieldMasked.getValue());
        RetrofitErrorModel.ErrorModel error = OlciHandler.findErrorByCode(mSubmissionErrorList, "E15BSTREET");

        boolean errorFree = error == null ? true : false;
        this.mUSDAStreetErrMsg.setValue(errorFree ? mUSDAStreetErrStr : error.getMessage());
        this.mUSDAStreetFieldState.setValue(formatIsValid && errorFree ? 0 : 2);
        return formatIsValid && errorFree;
    }

    public boolean validateEmergencyContactName(boolean isOptional) {
        if (this.mEmergencyContactNameFieldMasked.getValue() && CxUtils.isEmpty(this.mEmergencyContactName.get())) {
            this.mEmergencyContactNameFieldMasked.setValue(false);
        }
        // No server error code is looked up for emergency fields; only the format decides.
        boolean formatIsValid = isFieldValueValidInRegex(this.mEmergencyContactName.get(), PT_USERNAME, isOptional, this.mEmergencyContactNameFieldMasked.getValue());
        this.mEmergencyContactNameFieldState.setValue(formatIsValid ? 0 : 2);
        // Runs after the state is set so it can clear the error just set when the whole optional
        // section is empty.
        resetEmergencyContactStates();
        return formatIsValid;
    }

    // Field state 2 marks an error, 0 a normal field
    public boolean isErrorState(int state) {
        return state == 2;
    }

    public boolean validateEmergencyContactPhoneNumber(boolean isOptional) {
        if (this.mEmergencyContactPhoneNumberFieldMasked.getValue() && CxUtils.isEmpty(this.mEmergencyContactPhoneNumber.get())) {
            this.mEmergencyContactPhoneNumberFieldMasked.setValue(false);
        }
        boolean formatIsValid = isFieldAcceptable(this.mEmergencyContactPhoneNumberCodeDisplay.getValue(), this.mEmergencyContactPhoneNumber.get(), isOptional, this.mEmergencyContactPhoneNumberFieldMasked.getValue());
        this.mEmergencyContactPhoneNumberFieldState.setValue(formatIsValid ? 0 : 2);
        resetEmergencyContactStates();
        return formatIsValid;
    }

    /**
     * Empty optional values pass; a masked value skips the phone check; otherwise
     * isValidPhoneNumber decides. The validators unmask empty fields before calling here, so the
     * masked path only sees non-empty values.
     */
    private boolean isFieldAcceptable(String code, String value, boolean isOptional, boolean isMasked) {
        if (CxUtils.isEmpty(value) && isOptional) {
            return true;
        }

        boolean isValid = true;
        if (!isMasked && !isValidPhoneNumber(code, value)) {
            isValid = false;
        }

        return isValid;
    }

    private boolean isFieldValueValidInRegex(String value, String regex, boolean isOptional, boolean isMasked) {
        // Masked values are accepted without any pattern match.
        return isMasked || CxUtils.matchesOrDefault(value, regex, isOptional);
    }


    /**
     * Empty codes are ignored. Otherwise the method stores +code for display and the bare code,
     * then revalidates the phone because the +852 rule may start or stop applying.
     */
    public void setBasicInfoCountryCode(String code) {
        if (!CxUtils.isEmpty(code)) {
            this.mBasicInfoPhoneNumberCodeDisplay.setValue("+" + code);
            this.mBasicInfoPhoneNumberCodeValue.setValue(code);
            validateBasicInfoPhoneNumber();
        }
    }

    private boolean isValidPhoneNumber(String countryCode, String phoneNumber) {
        // Fails on an empty value or anything outside 5 to 15 digits, then for +852 also on
        // anything not matching the Hong Kong pattern. For example, code +44 with 12345 passes,
        // while code +852 with 12345 fails.
        if (TextUtils.isEmpty(phoneNumber) ||
                !CxUtils.matchesRegex(phoneNumber, PT_PHONENUM) ||
                phoneNumber.length() < 5) {
            return false;
        } else if (countryCode.equals("+852") && !CxUtils.matchesRegex(phoneNumber, PT_HKG_PHONENUM)) {
            return false;
        }

        return true;
    }

    public void setBasicInfoPhoneNumber(String phoneNumber) {
        this.setFieldValue(this.mBasicInfoPhoneNumber, this.mBasicInfoPhoneNumberFieldMasked, phoneNumber);
    }

    public void setBasicInfoEmail(String email) {
        this.setFieldValue(this.mBasicInfoEmail, this.mBasicInfoEmailFieldMasked, email);
    }

    /**
     * Empty input leaves the field untouched. The mask flag is set before the value, so the change
     * callback fired by set validates with the new flag.
     */
    private void setFieldValue(ObservableField<String> myField, MutableLiveData<Boolean> myMaskingField, String value) {
        if (!CxUtils.isEmpty(value)) {
            boolean masked = CxUtils.containsMasked(value);
            myMaskingField.setValue(masked);
            myField.set(value);
        }
    }

    public void setOnBasicInfoPhoneNumCodeClickListener(BasicInfoPhoneNumCodeClickListener listener) {
        this.mOnBasicInfoPhoneNumCodeClickListener = listener;
    }


    public void setOnCopyInfoListener(CopyInfoListener listener) {
        this.mOnCopyInfoListener = listener;
    }

    /**
     * Built in initCopyInfo and bound as the copy button's click handler.
     */
    public View.OnClickListener mOnCopyInfoClickInterface;

    /**
     * Event listener objects built by the init methods for the layout to bind to each custom
     * field.
     */
    public CXTextField.TextFieldEventListener mBasicInfoEmailListener;
    public CXGroupField.ActionListener mBasicInfoPhoneNumberListener;

    public CXTextField.TextFieldEventListener mEmergencyContactNameListener;
    public CXGroupField.ActionListener mEmergencyContactPhoneNumberListener;

    public CXTextField.TextFieldEventListener mUSDAStreetListener;
    public CXTextField.TextFieldEventListener mUSDACityListener;
    public CXGroupField.ActionListener mUSDAStateAndZipCodeListener;

    public void setEmergencyContactName(String name) {
        this.setFieldValue(this.mEmergencyContactName, this.mEmergencyContactNameFieldMasked, name);
    }

    public void setEmergencyContactCountryCode(String code) {
        // Same handling as setBasicInfoCountryCode, but revalidates with the live emergency rule
        // of optional when not mandatory.
        if (!CxUtils.isEmpty(code)) {
            this.mEmergencyContactPhoneNumberCodeDisplay.setValue("+" + code);
            this.mEmergencyContactPhoneNumberCodeValue.setValue(code);
            validateEmergencyContactPhoneNumber(!isEmergencyContactMandatory.getValue());
        }
    }


    /**
     * A non-empty name sets both state fields. Validation runs even for an empty name, so the
     * group error updates either way.
     */
    public void setUSDAState(String code, String name) {
        if (!CxUtils.isEmpty(name)) {
            if (CxUtils.getLocale().startsWith("en_")) {
                CxUtils.capitalizeWordsBySeparator(code, " ");
            }
            this.mUSDAStateNameDisplay.setValue(name);
            this.mUSDAStateValue.setValue(name);
        }
        validateUSDAStateAndZipCode();
    }


    public void setEmergencyContactPhoneNumber(String phoneNumber) {
        this.setFieldValue(this.mEmergencyContactPhoneNumber, this.mEmergencyContactPhoneNumberFieldMasked, phoneNumber);
    }

    public void setUSDACity(String city) {
        this.setFieldValue(this.mUSDACity, this.mUSDACityFieldMasked, city);
    }

    public void setOnEmergencyContactPhoneNumCodeClickListener(EmergencyContactPhoneNumCodeClickListener listener) {
        this.mOnEmergencyContactPhoneNumCodeClickListener = listener;
    }

    public void setUSDAStreet(String street) {
        this.setFieldValue(this.mUSDAStreet, this.mUSDAStreetFieldMasked, street);
    }

    public void setOnUSDAStateClickListener(USDAStateClickListener listener) {
        this.mOnUSDAStateClickListener = listener;
    }

    public void setUSDAZipCode(String zipCode) {
        this.setFieldValue(this.mUSDAZipCode, this.mUSDAStateAndZipCodeFieldMasked, zipCode);
    }

    public void toggleTransitPax(View view) {
        // Flipping the value fires the transit callback, which reports the new value to the
        // transit listener.
        this.isTransitPax.set(!this.isTransitPax.get());
    }

    /**
     * Copies form values into the passenger only for displayed sections, and only where
     * OlciHandler.isUsableValue accepts the pair of existing and new value; fields it rejects keep
     * their old contents.
     */
    public void applyToPassenger(HubPassenger passenger) {
        Contacts contacts = passenger.getContacts();
        if (contacts == null) {
            // A missing Contacts is created so that setContacts below always receives an object.
            contacts = new Contacts();
        }
        if (isBasicInfoDisplay.getValue()) {
            if (OlciHandler.isUsableValue(contacts.getEmailAddress(), mBasicInfoEmail.get())) {
                contacts.setEmailAddress(mBasicInfoEmail.get());
            }

            if (OlciHandler.isUsableValue(contacts.getMobileNumber(), mBasicInfoPhoneNumber.get())) {
                // The country code is only considered together with a usable number, so a code
                // change on its own is not written.
                if (OlciHandler.isUsableValue(contacts.getMobileCountryNumber(), mBasicInfoPhoneNumberCodeValue.getValue())) {
                    contacts.setMobileCountryNumber(mBasicInfoPhoneNumberCodeValue.getValue());
                }
                contacts.setMobileNumber(mBasicInfoPhoneNumber.get());
            }
        }

        if (isEmergencyContactDisplay.getValue()) {
            if (OlciHandler.isUsableValue(contacts.getEmergencyContactPerson(), this.mEmergencyContactName.get())) {
                contacts.setEmergencyContactPerson(this.mEmergencyContactName.get());
            }

            if (OlciHandler.isUsableValue(contacts.getEmergencyContactNumber(), this.mEmergencyContactPhoneNumber.get())) {
                if (OlciHandler.isUsableValue(contacts.getEmergencyContactCountryNumber(), mEmergencyContactPhoneNumberCodeValue.getValue())) {
                    contacts.setEmergencyContactCountryNumber(mEmergencyContactPhoneNumberCodeValue.getValue());
                }
                contacts.setEmergencyContactNumber(this.mEmergencyContactPhoneNumber.get());
            }
        }
        // Contacts are set back even when nothing changed, which replaces a null contacts with an
        // empty one.
        passenger.setContacts(contacts);


        TravelDocDestAddressModel address = passenger.getDestinationAddress();
        if (address == null) {
            address = new TravelDocDestAddressModel();
        }

        if (isUSDADisplay.getValue()) {

            // The transit flag is stored whenever the section is visible, but the address is
            // written only for non-transit passengers.
            passenger.setTransit(this.isTransitPax.get());
            if (!this.isTransitPax.get()) {
                // The destination country is fixed to USA for this section.
                address.setCountryCode("USA");

                if (OlciHandler.isUsableValue(address.getStreet(), this.mUSDAStreet.get())) {
                    address.setStreet(this.mUSDAStreet.get());
                }

                if (OlciHandler.isUsableValue(address.getCity(), this.mUSDACity.get())) {
                    address.setCity(this.mUSDACity.get());
                }

                if (OlciHandler.isUsableValue(address.getStateCode(), this.mUSDAStateValue.getValue())) {
                    // State code and name are written together, gated on the check of the code
                    // alone.
                    address.setStateCode(this.mUSDAStateValue.getValue());
                    address.setStateName(this.mUSDAStateNameDisplay.getValue());
                }

                if (OlciHandler.isUsableValue(address.getZipCode(), this.mUSDAZipCode.get())) {
                    address.setZipCode(this.mUSDAZipCode.get());
                }

                // Assigned only on this path, so a transit passenger's existing destination
                // address is left as it was.
                passenger.setDestinationAddress(address);
            }
        }
    }


    public void setOnUSDATransitChangeListener(USDATransitChangeListener listener) {
        this.mOnUSDATransitChangeListener = listener;
    }

    public List<Integer> getValidateFailedViewIdList() {
        // Returns the live list, which the next validateAll clears and refills.
        return mValidateFailedViewIdList;
    }

    public void setSubmissionErrorList(List<RetrofitErrorModel.ErrorModel> submissionErrorList) {
        // Keeps the caller's list object itself, and the field change callbacks pass this same
        // list to OlciHandler.removeErrorByCode. Nothing is revalidated here, so new errors show
        // only after validateAll runs or a field is edited.
        this.mSubmissionErrorList = submissionErrorList;
    }
}
