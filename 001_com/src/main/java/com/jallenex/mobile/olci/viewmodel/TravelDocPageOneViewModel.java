/*
 * Holds the state for the first page of a passenger travel-document form: personal details,
 * country of residence and contact sections, each backed by child view models that are set from
 * outside and published through LiveData. The host must call setPersonalInfoViewModel and
 * setContactInfoViewModel before setTravelDocDataTransferModel, the click-listener setters,
 * validateInputs or buildTransferModel, because those read the child values without null checks.
 * setTravelDocDataTransferModel feeds populateFromPassenger, which shows or hides each section
 * from the passenger's travel-document groups and copies stored values in. validateInputs merges
 * the children's failed view ids, and buildTransferModel writes the edited values back onto that
 * same passenger object for submission. A separate first-passenger model drives the copy-info
 * panel and its label.
 */
package com.jallenex.mobile.olci.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.R;
import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.core.data.SelectorModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.cxmobile.service.booking.dataModel.olci.TravelDocGroupList;
import com.jallenex.mobile.dataModel.olci.passenger.Flight;
import com.jallenex.cxmobile.service.booking.dataModel.olci.HubPassenger;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocDataTransferModel;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocDestAddressModel;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocSubmissionModel;
import com.jallenex.mobile.handlers.OlciHandler;
import com.jallenex.mobile.uicomponent.CXButton;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.viewModel.StatusBarViewModel;
import com.jallenex.mobile.viewModel.TravelDocumentHeaderViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TravelDocPageOneViewModel extends AndroidViewModel {
    public static final String TAG = "s";
    public static final String BLANK = "";
    /**
     * Any field value containing this character is treated as masked by the unmasked checks and by
     * the date-of-birth masked flag.
     */
    private static final String MASK = "*";
    private static final String GENDER_MALE = "M";
    private static final String GENDER_FEMALE = "F";
    /**
     * Placeholder in the contact view model's copy-info label; updateCopyInfoLabel replaces it
     * with the first passenger's formatted name.
     */
    private static final String TO_BE_REPLACED_NAME = "{{name}}";
    public TravelDocumentHeaderViewModel mHeaderViewModel;
    /**
     * Call-to-action state and text start as CTA_NORMAL and the localized "next" label in
     * initPersonalInfoDefaults; nothing else in this class changes them.
     */
    public MutableLiveData<CXButton.State> mCtaState = new MutableLiveData<>();
    public MutableLiveData<String> mCtaText = new MutableLiveData<>();
    public MutableLiveData<PassengerDetailsViewModel> mPersonalInfoViewModel = new MutableLiveData<>();
    public MutableLiveData<String> mPersonalInfoHeader = new MutableLiveData<>();
    public MutableLiveData<PassengerContactViewModel> mContactInfoViewModel = new MutableLiveData<>();
    public MutableLiveData<String> overlayMessage = new MutableLiveData<>();
    public MutableLiveData<Boolean> overlayMessageShown = new MutableLiveData<>();
    public StatusBarViewModel mStatusBarViewModel;
    private Context mContext;
    private HubPassenger mHubPassenger;
    private ContactInfoClickListener mContactInfoOnClickEventListener;
    private PersonalInfoClickListener mPersonalInfoOnClickEventListener;
    /**
     * Country-of-residence options, built once in the constructor as "label (value)" strings and
     * handed out as the same list instance.
     */
    private ArrayList<String> mCountryOfResList;
    /**
     * Reused across validateInputs calls: it is cleared and refilled each time and returned
     * directly by getValidateFailedViewIdList, so a caller holding it sees later changes.
     */
    private List<Integer> mValidateFailedViewIdList = new ArrayList<>();
    /**
     * Comes from setTravelDocDataTransferModel or is created lazily by buildTransferModel; its
     * submission errors are pushed into the child view models during populateFromPassenger.
     */
    private TravelDocDataTransferModel mTravelDocDataTransferModel;
    private PageOneEventListener mTravelDocPageOneEventListener;
    /**
     * Passenger whose contacts and destination address feed the copy-info panel checks; while it
     * is null, both unmasked checks return false.
     */
    private HubPassenger mFirstPaxModel;

    /**
     * birthdayForSubmit holds the picked date as yyyy-MM-dd; birthdayForShow is the same date
     * reformatted with the localized pattern.
     */
    private String birthdayForShow;
    private String birthdayForSubmit;

    /**
     * Sets up only the page's own defaults; child view models, passenger data and listeners arrive
     * later through setters.
     */
    public TravelDocPageOneViewModel(@NonNull Application application) {
        super(application);

        mContext = application.getApplicationContext();

        initPersonalInfoDefaults();

        loadCountryOfResList();

        initHeaderViewModel();
    }

    /**
     * Back navigation is on, the title is empty, and the other status-bar features are off. This
     * runs only from setupStatusBar, so mStatusBarViewModel stays null until that call.
     */
    private void initStatusBar(ActivityNavigator activityNavigator) {
        mStatusBarViewModel = new StatusBarViewModel();
        mStatusBarViewModel.setBackEnabled(true);
        mStatusBarViewModel.setTitle("");
        mStatusBarViewModel.setUseIcon(false);
        mStatusBarViewModel.setActivityHelper(activityNavigator);
        mStatusBarViewModel.setTrayNavEnabled(false);
        mStatusBarViewModel.setMessageCenterEnabled(false);
        mStatusBarViewModel.setSignInEnabled(false);
        mStatusBarViewModel.setLightStatusBar(false);
        mStatusBarViewModel.setShowDivider(false);
    }

    /**
     * Parses birthdayForSubmit as yyyy-MM-dd and reformats it with the localized olci date-format
     * label, both in the app-language locale. On a ParseException the stack trace is printed and
     * birthdayForShow keeps its previous value, or null if it was never set.
     */
    private void updateBirthdayForShow() {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd", CXMobileApplication.getLocale(CxUtils.getAppLanguage())).parse(birthdayForSubmit);
            String dateFormat = LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.dateFormat");
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, CXMobileApplication.getLocale(CxUtils.getAppLanguage()));
            birthdayForShow = sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps only options whose label and value are both non-empty, so incomplete entries never
     * reach the picker. For example, label Canada with value CA becomes "Canada (CA)".
     */
    private void loadCountryOfResList() {
        mCountryOfResList = new ArrayList<>();
        List<SelectorModel> countryOfRezList = LocalizationLookup.getSelectorList("olci.frmOlciTravelDoc.countryOfRez");
        for (SelectorModel selectorModel : countryOfRezList) {
            if (!TextUtils.isEmpty(selectorModel.getValue()) && !TextUtils.isEmpty(selectorModel.getLabel())) {
                String countryOption = selectorModel.getLabel() + " (" + selectorModel.getValue() + ")";
                mCountryOfResList.add(countryOption);
            }
        }
    }

    /**
     * Starts with the adult icon; populateFromPassenger switches it to infant for INF or INS
     * passengers.
     */
    private void initHeaderViewModel() {
        mHeaderViewModel = new TravelDocumentHeaderViewModel();
        mHeaderViewModel.setTitleAndSubtitle(mContext.getString(R.string.travel_doc_traveller_title_format), mContext.getString(R.string.travel_doc_traveller_subtitle));
        mHeaderViewModel.setTitle(mContext.getString(R.string.travel_doc_traveller_title_format));
        mHeaderViewModel.setTypeOfPaxIcon(TravelDocumentHeaderViewModel.TypeOfPaxIcon.ADULT);
    }

    private void initPersonalInfoDefaults() {
        mPersonalInfoHeader.setValue(LocalizationLookup.getLocalizedLabel("olci.frmOlciRequireInfo.personalDetailsTitle"));
        mCtaText.setValue(LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.next"));
        mCtaState.setValue(CXButton.State.CTA_NORMAL);
    }

    /**
     * Returns false when there is no first passenger and true when that passenger has no
     * destination address at all. Otherwise it returns true only if none of the six address fields
     * contains MASK. Each field is dereferenced, so every field is expected to be non-null.
     */
    private boolean isDestinationAddressUnmasked() {
        if (mFirstPaxModel == null) {
            return false;
        }

        TravelDocDestAddressModel address = mFirstPaxModel.getDestinationAddress();
        if (address != null) {
            return !address.getCity().contains(MASK)
                    && !address.getCountryCode().contains(MASK)
                    && !address.getStateCode().contains(MASK)
                    && !address.getStreet().contains(MASK)
                    && !address.getStateName().contains(MASK)
                    && !address.getZipCode().contains(MASK);
        }

        return true;
    }

    /**
     * True only when the first passenger's contacts exist, the emergency country code, number and
     * person are all non-empty, and the number contains no MASK. The country code and person are
     * not checked for masking.
     */
    private boolean isEmergencyContactUnmasked() {
        if (mFirstPaxModel == null) {
            return false;
        }
        return mFirstPaxModel.getContacts() != null
                && !TextUtils.isEmpty(mFirstPaxModel.getContacts().getEmergencyContactCountryNumber())
                && !TextUtils.isEmpty(mFirstPaxModel.getContacts().getEmergencyContactNumber())
                && !TextUtils.isEmpty(mFirstPaxModel.getContacts().getEmergencyContactPerson())
                && !mFirstPaxModel.getContacts().getEmergencyContactNumber().contains(MASK);
    }

    public void setPersonalInfoViewModel(PassengerDetailsViewModel vm) {
        mPersonalInfoViewModel.setValue(vm);
    }

    /**
     * Copies the first passenger's emergency contact into the contact view model, and the
     * destination address too for a non-transit passenger who has one. It does nothing until both
     * the first passenger and the contact view model are set, and it expects getContacts() to be
     * non-null. The country code is shown with a "+" prefix while the raw value is stored
     * separately; for example, 44 displays as +44 and is kept as 44.
     */
    public void populateContactInfo() {
        if (mFirstPaxModel == null || mContactInfoViewModel.getValue() == null) {
            return;
        }

        TravelDocDestAddressModel address = mFirstPaxModel.getDestinationAddress();
        mContactInfoViewModel.getValue().mEmergencyContactName.set(mFirstPaxModel.getContacts().getEmergencyContactPerson());
        mContactInfoViewModel.getValue().mEmergencyContactPhoneNumber.set(mFirstPaxModel.getContacts().getEmergencyContactNumber());
        mContactInfoViewModel.getValue().mEmergencyContactPhoneNumberCodeDisplay.setValue("+" + mFirstPaxModel.getContacts().getEmergencyContactCountryNumber());
        mContactInfoViewModel.getValue().mEmergencyContactPhoneNumberCodeValue.setValue(mFirstPaxModel.getContacts().getEmergencyContactCountryNumber());
        mContactInfoViewModel.getValue().isTransitPax.set(mFirstPaxModel.isTransit() == null ? false : mFirstPaxModel.isTransit());
        if (address != null && !Boolean.TRUE.equals(mFirstPaxModel.isTransit())) {
            mContactInfoViewModel.getValue().mUSDACity.set(address.getCity());
            mContactInfoViewModel.getValue().mUSDAStreet.set(address.getStreet());
            // The state code fills both the display text and the value here, unlike
            // populateFromPassenger, which displays the state name.
            mContactInfoViewModel.getValue().mUSDAStateNameDisplay.setValue(address.getStateCode());
            mContactInfoViewModel.getValue().mUSDAStateValue.setValue(address.getStateCode());
            mContactInfoViewModel.getValue().mUSDAZipCode.set(address.getZipCode());
        }
    }

    /**
     * Reuses the existing transfer model and submission model when present, and sets the journey
     * id from the booking reference. The child view models write their edited fields into
     * mHubPassenger in place, so populateFromPassenger must have set it first. Earlier submission
     * errors are cleared so they are not carried into the next attempt.
     */
    public TravelDocDataTransferModel buildTransferModel() {
        if (mTravelDocDataTransferModel == null) {
            mTravelDocDataTransferModel = new TravelDocDataTransferModel();
        }

        TravelDocSubmissionModel submissionModel = mTravelDocDataTransferModel.getSubmissionModel() == null ? new TravelDocSubmissionModel() : mTravelDocDataTransferModel.getSubmissionModel();
        submissionModel.setJourneyId(OlciHandler.getBookingReference(mContext));

        // Personal details are written before contact data; both mutate the same passenger object
        // that is then attached to the submission.
        mPersonalInfoViewModel.getValue().savePassengerDetails(mHubPassenger);
        mContactInfoViewModel.getValue().applyToPassenger(mHubPassenger);
        submissionModel.setPassenger(mHubPassenger);

        mTravelDocDataTransferModel.setSubmissionModel(submissionModel);
        mTravelDocDataTransferModel.clearSubmissionErrors();
        return mTravelDocDataTransferModel;
    }

    public PassengerContactViewModel getContactInfoViewModel() {
        return mContactInfoViewModel.getValue();
    }

    public ArrayList<String> getCountryOfResList() {
        return mCountryOfResList;
    }

    public HubPassenger getHubPassenger() {
        return mHubPassenger;
    }

    public PassengerDetailsViewModel getPersonalInfoViewModel() {
        return mPersonalInfoViewModel.getValue();
    }

    public List<Integer> getValidateFailedViewIdList() {
        return mValidateFailedViewIdList;
    }

    /**
     * Runs both child validations and returns true only when neither reports a failed view id. The
     * merged list keeps personal-info ids ahead of contact ids.
     */
    public boolean validateInputs() {
        mValidateFailedViewIdList.clear();

        mPersonalInfoViewModel.getValue().validate();
        mValidateFailedViewIdList.addAll(mPersonalInfoViewModel.getValue().getValidateFailedViewIdList());

        mContactInfoViewModel.getValue().validateAll();
        mValidateFailedViewIdList.addAll(mContactInfoViewModel.getValue().getValidateFailedViewIdList());

        return CxUtils.isEmptyList(mValidateFailedViewIdList);
    }

    /**
     * A null argument is ignored and the current model is kept. The form is populated only when
     * the model already carries a submission passenger.
     */
    public void setTravelDocDataTransferModel(TravelDocDataTransferModel travelDocDataTransferModel) {
        if (travelDocDataTransferModel != null) {
            mTravelDocDataTransferModel = travelDocDataTransferModel;
            if (mTravelDocDataTransferModel.getSubmissionModel() != null && mTravelDocDataTransferModel.getSubmissionModel().getPassenger() != null) {
                HubPassenger hubPassengerFromModel = mTravelDocDataTransferModel.getSubmissionModel().getPassenger();
                populateFromPassenger(hubPassengerFromModel);
            }
        }
    }

    /**
     * The month arrives zero-based, as from a date picker, and is shifted by one; month and day
     * are zero-padded. For example, (1990, 0, 5) yields 1990-01-05 for submission, and the same
     * date in the localized display format.
     */
    public void onBirthdayPicked(int year, int month, int dayOfMonth) {
        String y = String.valueOf(year);
        String m = String.format("%02d", month + 1);
        String d = String.format("%02d", dayOfMonth);

        mPersonalInfoViewModel.getValue().setDateOfBirth(y, m, d);

        birthdayForSubmit = new StringBuffer().append(y).append("-").append(m).append("-").append(d).toString();
        updateBirthdayForShow();
        mPersonalInfoViewModel.getValue().setDateOfBirthDisplay(birthdayForShow);
    }

    /**
     * Does nothing until the contact view model is set. Once the placeholder has been replaced,
     * the label no longer contains it, so later calls with another name leave the text unchanged.
     */
    private void updateCopyInfoLabel(String name) {
        PassengerContactViewModel vm = mContactInfoViewModel.getValue();
        if (vm == null) {
            return;
        }
        String template = vm.mCopyInfoLabel.getValue();
        if (!TextUtils.isEmpty(template)) {
            template = template.replace(TO_BE_REPLACED_NAME, name);
            vm.mCopyInfoLabel.setValue(template);
        }
    }

    /**
     * The panel is shown only when copying is unchecked, the passenger is in transit, and both of
     * the first passenger's sections are unmasked; in every other case it is hidden.
     */
    public void updateCopyInfoPanel(boolean copyInfoChecked, boolean isTransitPax) {
        PassengerContactViewModel vm = mContactInfoViewModel.getValue();
        if (vm == null) {
            return;
        }
        if (!copyInfoChecked && isTransitPax && isEmergencyContactUnmasked() && isDestinationAddressUnmasked()) {
            vm.isCopyInfoPanelDisplay.setValue(true);
        } else {
            vm.isCopyInfoPanelDisplay.setValue(false);
        }
    }

    public void setResidenceCountry(String country) {
        mPersonalInfoViewModel.getValue().setCountryOfResidence(country);
    }

    /**
     * Index 0 sets the basic-info country code and index 1 sets the emergency-contact country
     * code; any other index is ignored.
     */
    public void setContactFieldValue(int index, String value) {
        switch (index) {
            case 0:
                mContactInfoViewModel.getValue().setBasicInfoCountryCode(value);
                break;
            case 1:
                mContactInfoViewModel.getValue().setEmergencyContactCountryCode(value);
                break;
        }
    }

    /**
     * Date-of-birth taps go to onPersonalInfoSecondClicked and country-of-residence taps go to
     * onPersonalInfoFirstClicked. The lambdas read the field when a tap happens, so a later call
     * redirects both.
     */
    public void setPersonalInfoClickListener(final PersonalInfoClickListener listener) {
        mPersonalInfoOnClickEventListener = listener;
        mPersonalInfoViewModel.getValue().setDateOfBirthListener(() -> {
            mPersonalInfoOnClickEventListener.onPersonalInfoSecondClicked();
        });
        mPersonalInfoViewModel.getValue().setCountryOfResidenceListener(() -> {
            mPersonalInfoOnClickEventListener.onPersonalInfoFirstClicked();
        });
    }

    /**
     * Stores p as the passenger that buildTransferModel later mutates, then drives each section
     * from its travel-document group: PI for personal info, CR for country of residence, and CI,
     * EC and DA for basic contact, emergency contact and destination address. A missing group
     * hides its section. A present group shows the section, sets its mandatory flag from the group
     * and copies in the stored values.
     */
    public void populateFromPassenger(HubPassenger p) {
        mHubPassenger = p;
        String fullName = CxUtils.formatName(mHubPassenger.getTitle(), mHubPassenger.getGivenName(), mHubPassenger.getFamilyName());

        // getType() must be non-null here. Types other than INF, INS and ADT leave the current
        // icon unchanged.
        if (mHubPassenger.getType().equals("INF") || mHubPassenger.getType().equals("INS")) {
            mHeaderViewModel.setTypeOfPaxIcon(TravelDocumentHeaderViewModel.TypeOfPaxIcon.INFANT);
        } else if (mHubPassenger.getType().equals("ADT")) {
            mHeaderViewModel.setTypeOfPaxIcon(TravelDocumentHeaderViewModel.TypeOfPaxIcon.ADULT);
        }

        if (!TextUtils.isEmpty(fullName)) {
            mHeaderViewModel.mPassengerName.setValue(fullName);
        }

        // Personal Info
        TravelDocGroupList TDGroupPI = OlciHandler.findTravelDocGroupByName(mHubPassenger.getTravelDocGroupList(), "PI");
        if (TDGroupPI == null) {
            mPersonalInfoViewModel.getValue().isPersonalInfoDisplay.setValue(false);
        } else {
            mPersonalInfoViewModel.getValue().isPersonalInfoDisplay.setValue(true);
            mPersonalInfoViewModel.getValue().isPersonalInfoMandatory.setValue(
                    OlciHandler.findTravelDocGroupByName(mHubPassenger.getTravelDocGroupList(), "PI").getMandatory()
            );

            // M sets male and F sets female; any other non-empty code also sets male. An empty
            // gender leaves isMale untouched.
            if (!TextUtils.isEmpty(mHubPassenger.getGender())) {
                switch (mHubPassenger.getGender()) {
                    case GENDER_MALE:
                        mPersonalInfoViewModel.getValue().isMale.setValue(true);
                        break;
                    case GENDER_FEMALE:
                        mPersonalInfoViewModel.getValue().isMale.setValue(false);
                        break;
                    default:
                        mPersonalInfoViewModel.getValue().isMale.setValue(true);
                        break;
                }
            }
            // The passenger reaches the personal-info view model only when a date of birth exists;
            // the masked flag is then set according to whether that date string contains MASK.
            if (mHubPassenger.getDateOfBirth() != null) {
                mPersonalInfoViewModel.getValue().setPassenger(mHubPassenger);
                if (mHubPassenger.getDateOfBirth().getDate().contains(MASK)) {
                    mPersonalInfoViewModel.getValue().isDOBMasked.setValue(true);
                } else {
                    mPersonalInfoViewModel.getValue().isDOBMasked.setValue(false);
                }
            }
        }

        // COR
        TravelDocGroupList TDGroupCOR = OlciHandler.findTravelDocGroupByName(mHubPassenger.getTravelDocGroupList(), "CR");
        if (TDGroupCOR == null) {
            mPersonalInfoViewModel.getValue().isCORDisplay.setValue(false);
        } else {
            mPersonalInfoViewModel.getValue().isCORDisplay.setValue(true);
            mPersonalInfoViewModel.getValue().isCORMandatory.setValue(
                    OlciHandler.findTravelDocGroupByName(mHubPassenger.getTravelDocGroupList(), "CR").getMandatory()
            );

            if (!TextUtils.isEmpty(mHubPassenger.getResidenceCountry())) {
                setResidenceCountry(mHubPassenger.getResidenceCountry());
            }
        }

        // Contact Info
        if ("INF".equals(mHubPassenger.getType()) || "INS".equals(mHubPassenger.getType())) {
            // Hide all contact info sections for infants
            mContactInfoViewModel.getValue().isBasicInfoDisplay.setValue(false);
            mContactInfoViewModel.getValue().isEmergencyContactDisplay.setValue(false);
            mContactInfoViewModel.getValue().isUSDADisplay.setValue(false);
        } else {
            TravelDocGroupList TDGroupBasicInfo = OlciHandler.findTravelDocGroupByName(mHubPassenger.getTravelDocGroupList(), "CI");
            if (TDGroupBasicInfo == null) {
                mContactInfoViewModel.getValue().isBasicInfoDisplay.setValue(false);
            } else {
                mContactInfoViewModel.getValue().isBasicInfoDisplay.setValue(true);
                mContactInfoViewModel.getValue().isBasicInfoMandatory.setValue(
                        OlciHandler.findTravelDocGroupByName(mHubPassenger.getTravelDocGroupList(), "CI").getMandatory()
                );

                if (mHubPassenger.getContacts() != null) {
                    mContactInfoViewModel.getValue().setBasicInfoEmail(mHubPassenger.getContacts().getEmailAddress());
                    mContactInfoViewModel.getValue().setBasicInfoCountryCode(mHubPassenger.getContacts().getMobileCountryNumber());
                    mContactInfoViewModel.getValue().setBasicInfoPhoneNumber(mHubPassenger.getContacts().getMobileNumber());
                }
            }

            TravelDocGroupList TDGroupEmergencyContact = OlciHandler.findTravelDocGroupByName(mHubPassenger.getTravelDocGroupList(), "EC");
            if (TDGroupEmergencyContact == null) {
                mContactInfoViewModel.getValue().isEmergencyContactDisplay.setValue(false);
            } else {
                mContactInfoViewModel.getValue().isEmergencyContactDisplay.setValue(true);
                mContactInfoViewModel.getValue().isEmergencyContactMandatory.setValue(
                        OlciHandler.findTravelDocGroupByName(mHubPassenger.getTravelDocGroupList(), "EC").getMandatory()
                );

                if (mHubPassenger.getContacts() != null) {
                    mContactInfoViewModel.getValue().setEmergencyContactName(mHubPassenger.getContacts().getEmergencyContactPerson());
                    mContactInfoViewModel.getValue().setEmergencyContactCountryCode(mHubPassenger.getContacts().getEmergencyContactCountryNumber());
                    mContactInfoViewModel.getValue().setEmergencyContactPhoneNumber(mHubPassenger.getContacts().getEmergencyContactNumber());
                }
            }

            TravelDocGroupList TDGroupUsda = OlciHandler.findTravelDocGroupByName(mHubPassenger.getTravelDocGroupList(), "DA");
            if (TDGroupUsda == null) {
                mContactInfoViewModel.getValue().isUSDADisplay.setValue(false);
            } else {
                mContactInfoViewModel.getValue().isUSDADisplay.setValue(true);
                mContactInfoViewModel.getValue().isUSDAMandatory.setValue(
                        OlciHandler.findTravelDocGroupByName(mHubPassenger.getTravelDocGroupList(), "DA").getMandatory()
                );

                // A null transit flag is treated as not in transit.
                mContactInfoViewModel.getValue().isTransitPax.set(mHubPassenger.isTransit() == null ? false : mHubPassenger.isTransit());
                if (mHubPassenger.getDestinationAddress() != null) {
                    mContactInfoViewModel.getValue().setUSDAStreet(mHubPassenger.getDestinationAddress().getStreet());
                    mContactInfoViewModel.getValue().setUSDACity(mHubPassenger.getDestinationAddress().getCity());
                    // Goes through setUsdaState, with the state name as display text and the state
                    // code as value.
                    setUsdaState(mHubPassenger.getDestinationAddress().getStateName(), mHubPassenger.getDestinationAddress().getStateCode());
                    mContactInfoViewModel.getValue().setUSDAZipCode(mHubPassenger.getDestinationAddress().getZipCode());
                }
            }
        }

        // getFlights() must be non-null. Each flight with an overlay message overwrites the
        // previous one, so the last non-empty message is the one shown. The stored submission
        // errors are pushed on every iteration with the same list, and not at all when there are
        // no flights.
        for (Flight f : mHubPassenger.getFlights()) {
            if (!TextUtils.isEmpty(f.getOverlayMessage())) {
                overlayMessage.setValue(f.getOverlayMessage());
                overlayMessageShown.setValue(true);
            }
            if (mTravelDocDataTransferModel != null && !CxUtils.isEmptyList(mTravelDocDataTransferModel.getSubmissionErrors())) {
                mPersonalInfoViewModel.getValue().setSubmissionErrorList(mTravelDocDataTransferModel.getSubmissionErrors());
                mContactInfoViewModel.getValue().setSubmissionErrorList(mTravelDocDataTransferModel.getSubmissionErrors());
            }
        }
    }

    public void setupStatusBar(ActivityNavigator activityNavigator) {
        initStatusBar(activityNavigator);
    }

    public void setUsdaState(String displayText, String stateCode) {
        mContactInfoViewModel.getValue().setUSDAState(displayText, stateCode);
    }

    public void setContactInfoViewModel(PassengerContactViewModel vm) {
        mContactInfoViewModel.setValue(vm);
    }

    /**
     * Routes the contact view model's events to the listener as follows: basic-info phone code tap
     * to onEmailClicked, emergency phone code tap to onMobileClicked, state tap to
     * onCopyInfoClicked, transit toggle to onCopyInfoChecked, and copy-info to
     * onEmergencyContactClicked.
     */
    public void setContactInfoClickListener(final ContactInfoClickListener listener) {
        mContactInfoOnClickEventListener = listener;
        mContactInfoViewModel.getValue().setOnBasicInfoPhoneNumCodeClickListener(() -> {
            mContactInfoOnClickEventListener.onEmailClicked();
        });
        mContactInfoViewModel.getValue().setOnEmergencyContactPhoneNumCodeClickListener(() -> {
            mContactInfoOnClickEventListener.onMobileClicked();
        });
        mContactInfoViewModel.getValue().setOnUSDAStateClickListener(() -> {
            mContactInfoOnClickEventListener.onCopyInfoClicked();
        });
        mContactInfoViewModel.getValue().setOnUSDATransitChangeListener(isChecked -> {
            mContactInfoOnClickEventListener.onCopyInfoChecked(isChecked);
        });
        mContactInfoViewModel.getValue().setOnCopyInfoListener(() -> {
            mContactInfoOnClickEventListener.onEmergencyContactClicked();
        });
    }

    /**
     * Does nothing until setPageOneEventListener has supplied a listener.
     */
    public void onNextClicked(View v) {
        if (mTravelDocPageOneEventListener != null) {
            mTravelDocPageOneEventListener.onNextClicked();
        }
    }

    public void setPageOneEventListener(PageOneEventListener listener) {
        mTravelDocPageOneEventListener = listener;
    }

    /**
     * A null passenger makes both unmasked checks return false but leaves the copy-info label as
     * it was. A non-null passenger fills its formatted name into the label.
     */
    public void setFirstPaxModel(HubPassenger hubPassenger) {
        mFirstPaxModel = hubPassenger;
        if (mFirstPaxModel != null) {
            updateCopyInfoLabel(CxUtils.formatName(mFirstPaxModel.getTitle(), mFirstPaxModel.getGivenName(), mFirstPaxModel.getFamilyName()));
        }
    }

    public interface PageOneEventListener {
        void onNextClicked();
    }

    public interface ContactInfoClickListener {
        void onEmailClicked();

        void onMobileClicked();

        void onEmergencyContactClicked();

        void onCopyInfoClicked();

        void onCopyInfoChecked(boolean checked);
    }

    public interface PersonalInfoClickListener {
        void onPersonalInfoFirstClicked();

        void onPersonalInfoSecondClicked();
    }
}
