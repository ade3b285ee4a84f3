/*
 * Builds the section view models for one passenger's check-in form and derives their status from
 * the passenger data. Construction first validates the passenger's groups into three shared flags:
 * personal info, primary document and secondary document. It then builds one flight summary per
 * flight that has a primary travel document. Next it creates the contact, header, flight and
 * footer view models and sets the header icon from the passenger's error codes. getViewModelList
 * chooses a basic, simple or full layout from the flags and summaries, and isPassengerValid and
 * validatePaxTab read the same flags.
 */
package com.jallenex.mobile.olci.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.core.data.SelectorModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.cxmobile.service.booking.dataModel.olci.TravelDocGroupList;
import com.jallenex.cxmobile.service.booking.dataModel.olci.Error;
import com.jallenex.mobile.dataModel.olci.passenger.Flight;
import com.jallenex.cxmobile.service.booking.dataModel.olci.HubPassenger;
import com.jallenex.mobile.dataModel.olci.passenger.TravelDoc;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocDestAddressModel;
import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.module.olci.dataModel.BasicFlightInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PassengerFormViewModel {
    private static final String COUNTRY_CODE_SYMBOL = "+";
    private static final String DIVIDER = "|";
    private static final String GROUP_NAME_PI = "PI";
    private static final String GROUP_NAME_CI = "CI";
    private static final String GROUP_NAME_EC = "EC";
    private static final String GROUP_NAME_DA = "DA";
    private static final String GROUP_NAME_CR = "CR";
    private static final String GROUP_NAME_PT = "PT";
    private static final String GROUP_NAME_ST = "ST";
    /**
     * Groups in this list all feed the single mIsPaxInfoValid flag. Groups in
     * TRAVEL_DOC_GROUP_LIST feed mIsPTComplete and mIsSTComplete.
     */
    private static final List<String> PAX_GROUP_LIST = Arrays.asList(GROUP_NAME_PI, GROUP_NAME_CI, GROUP_NAME_EC, GROUP_NAME_DA, GROUP_NAME_CR);
    private static final List<String> TRAVEL_DOC_GROUP_LIST = Arrays.asList(GROUP_NAME_PT, GROUP_NAME_ST);
    /**
     * An error code equal to this value counts as a warning in resolveErrorStatus, even when it is
     * absent from the yellow list.
     */
    private final String ERROR_NAME_MISMATCH = "W13Z11000";
    public ObservableBoolean isPaxTabExistError = new ObservableBoolean(false);
    public ObservableField<String> paxTabNotifyMessage = new ObservableField<>();
    private Context mContext;
    private HubPassenger mPassenger;
    /**
     * The three flags start true, and validateGroup recomputes them only for mandatory groups. A
     * passenger whose groups are all optional therefore counts as complete.
     */
    private boolean mIsPaxInfoValid = true;
    private boolean mIsPTComplete = true;
    private boolean mIsSTComplete = true;
    private boolean mIsInfant = false;
    private CommonActionCallback mCxCallback;
    private TravelDocStatusViewModel mContactInfoViewModel;
    private HeaderViewModel mTDHeaderViewModel;
    private SimpleFlightViewModel mTDSimpleViewModel;
    private List<FlightDetailViewModel> mTDDetailViewModelList;
    private ActionFooterViewModel mTDFooterViewModel;
    /**
     * Set after the first build so that buildTravelDocFlightInfo never appends the summaries
     * twice.
     */
    private boolean mHasTravelDocInfo = false;
    private ErrorStatus mErrorStatus = ErrorStatus.NO_ERROR;

    /**
     * Holds one entry per flight that has a primary travel document, in flight order. It can be
     * shorter than the passenger's flight list.
     */
    private List<BasicFlightInfo> mTDInfoList = new ArrayList<>();

    private List<SelectorModel> mAqqErrorCodeList;
    private List<SelectorModel> mAdcErrorCodeList;
    private List<SelectorModel> mAdcWarningCodeList;

    /**
     * The code lists load even for a null passenger. The view models and labels are built only for
     * a non-null passenger, and getViewModelList depends on them.
     */
    public PassengerFormViewModel(HubPassenger passenger, boolean isInfant, Context context, CommonActionCallback callback) {
        mAqqErrorCodeList = LocalizationLookup.getSelectorList("olci.common.AQQErrorCodes");
        mAdcErrorCodeList = LocalizationLookup.getSelectorList("olci.common.redAdcErrorCodes");
        mAdcWarningCodeList = LocalizationLookup.getSelectorList("olci.common.yellowAdcErrorCodes");
        if (passenger != null) {
            mContext = context;
            mIsInfant = isInfant;
            mCxCallback = callback;
            mPassenger = passenger;
            initViewModels();
            setLabels();
        }
    }

    private boolean areTravelDocsComplete() {
        return mIsPTComplete && mIsSTComplete;
    }

    /**
     * Used when the documents are complete and at least two distinct flight summaries exist. It
     * gives the contact section, the header, one detail view per summary, then the footer,
     * refreshing the footer label first.
     */
    private List getFullViewModelList() {
        List fullList = new ArrayList<>();
        fullList.add(mContactInfoViewModel);
        fullList.add(mTDHeaderViewModel);
        if (mTDDetailViewModelList != null && mTDDetailViewModelList.size() > 0) {
            fullList.addAll(mTDDetailViewModelList);
        }
        mTDFooterViewModel.updateActionLabel(isPaxInfoComplete());
        fullList.add(mTDFooterViewModel);
        return fullList;
    }

    /**
     * Used while a document group is incomplete. showInfoRequired marks the header and hides any
     * status icon that initViewModels set.
     */
    private List getBasicViewModelList() {
        mTDHeaderViewModel.showInfoRequired();
        mTDFooterViewModel.updateActionLabel(isPaxInfoComplete());
        return new ArrayList<>(Arrays.asList(mContactInfoViewModel, mTDHeaderViewModel, mTDFooterViewModel));
    }

    /**
     * Used when the documents are complete but fewer than two distinct summaries exist. The simple
     * view shows only the first summary.
     */
    private List getSimpleViewModelList() {
        mTDFooterViewModel.updateActionLabel(isPaxInfoComplete());
        return new ArrayList<>(Arrays.asList(mContactInfoViewModel, mTDHeaderViewModel, mTDSimpleViewModel, mTDFooterViewModel));
    }

    /**
     * ERROR, WARNING and PASSED each show one icon. BOTH shows error then warning, and
     * WARNING_PASSED shows tick then warning. NO_ERROR falls to state 0, which hides both icons.
     */
    private void updateErrorStatusIcon() {
        if (mErrorStatus != null) {
            switch (mErrorStatus) {
                case ERROR:
                    mTDHeaderViewModel.updateStatus(1, R.drawable.icon_general_error,0);
                    break;
                case WARNING:
                    mTDHeaderViewModel.updateStatus(1, R.drawable.icon_general_warning,0);
                    break;
                case PASSED:
                    mTDHeaderViewModel.updateStatus(1, R.drawable.icon_general_tick_green,0);
                    break;
                case BOTH:
                    mTDHeaderViewModel.updateStatus(2, R.drawable.icon_general_error,R.drawable.icon_general_warning);
                    break;
                case WARNING_PASSED:
                    mTDHeaderViewModel.updateStatus(2, R.drawable.icon_general_tick_green,R.drawable.icon_general_warning);
                    break;
                default:
                    mTDHeaderViewModel.updateStatus(0, 0,0);
                    break;
            }
        }
    }

    private boolean hasMultipleFlights() {
        if (mTDInfoList != null && mTDInfoList.size() > 1 && hasDistinctFlightInfo()) {
            return true;
        }
        return false;
    }

    /**
     * For each summary, this counts how many summaries share its flight info text, itself
     * included. A count above one marks a duplicate, and a count equal to the list size means
     * every text is the same. The result is true exactly when at least two different texts exist:
     * [A, A, B] and [A, B] give true, while [A, A], a single entry or an empty list give false.
     */
    private boolean hasDistinctFlightInfo() {
        boolean hasDuplicate = false;
        boolean hasAllDuplicate = false;
        for (BasicFlightInfo info : mTDInfoList) {
            int duplicate = 0;
            for (BasicFlightInfo detailsInfo : mTDInfoList) {
                if (info.getFlightInfo().equals(detailsInfo.getFlightInfo())) {
                    duplicate++;
                    if (duplicate > 1) {
                        //avoid self-compare
                        hasDuplicate = true;
                    }
                    if (duplicate == mTDInfoList.size()) {
                        hasAllDuplicate = true;
                    }
                }
            }
        }
        if (hasDuplicate && !hasAllDuplicate) {
            return true;
        } else if (mTDInfoList.size() > 1 && !hasDuplicate && !hasAllDuplicate) {
            return true;
        } else {
            return false;
        }
    }

    private void initViewModels() {
        // validate group status
        for (TravelDocGroupList group : mPassenger.getTravelDocGroupList()) {
            // A group is validated only while its flag is still true. The first failing mandatory
            // personal group therefore leaves mIsPaxInfoValid false and skips the later personal
            // groups. The document groups behave the same way, stopping once either document flag
            // is false.
            if (PAX_GROUP_LIST.contains(group.getName()) && mIsPaxInfoValid) {
                validateGroup(group);
            } else if (TRAVEL_DOC_GROUP_LIST.contains(group.getName()) && areTravelDocsComplete()) {
                validateGroup(group);
            }
        }

        // set up flight info based on existing travel doc
        buildTravelDocFlightInfo();

        // initial view models
        mContactInfoViewModel = new TravelDocStatusViewModel();
        // Contact details are filled in only when the personal groups passed. Otherwise the
        // section is marked as needing input.
        if (mIsPaxInfoValid) {
            if (mPassenger.getContacts() != null) {
                if (!mIsInfant) {
                    final String phoneCode = mPassenger.getContacts().getMobileCountryNumber();
                    final String mobileNum = mPassenger.getContacts().getMobileNumber();
                    final String email = mPassenger.getContacts().getEmailAddress();
                    if (!TextUtils.isEmpty(phoneCode) && !TextUtils.isEmpty(mobileNum)) {
                        // For example, code 44 and number 1234 give "+44 1234". If either part is
                        // empty, no number is set.
                        String mobileNumber = String.format("%s%s %s", COUNTRY_CODE_SYMBOL, phoneCode, mobileNum);
                        mContactInfoViewModel.mContactNumber.setValue(mobileNumber);
                    }
                    if (!TextUtils.isEmpty(email)) {
                        mContactInfoViewModel.mContactEmail.setValue(email);
                    }
                }
            }
            // Infants get a tick, with contact info not required. Other passengers get a tick and
            // required contact info only when a contacts object exists, and no status otherwise.
            if (mIsInfant) {
                mContactInfoViewModel.setStatusIcons(1,R.drawable.icon_general_tick_green,0);
                mContactInfoViewModel.setContactInfoNotRequired();
            } else if (mPassenger.getContacts() != null) {
                mContactInfoViewModel.setStatusIcons(1,R.drawable.icon_general_tick_green,0);
                mContactInfoViewModel.setContactInfoRequired();
            }
        } else {
            mContactInfoViewModel.setInfoRequired();
        }
        mTDHeaderViewModel = new HeaderViewModel();
        mTDFooterViewModel = new ActionFooterViewModel(mContext, mPassenger, mIsInfant, mCxCallback);
        if (mTDInfoList != null && mTDInfoList.size() > 0) {
            mTDSimpleViewModel = new SimpleFlightViewModel(mTDInfoList.get(0));
        } else {
            mTDSimpleViewModel = new SimpleFlightViewModel();
        }
        mTDDetailViewModelList = createDetailViewModels();
        // This must follow the group validation, because resolveStatus reads the document flags.
        mErrorStatus = resolveErrorStatus(mPassenger.getErrors());
        updateErrorStatusIcon();
    }

    private List<FlightDetailViewModel> createDetailViewModels() {
        List<FlightDetailViewModel> detailViewModelList = new ArrayList<>();
        if (mTDInfoList != null && mTDInfoList.size() > 0) {
            for (BasicFlightInfo info : mTDInfoList) {
                detailViewModelList.add(new FlightDetailViewModel(info));
            }
        }
        return detailViewModelList;
    }

    /**
     * The contact section and the document header share one required label. The pax-tab message is
     * set once here, and validatePaxTab only toggles isPaxTabExistError.
     */
    private void setLabels() {
        final String requiredLabel = LocalizationLookup.getLocalizedLabel("olci.frmOlciRequireInfo.required");
        mContactInfoViewModel.mRequiredLabel.setValue(requiredLabel);
        mTDHeaderViewModel.mRequiredLabel.setValue(requiredLabel);
        mContactInfoViewModel.mTitle.setValue(LocalizationLookup.getLocalizedLabel("commonUi.common.sectionPersonalInfo"));
        mTDHeaderViewModel.mTitle.setValue(LocalizationLookup.getLocalizedLabel("commonUi.common.sectionTravelDoc"));
        paxTabNotifyMessage.set(LocalizationLookup.getLocalizedLabel("olci.frmOlciRequireInfo.clientSideErrors.incompletePaxInfo"));
    }

    /**
     * Email, mobile country code and mobile number must all be non-empty.
     */
    private boolean isContactInfoComplete() {
        return mPassenger.getContacts() != null &&
                !TextUtils.isEmpty(mPassenger.getContacts().getEmailAddress()) &&
                !TextUtils.isEmpty(mPassenger.getContacts().getMobileCountryNumber()) &&
                !TextUtils.isEmpty(mPassenger.getContacts().getMobileNumber());

    }

    private boolean isResidenceCountryProvided() {
        return mPassenger.getResidenceCountry() != null && !TextUtils.isEmpty(mPassenger.getResidenceCountry());
    }

    private boolean isEmergencyContactComplete() {
       return  mPassenger.getContacts() != null &&
                !TextUtils.isEmpty(mPassenger.getContacts().getEmergencyContactPerson()) &&
                !TextUtils.isEmpty(mPassenger.getContacts().getEmergencyContactCountryNumber()) &&
                !TextUtils.isEmpty(mPassenger.getContacts().getEmergencyContactNumber());
    }

    private boolean isPaxInfoComplete() {
        return mIsPaxInfoValid && areTravelDocsComplete();
    }

    /**
     * Needs a date-of-birth object with a non-empty date and a non-empty gender.
     */
    private boolean isDobAndGenderComplete() {
        return mPassenger.getDateOfBirth() != null && mPassenger.getGender() != null &&
                !TextUtils.isEmpty(mPassenger.getDateOfBirth().getDate()) && !TextUtils.isEmpty(mPassenger.getGender());
    }

    /**
     * Returns false at the first flight that has no primary document or has any of the seven
     * fields empty. An empty flight list also gives false, because hasPT stays false.
     */
    private boolean isPrimaryTravelDocComplete() {
        boolean hasPT = false;
        for (Flight flight : mPassenger.getFlights()) {
            TravelDoc pt = flight.getTravelDoc();
            if (pt == null) {
                return false;
            }
            boolean isPTValid = !TextUtils.isEmpty(pt.getDocumentType()) &&
                    !TextUtils.isEmpty(pt.getRegulatorySurname()) && !TextUtils.isEmpty(pt.getRegulatoryFirstName()) &&
                    !TextUtils.isEmpty(pt.getNumber()) && !TextUtils.isEmpty(pt.getNationality()) &&
                    !TextUtils.isEmpty(pt.getExpiryDate().getDate()) && !TextUtils.isEmpty(pt.getIssueCountry());
            if (!isPTValid) {
                return false;
            }
            hasPT = true;
        }
        return hasPT;
    }

    // The result is true only when every flight has a complete secondary travel document.
    private boolean isSecondaryTravelDocComplete() {
        boolean hasST = false;
        for (Flight flight : mPassenger.getFlights()) {
            TravelDoc st = flight.getSecTravelDoc();
            boolean isSTValid = st != null && !TextUtils.isEmpty(st.getDocumentType()) && !TextUtils.isEmpty(st.getRegulatorySurname()) &&
                    !TextUtils.isEmpty(st.getRegulatoryFirstName()) && !TextUtils.isEmpty(st.getNumber()) &&
                    !TextUtils.isEmpty(st.getNationality()) && !TextUtils.isEmpty(st.getExpiryDate().getDate()) &&
                    !TextUtils.isEmpty(st.getIssueCountry());
            if (!isSTValid) {
                return false;
            }
            hasST = true;
        }
        return hasST;
    }

    private boolean isDestinationAddressComplete() {
        // Transit passengers skip the address check. A null transit value counts as not transit,
        // because Boolean.TRUE.equals(null) is false.
        if (Boolean.TRUE.equals(mPassenger.isTransit())) {
            return true;
        }
        final TravelDocDestAddressModel address = mPassenger.getDestinationAddress();
        return address != null && !TextUtils.isEmpty(address.getStreet()) && !TextUtils.isEmpty(address.getCity()) &&
                !TextUtils.isEmpty(address.getStateName()) && !TextUtils.isEmpty(address.getZipCode());
    }

    private void buildTravelDocFlightInfo() {
        if (mHasTravelDocInfo) {
            return;
        }
        for (Flight flight : mPassenger.getFlights()) {
            TravelDoc td = flight.getTravelDoc();
            if (td != null) {
                // The display name is the localized nationality label, the divider and the
                // localized document type label, giving the form "<country> | <type>". The summary
                // also carries the flight's ports and its operating carrier and flight number.
                final String displayName = String.format("%s %s %s", LocalizationLookup.getSelectorLabelByValue("olci.frmOlciRequireInfo.country", td.getNationality()),
                        DIVIDER, LocalizationLookup.getSelectorLabelByValue("olci.common.travelDocumentType", td.getType()));

                final BasicFlightInfo info = new BasicFlightInfo(displayName, flight.getOriginPort(), flight.getDestPort(), flight.getOperateCompany(), flight.getOperateFlightNumber());
                mTDInfoList.add(info);
            }
        }
        mHasTravelDocInfo = true;
    }

    /**
     * Returns false at once when the passenger is null or any flag is already false. Otherwise it
     * re-validates every known group against the current passenger data and stops at the first
     * failure. It uses only the passenger and the flags, so it also works after the one-argument
     * constructor.
     */
    public boolean isPassengerValid() {
        if (mPassenger != null && mIsPaxInfoValid && areTravelDocsComplete()) {
            for (TravelDocGroupList group : mPassenger.getTravelDocGroupList()) {
                if ((PAX_GROUP_LIST.contains(group.getName()) || TRAVEL_DOC_GROUP_LIST.contains(group.getName()))
                                        && !validateGroup(group)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public List getViewModelList() {
        // Incomplete documents give the basic layout. Complete documents give the full layout when
        // the summaries hold at least two distinct flights, and the simple layout otherwise.
        return areTravelDocsComplete() ? hasMultipleFlights() ? getFullViewModelList() : getSimpleViewModelList() : getBasicViewModelList();
    }

    /**
     * Complete means the personal info is valid and both document flags are true. The observable
     * error flag is rewritten on every call.
     */
    public boolean validatePaxTab() {
        if (isPaxInfoComplete()) {
            isPaxTabExistError.set(false);
            return true;
        } else {
            isPaxTabExistError.set(true);
            return false;
        }
    }

    private boolean validateGroup(TravelDocGroupList group) {
        // Each mandatory group recomputes its flag from the passenger data, while an optional
        // group returns the flag unchanged. The five personal groups share mIsPaxInfoValid, so
        // each mandatory one overwrites it. Unknown names return true.
        switch (group.getName().toUpperCase()) {
            case GROUP_NAME_PI:
                if (group.getMandatory()) {
                    mIsPaxInfoValid = isDobAndGenderComplete();
                }
                return mIsPaxInfoValid;
            case GROUP_NAME_CI:
                if (group.getMandatory()) {
                    mIsPaxInfoValid = isContactInfoComplete();
                }
                return mIsPaxInfoValid;
            case GROUP_NAME_EC:
                if (group.getMandatory()) {
                    mIsPaxInfoValid = isEmergencyContactComplete();
                }
                return mIsPaxInfoValid;
            case GROUP_NAME_DA:
                if (group.getMandatory()) {
                    mIsPaxInfoValid = isDestinationAddressComplete();
                }
                return mIsPaxInfoValid;
            case GROUP_NAME_CR:
                if (group.getMandatory()) {
                    mIsPaxInfoValid = isResidenceCountryProvided();
                }
                return mIsPaxInfoValid;
            case GROUP_NAME_PT:
                if (group.getMandatory()) {
                    mIsPTComplete = isPrimaryTravelDocComplete();
                }
                return mIsPTComplete;
            case GROUP_NAME_ST:
                if (group.getMandatory()) {
                    mIsSTComplete = isSecondaryTravelDocComplete();
                }
                return mIsSTComplete;
            default:
                return true;
        }
    }

    private enum ErrorStatus {
        NO_ERROR, ERROR, WARNING, BOTH, PASSED, WARNING_PASSED;
    }

    /**
     * Sets only the code lists and the passenger. No view models, labels, context or callback
     * exist afterwards, so only methods that read the passenger and the flags can be used.
     */
    public PassengerFormViewModel(HubPassenger passenger) {
        mAqqErrorCodeList = LocalizationLookup.getSelectorList("olci.common.AQQErrorCodes");
        mAdcErrorCodeList = LocalizationLookup.getSelectorList("olci.common.redAdcErrorCodes");
        mAdcWarningCodeList = LocalizationLookup.getSelectorList("olci.common.yellowAdcErrorCodes");
        this.mPassenger = passenger;
    }

    private boolean containsErrorCode(List<SelectorModel> list, String code) {
        for (SelectorModel model : list) {
            if (code.equals(model.getValue())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A code found in the AQQ or red ADC lists counts as an error and is not also checked as a
     * warning. A code in the yellow list, or equal to ERROR_NAME_MISMATCH, counts as a warning. A
     * null or empty error list gives neither.
     */
    private ErrorStatus resolveErrorStatus(List<Error> errors) {
        boolean hasError = false;
        boolean hasWarning = false;
        if (errors != null && errors.size() > 0) {
            for (Error err : errors) {
                if(containsErrorCode(mAqqErrorCodeList, err.getCode()) || containsErrorCode(mAdcErrorCodeList, err.getCode())) {
                    hasError = true;
                } else if (containsErrorCode(mAdcWarningCodeList, err.getCode()) || err.getCode().equals(ERROR_NAME_MISMATCH)) {
                    hasWarning = true;
                }
            }
        }
        return resolveStatus(hasError, hasWarning);
    }

    /**
     * An error with a warning gives BOTH, and an error alone gives ERROR. A warning alone gives
     * WARNING_PASSED when the documents are complete and WARNING otherwise. No codes give PASSED
     * when the documents are complete and NO_ERROR otherwise.
     */
    private ErrorStatus resolveStatus(boolean hasError, boolean hasWarning) {
        if (hasError && hasWarning) {
            return ErrorStatus.BOTH;
        } else if (hasError && !hasWarning) {
            return ErrorStatus.ERROR;
        } else if (!hasError && hasWarning && !areTravelDocsComplete()) {
            return ErrorStatus.WARNING;
        } else if (!hasError && hasWarning && areTravelDocsComplete()) {
            return ErrorStatus.WARNING_PASSED;
        } else if (!hasError && !hasWarning && areTravelDocsComplete()) {
            return ErrorStatus.PASSED;
        }
        return ErrorStatus.NO_ERROR;
    }
}
