package com.jallenex.mobile.olci.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.cxmobile.cxServiceProfile.dataModel.travelProfile.TravelCompanionProfile;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.travelProfile.TravelDocument;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.travelProfile.TravelProfile;
import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.api.OlciApi;
import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.base.ApiCallback;
import com.jallenex.mobile.core.data.SelectorModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.dataModel.olci.common.ExpiryDate;
import com.jallenex.cxmobile.service.booking.dataModel.olci.TravelDocGroupList;
import com.jallenex.mobile.dataModel.olci.common.TravelDocTypeMap;
import com.jallenex.mobile.dataModel.olci.passenger.CtnTravelDoc;
import com.jallenex.mobile.dataModel.olci.passenger.Flight;
import com.jallenex.cxmobile.service.booking.dataModel.olci.HubPassenger;
import com.jallenex.cxmobile.service.booking.dataModel.olci.KtnTravelDoc;
import com.jallenex.mobile.dataModel.olci.passenger.RedressTravelDoc;
import com.jallenex.mobile.dataModel.olci.passenger.TravelDoc;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocDataTransferModel;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocSubmissionModel;
import com.jallenex.mobile.handlers.OlciHandler;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.module.olci.dataModel.FlightSegmentTravelDocPair;
import com.jallenex.mobile.uicomponent.CXButton;
import com.jallenex.mobile.uicomponent.CXTextField;
import com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDBaseViewModel;
import com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDCommonInfo;
import com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDDetailViewModel;
import com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDSummaryViewModel;
import com.jallenex.mobile.utils.ApiUtils;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.viewModel.StatusBarViewModel;
import com.jallenex.mobile.viewModel.TravelDocumentHeaderViewModel;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Extends AndroidViewModel so the application context is at hand for building the nested StoredTD
 * view models and reading resource strings. The screen owns no data of its own: every list handed
 * to the listener is one of the three pair lists held here.
 */
public class TravelDocViewModel extends AndroidViewModel {

    /**
     * Application context from the constructor. It is passed to every StoredTDSummaryViewModel and
     * StoredTDDetailViewModel created here, used for the header step strings, and read for the
     * language code when expiry dates are formatted.
     */
    private Context mContext;

    /**
     * The redress number must be 1 to 13 letters or digits, so an empty value fails this pattern.
     * For example "AB12" passes, while a 14-character value or one containing a space fails.
     */
    public static final String REDRESS_NUMBER_PATTERN = "^[a-zA-Z0-9]{1,13}$";
    /**
     * The CTN may be 0 to 20 letters or digits, so an empty value passes the pattern itself.
     * Whether an empty CTN is accepted overall is decided by the mandatory flag in
     * isAllTravelDocsValid.
     */
    public static final String TRAVEL_DOC_NUMBER_CTN_PATTERN = "^[a-zA-Z0-9]{0,20}$";
    /**
     * Accepts 0 to 15 letters or digits. It is used while typing a KTN, in the KTN check of
     * isAllTravelDocsValid, and as the document number pattern that setupNameValidation gives
     * every detail view model.
     */
    public static final String TRAVEL_DOC_NUMBER_PATTERN = "^[a-zA-Z0-9]{0,15}$";

    /**
     * Type codes written into the KtnTravelDoc, RedressTravelDoc and CtnTravelDoc that
     * buildFlightsForSubmission attaches to each submitted flight.
     */
    public static final String KTN_TYPE_K = "K";
    public static final String RN_TYPE_R = "R";
    public static final String CN_TYPE_C = "C";

    /**
     * Chooses which primary list is validated, submitted and sent to the listener:
     * mApplyAllTravelDocs when true, mPrimaryTravelDocs when false. It is set from the passenger
     * in loadPassengerData and changed by setApplyToAllAndResetDataState.
     */
    private boolean mIsApply2All;
    /**
     * Compared with Flight.getTravelDocVersion. Version 3 feeds the residence and nationality rule
     * in updateSecondaryMandatory, and either 3 or 6 on any flight turns on the TSA remark in
     * setDocGroupDisplayFlags.
     */
    private final int TRAVEL_DOC_VERSION_THREE = 3;
    private final int TRAVEL_DOC_VERSION_SIX = 6;
    /**
     * Group names from the passenger's travel doc group list, matched after lower-casing. Each one
     * switches on one number field and copies that group's mandatory flag.
     */
    private final String TSA_KTN_DISPLAY_TAG_TS = "ts";
    private final String TSA_REDRESS_DISPLAY_TAG_RN = "rn";
    private final String CTN_DISPLAY_TAG_CN = "cn";

    /**
     * Group names in a flight's own group list. They give the mandatory flag of the primary pairs
     * (pt) and of the secondary pairs (st), also compared after lower-casing.
     */
    public static final String DOCUMENT_TYPE_PT = "pt";
    public static final String DOCUMENT_TYPE_ST = "st";

    public static final String MOBILE_INVALID = "E15BMOBILENUMBER";
    public static final String MAIL_ADDRESS_INVALID = "E15BEMAILADDRESS";
    public static final String CITY_INVALID = "E15BCITY";
    public static final String STREET_INVALID = "E15BSTREET";
    public static final String ZIP_CODE_INVALID = "E15AZIPCODE";
    public static final String DATE_OF_BIRTH_INVALID = "E15BDATEOFBIRTH";

    /**
     * Java runs every field initializer before this body, so the LiveData fields declared below
     * the constructor already exist when it sets them. The three number states start at 0, the
     * value isAllTravelDocsValid treats as passing.
     */
    public TravelDocViewModel(@NonNull Application application) {
        super(application);
        mContext = application.getApplicationContext();
        mCtaState.setValue(CXButton.State.CTA_NORMAL);
        mKTNState.setValue(0);
        mRedressState.setValue(0);
        mCTNState.setValue(0);

        // initLabels has to run before loadUncertainNationalityCodes, because it loads
        // mCountryOfIssuePairs and the later call reads it. With the order swapped, the
        // nationality code list would stay empty and every filled country check would end in the
        // mismatch alert.
        initLabels();
        loadUncertainNationalityCodes();
        loadCountryList();
        initHeaderViewModel();
        initTextFieldListeners();
        initOlciApiAndCallback();
    }

    //labels
    public MutableLiveData<String> mDisplayApplyToAllRemark = new MutableLiveData<>();
    /**
     * Label LiveData set once by initLabels from localization keys; nothing else in this class
     * changes them after construction.
     */
    public MutableLiveData<String> mDisplayTSAHeader = new MutableLiveData<>();
    public MutableLiveData<String> mDisplayTSARemark = new MutableLiveData<>();
    public MutableLiveData<String> mDisplayCTNHeader = new MutableLiveData<>();
    public MutableLiveData<String> mCTNHint = new MutableLiveData<>();
    public MutableLiveData<String> mCTNRemarkMsg = new MutableLiveData<>();
    public MutableLiveData<String> mCTNTitle = new MutableLiveData<>();
    /**
     * Starts as false, unlike the KTN and redress display flags, which stay null until
     * setDocGroupDisplayFlags runs. The display flags are unboxed in buildFlightsForSubmission, so
     * they must be set by then.
     */
    public MutableLiveData<Boolean> isCTNFieldDisplay = new MutableLiveData<>(false);
    /**
     * Copied from the "cn" group's mandatory flag. While it is null, isCtnMandatory reads it as
     * false.
     */
    public MutableLiveData<Boolean> isCTNFieldMandatory = new MutableLiveData<>();
    /**
     * Prefilled from the flights' CTN documents and sent unchanged with every submitted flight
     * while the CTN field is displayed.
     */
    public MutableLiveData<String> mCTNContent = new MutableLiveData<>();
    public MutableLiveData<Boolean> isCTNFieldMasked = new MutableLiveData<>(false);
    /**
     * 0 means the CTN passes and 2 means it fails. It is written by the typing listener and by
     * isAllTravelDocsValid, which counts only 2 as a failure.
     */
    public MutableLiveData<Integer> mCTNState = new MutableLiveData<>();
    public MutableLiveData<String> mKTNTitle = new MutableLiveData<>();
    public MutableLiveData<String> mKTNHint = new MutableLiveData<>();
    public MutableLiveData<String> mKTNRemarkMsg = new MutableLiveData<>();
    /**
     * Prefilled in setDocGroupDisplayFlags from the last flight that carries a KTN document. The
     * same value goes into every submitted flight's KtnTravelDoc.
     */
    public MutableLiveData<String> mKTNContent = new MutableLiveData<>();
    public MutableLiveData<Integer> mKTNState = new MutableLiveData<>();
    public MutableLiveData<Boolean> isKTNFieldDisplay = new MutableLiveData<>();
    public MutableLiveData<Boolean> isKTNFieldMandatory = new MutableLiveData<>();
    /**
     * True when the loaded KTN contains '*'. A masked KTN skips the pattern check in
     * isAllTravelDocsValid. The value is unboxed there, so it is null and unusable until
     * setDocGroupDisplayFlags has run.
     */
    public MutableLiveData<Boolean> isKTNFieldMasked = new MutableLiveData<>();
    public MutableLiveData<String> mRedressTitle = new MutableLiveData<>();
    public MutableLiveData<String> mRedressHint = new MutableLiveData<>();
    public MutableLiveData<String> mRedressRemarkMsg = new MutableLiveData<>();
    public MutableLiveData<String> mRedressContent = new MutableLiveData<>();
    /**
     * Same 0 and 2 meaning as mCTNState, for the redress number.
     */
    public MutableLiveData<Integer> mRedressState = new MutableLiveData<>();
    public MutableLiveData<Boolean> isRedressFieldDisplay = new MutableLiveData<>();
    public MutableLiveData<Boolean> isRedressFieldMandatory = new MutableLiveData<>();
    public MutableLiveData<Boolean> isRedressFieldMasked = new MutableLiveData<>();
    public MutableLiveData<String> mDisplayAddSecondaryTDHeader = new MutableLiveData<>();
    public MutableLiveData<String> mDisplayCTA = new MutableLiveData<>();
    /**
     * Submit button state, set to the normal state in the constructor and not changed elsewhere in
     * this class.
     */
    public MutableLiveData<CXButton.State> mCtaState = new MutableLiveData<>();
    //flags
    public MutableLiveData<Boolean> isSecondaryTDExpand = new MutableLiveData<>();
    /**
     * True when the KTN or the redress field is shown. isCBSAProgramDisplay follows the CTN
     * display flag.
     */
    public MutableLiveData<Boolean> isTSAProgramDisplay = new MutableLiveData<>();
    public MutableLiveData<Boolean> isCBSAProgramDisplay = new MutableLiveData<>();
    public MutableLiveData<Boolean> isTSARemarkDisplay = new MutableLiveData<>();
    /**
     * Copied from the passenger when data is loaded; isApplyToAllAllowed reads it with null
     * treated as false.
     */
    public MutableLiveData<Boolean> isCanApplyToAll = new MutableLiveData<>();
    /**
     * Holds the last non-empty overlay message found on the passenger's flights, and
     * maskedOverlayMessageShown turns true when one is found.
     */
    public MutableLiveData<String> maskedOverlayMessage = new MutableLiveData<>();
    public MutableLiveData<String> validationOverlayMessage = new MutableLiveData<>();
    public MutableLiveData<Boolean> maskedOverlayMessageShown = new MutableLiveData<>();
    /**
     * Set to the negation of the last isAllTravelDocsValid result and cleared by
     * resetAllTravelDocFields.
     */
    public MutableLiveData<Boolean> isTravelDocValidationReminderDisplay = new MutableLiveData<>();
    //companion
    private List<String> mUncertainNationalityCodes = new ArrayList<>();
    /**
     * Pairs whose label is a nationality code and whose value is a country-of-issue code, as
     * validateCountryOfIssue compares them.
     */
    private List<SelectorModel> mCountryOfIssuePairs;
    //country warning message
    private String mCountryOfIssueAlertMsg = "";
    private String mCountryOfIssueErrorMsg = "";

    /**
     * One pair per passenger flight, in flight order. Index i in the primary, secondary and
     * apply-to-all lists refers to the same flight, and updateSecondaryMandatory depends on that
     * alignment.
     */
    private List<FlightSegmentTravelDocPair> mPrimaryTravelDocs = new ArrayList<>();
    private List<FlightSegmentTravelDocPair> mSecondaryTravelDocs = new ArrayList<>();
    private List<FlightSegmentTravelDocPair> mApplyAllTravelDocs = new ArrayList<>();
    /**
     * The member's own travel documents followed by companion profiles, loaded fresh in
     * loadPassengerData. The same profile objects have their disable flag rewritten per flight by
     * getMatchingCompanionProfiles.
     */
    private List<TravelCompanionProfile> mMemberStoredTDs = new ArrayList<>();
    //Support LOV
    private List<String> allSupportDocTypes = new ArrayList<>();
    private List<String> allDocTypes = new ArrayList<>();

    /**
     * Entries of the form "Label (CODE)" built by loadCountryList. The trailing bracketed code is
     * what extractBracketedCode reads back from a chosen entry.
     */
    private ArrayList<String> mCountryList = new ArrayList<>();

    /**
     * Null-checked before API callbacks and list notifications. TravelDocSelectionListener and
     * SummaryItemSelectListener call it without a check, so it must be set before the user touches
     * any document field.
     */
    private TravelDocEventListener mEventListener;

    /**
     * Public so the screen can bind to them. mStatusBarViewModel stays null until setupStatusBar
     * is called.
     */
    public TravelDocumentHeaderViewModel mHeaderViewModel;
    public StatusBarViewModel mStatusBarViewModel;

    //api call
    private OlciApi olciApi;
    private ApiCallback<ResponseBody> submitTravelDocCallback;

    //text field listeners
    public CXTextField.TextFieldEventListener mKTNAdditionalInfoClickListener;
    public CXTextField.TextFieldEventListener mCTNAdditionalInfoClickListener;
    public CXTextField.TextFieldEventListener mRedressAdditionalInfoClickListener;
    /**
     * The passenger taken from the submission model. Its family and given names are the reference
     * for every case-insensitive name comparison in this class.
     */
    private HubPassenger mHubPassenger;
    /**
     * The passenger's own flight list. The pairs hold Gson copies of these flights, so edits made
     * for submission land on the copies.
     */
    private List<Flight> mFlights;
    //model objects for submit
    private TravelDocDataTransferModel mTravelDocDataTransferModel;
    /**
     * First flight of the booking. Its departure date is the reference for every expiry check
     * shown on screen, and its booking document's expired flag can short-circuit those checks.
     */
    private Flight mFirstSegmentInBooking;

    /**
     * Compared with the lower-cased residence country and nationality code in
     * updateSecondaryMandatory.
     */
    private final String DOCUMENT_COUNTRY_TYPE_USA = "usa";

    /**
     * '*' in a loaded number or expiry value marks it as masked. Masked numbers skip pattern
     * checks and masked dates skip numeric parsing when formatted.
     */
    private final String SYMBOL_STAR = "*";
    private final String ONE_SPACE = " ";
    private final String BLANK = "";

    /**
     * Loads every fixed label from its localization key, and loads the nationality to
     * country-of-issue pairs used later by validateCountryOfIssue.
     */
    private void initLabels() {
        mDisplayApplyToAllRemark.setValue(LocalizationLookup.getString("commonUi.common.toggleApplyDocAllSegment"));
        mDisplayTSAHeader.setValue(LocalizationLookup.getString("olci.frmOlciTravelDoc.tsaDocTitle"));
        mDisplayTSARemark.setValue(LocalizationLookup.getString("olci.frmOlciTravelDoc.tsaMessage"));
        mDisplayCTNHeader.setValue(LocalizationLookup.getString("olci.frmOlciTravelDoc.canadaDocTitle"));
        mCTNHint.setValue(LocalizationLookup.getString("commonUi.common.enterCtn"));
        mCTNRemarkMsg.setValue(LocalizationLookup.getString("commonUi.common.clientSideErrors.invalidCtn"));
        mCTNTitle.setValue(LocalizationLookup.getString("commonUi.common.titleCtn"));
        mKTNTitle.setValue(LocalizationLookup.getString("commonUi.common.titleKtn"));
        mKTNHint.setValue(LocalizationLookup.getString("commonUi.common.enterKtn"));
        mKTNRemarkMsg.setValue(LocalizationLookup.getString("commonUi.common.clientSideErrors.invalidKtn"));
        mRedressTitle.setValue(LocalizationLookup.getString("commonUi.common.titleRedress"));
        mRedressHint.setValue(LocalizationLookup.getString("commonUi.common.enterRedress"));
        mRedressRemarkMsg.setValue(LocalizationLookup.getString("commonUi.common.clientSideErrors.invalidRedress"));
        mDisplayAddSecondaryTDHeader.setValue(LocalizationLookup.getString("olci.frmOlciTravelDoc.secondaryTravelDoc"));
        mDisplayCTA.setValue(LocalizationLookup.getString("common.submit"));
        // Loaded here rather than with the other lists because loadUncertainNationalityCodes,
        // called next in the constructor, reads it.
        mCountryOfIssuePairs = LocalizationLookup.getSelectorList("olci.frmOlciTravelDoc.natAndCoi");
        validationOverlayMessage.setValue(LocalizationLookup.getString("olci.frmOlciTravelDoc.inputFailedValidate"));
    }

    /**
     * Checks KTN, redress, CTN, the primary documents and the needed secondary documents, writing
     * 0 or 2 into each number state. Every check is combined as "check && res", so each one runs
     * even after an earlier failure and all failing fields get marked in a single pass. Returns
     * true only when none failed and also sets the reminder flag.
     */
    public boolean isAllTravelDocsValid() {
        boolean res = true;

        // A mandatory KTN must not be empty, and an unmasked KTN must match its pattern, as it is
        // also checked while the user types, in mKTNAdditionalInfoClickListener.
        if (isKtnMandatory() && TextUtils.isEmpty(mKTNContent.getValue())) {
            mKTNState.setValue(2);
            res = false;
        } else {
            // A masked KTN skips the pattern check entirely. Otherwise the last argument is true
            // because the mandatory-and-empty case was already handled by the branch above.
            mKTNState.setValue((isKTNFieldMasked.getValue() || CxUtils.matchesOrDefault(mKTNContent.getValue(), TRAVEL_DOC_NUMBER_PATTERN, true)) ? 0 : 2);
            res = mKTNState.getValue() != 2 && res;
        }
        // Redress and CTN pass the negated mandatory flag as the last argument of
        // matchesOrDefault, so an optional field and a mandatory one are handled differently by
        // that helper. Masking again bypasses the check.
        mRedressState.setValue((isRedressFieldMasked.getValue() || CxUtils.matchesOrDefault(mRedressContent.getValue(), REDRESS_NUMBER_PATTERN, !isRedressMandatory())) ? 0 : 2);
        res = mRedressState.getValue() != 2 && res;

        mCTNState.setValue((isCTNFieldMasked.getValue() ||  CxUtils.matchesOrDefault(mCTNContent.getValue(), TRAVEL_DOC_NUMBER_CTN_PATTERN, !isCtnMandatory())) ? 0 : 2);
        res = mCTNState.getValue() != 2 && res;


        // Per-segment mode: every primary pair needs a selected document whose details are valid.
        // A null pair or a null selection makes the result false; both cases are also logged as
        // crash messages with the index, to help locate the bad pair.
        if (!mIsApply2All) {
            for (int i = 0; i < mPrimaryTravelDocs.size(); i++) {
                if (mPrimaryTravelDocs.get(i) == null) {
                    CxUtils.logCrashMessage("mPrimaryTravelDocs item null, index: " + i);
                }

                if (mPrimaryTravelDocs.get(i) != null) {
                    if (mPrimaryTravelDocs.get(i).getSelectedTravelDoc() == null ) {
                        CxUtils.logCrashMessage("selected travel doc is null, index: " + i);
                        CxUtils.logCrashMessage("travel doc pair msg:" + mPrimaryTravelDocs.get(i).toString());
                    }
                }

                res = (mPrimaryTravelDocs.get(i) != null && mPrimaryTravelDocs.get(i).getSelectedTravelDoc() != null && mPrimaryTravelDocs.get(i).getSelectedTravelDoc().isDetailInfoValid()) && res;
            }
        } else if (mApplyAllTravelDocs.size() > 0) {
            StoredTDDetailViewModel lastSelected = mApplyAllTravelDocs.get(mApplyAllTravelDocs.size() - 1).getSelectedTravelDoc();
            res = (lastSelected != null && lastSelected.isDetailInfoValid()) && res;
        }

        // Collapsed or never set: only mandatory secondary pairs are checked. Any mandatory pair
        // forces the section open so the user can see what failed.
        if (isSecondaryTDExpand.getValue() == null || !isSecondaryTDExpand.getValue()) {

            //validate if secondary TD is mandatory, should not be collapsed
            for (int i = 0; i < mSecondaryTravelDocs.size(); i++) {
                FlightSegmentTravelDocPair pair = mSecondaryTravelDocs.get(i);
                if (pair.isMandatory()) {
                    isSecondaryTDExpand.setValue(true);
                    res = (pair.getSelectedTravelDoc() != null && pair.getSelectedTravelDoc().isDetailInfoValid()) && res;
                }
            }
        } else {
            // Expanded: a pair is checked when it is mandatory or when its detail view shows all
            // fields. Each secondary pair's selection is read before any null check;
            // buildSecondaryTravelDocViews gives every secondary pair one.
            for (int i = 0; i < mSecondaryTravelDocs.size(); i++) {
                FlightSegmentTravelDocPair pair = mSecondaryTravelDocs.get(i);
                if (pair.isMandatory() || pair.getSelectedTravelDoc().isAllInfoVisible.get()) {
                    res = (pair.getSelectedTravelDoc() != null && pair.getSelectedTravelDoc().isDetailInfoValid()) && res;
                }
            }
        }
        // Reminder display follows the overall result and is cleared again by
        // resetAllTravelDocFields.
        isTravelDocValidationReminderDisplay.setValue(!res);
        return res;
    }

    /**
     * init status bar
     *
     * @param navigator navigator of current activity
     */
    private void initStatusBar(ActivityNavigator navigator) {
        // Builds a fresh StatusBarViewModel on each call with a blank title, and every button
        // hidden or disabled except a back button that is shown but disabled.
        mStatusBarViewModel = new StatusBarViewModel();
        mStatusBarViewModel.setShowBackButton(true);
        mStatusBarViewModel.setTitle("");
        mStatusBarViewModel.setShowLogo(false);
        mStatusBarViewModel.setNavigator(navigator);
        mStatusBarViewModel.setShowShareButton(false);
        mStatusBarViewModel.setShowCloseButton(false);
        mStatusBarViewModel.setShowMenuButton(false);
        mStatusBarViewModel.setBackButtonEnabled(false);
        mStatusBarViewModel.setCloseButtonEnabled(false);
    }

    /**
     * Public entry for the status bar; mStatusBarViewModel is null until this has been called with
     * the activity's navigator.
     */
    public void setupStatusBar(ActivityNavigator navigator) {
        initStatusBar(navigator);
    }

    /**
     * Two progress steps with the second one current. The adult icon stays until
     * updatePassengerHeader sets the icon for the loaded passenger.
     */
    private void initHeaderViewModel() {
        mHeaderViewModel = new TravelDocumentHeaderViewModel();
        mHeaderViewModel.setProgressSteps(mContext.getString(R.string.step_one), mContext.getString(R.string.step_two));
        mHeaderViewModel.setCurrentStep(mContext.getString(R.string.step_two));
        mHeaderViewModel.setPaxIcon(TravelDocumentHeaderViewModel.TypeOfPaxIcon.ADULT);
    }

    /**
     * Creates the service interface and a single callback reused by every submit. Errors,
     * successes and technical failures are forwarded to mEventListener when one is set;
     * onBeforeHandling and onSpecialHandleError do nothing.
     */
    private void initOlciApiAndCallback() {
        olciApi = RetrofitFactory.getOlciApi().create(OlciApi.class);
        submitTravelDocCallback = new ApiCallback<>(new ApiCallback.Listener<ResponseBody>() {
            @Override
            public void onBeforeHandling() {

            }

            @Override
            public void onError(RetrofitErrorModel errorModel) {
                if (mEventListener != null) {
                    mEventListener.onApiError(errorModel);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBody> response) {
                if (mEventListener != null) {
                    mEventListener.onSubmitSuccess(response);
                }
            }

            @Override
            public void onSpecialHandleError(Response<ResponseBody> response) {

            }

            @Override
            public void onTechIssueError(Throwable t) {
                if (mEventListener != null) {
                    mEventListener.onTechError(t);
                }
            }
        });
    }

    public boolean isApply2All() {
        return mIsApply2All;
    }

    /**
     * Builds the three text field listeners. Each one re-runs its pattern on every text change, so
     * the field state tracks the typed value without waiting for submit. Focus changes are
     * ignored.
     */
    private void initTextFieldListeners() {
        mKTNAdditionalInfoClickListener = new CXTextField.TextFieldEventListener() {
            @Override
            public void onInfoIconClick(CXTextField textField, View proxy) {
                if (mEventListener != null) {
                    mEventListener.showKtnInfo();
                }
            }

            @Override
            public void afterTextChanged(CXTextField textField, Editable editable) {
                // For example, a 16-character KTN sets state 2, and deleting one character brings
                // it back to 0. An empty KTN matches the 0 to 15 pattern and shows as passing
                // while typing.
                if (textField.isInputMatchPattern(TRAVEL_DOC_NUMBER_PATTERN)) {
                    mKTNState.setValue(0);
                } else {
                    mKTNState.setValue(2);
                }
            }

            @Override
            public void onFocusChange(CXTextField textField, boolean hasFocus) {

            }
        };


        mRedressAdditionalInfoClickListener = new CXTextField.TextFieldEventListener() {
            @Override
            public void onInfoIconClick(CXTextField textField, View proxy) {
                if (mEventListener != null) {
                    mEventListener.showRedressInfo();
                }
            }

            @Override
            public void afterTextChanged(CXTextField textField, Editable editable) {
                // An empty redress value fails the 1 to 13 pattern, so clearing the field while
                // typing sets state 2.
                if (textField.isInputMatchPattern(REDRESS_NUMBER_PATTERN)) {
                    mRedressState.setValue(0);
                } else {
                    mRedressState.setValue(2);
                }
            }

            @Override
            public void onFocusChange(CXTextField textField, boolean hasFocus) {

            }
        };

        mCTNAdditionalInfoClickListener = new CXTextField.TextFieldEventListener() {
            @Override
            public void onInfoIconClick(CXTextField textField, View proxy) {
                if (mEventListener != null) {
                    mEventListener.showCtnInfo();
                }

            }

            @Override
            public void afterTextChanged(CXTextField textField, Editable editable) {
                // Up to 20 characters pass; the 21st character turns the state to 2.
                if (textField.isInputMatchPattern(TRAVEL_DOC_NUMBER_CTN_PATTERN)) {
                    mCTNState.setValue(0);
                } else {
                    mCTNState.setValue(2);
                }
            }

            @Override
            public void onFocusChange(CXTextField textField, boolean hasFocus) {

            }
        };
    }

    /**
     * Primary and apply-to-all pairs without a selected travel doc are skipped.
     */
    private void resetAllTravelDocFields() {
        // Clears the reminder first, then returns every field of each selected document to its
        // normal state.
        isTravelDocValidationReminderDisplay.setValue(false);
        for (int i = 0; i < mPrimaryTravelDocs.size(); i++) {
            if (mPrimaryTravelDocs.get(i).getSelectedTravelDoc() != null) {
                mPrimaryTravelDocs.get(i).getSelectedTravelDoc().resetAllFieldToNormal();
            }
        }

        for (int i = 0; i < mApplyAllTravelDocs.size(); i++) {
            if (mApplyAllTravelDocs.get(i).getSelectedTravelDoc() != null) {
                mApplyAllTravelDocs.get(i).getSelectedTravelDoc().resetAllFieldToNormal();
            }
        }

        // Unlike the two loops above, this one has no null check; it relies on
        // buildSecondaryTravelDocViews giving every secondary pair a selected document.
        for (int i = 0; i < mSecondaryTravelDocs.size(); i++) {
            mSecondaryTravelDocs.get(i).getSelectedTravelDoc().resetAllFieldToNormal();
        }
    }

    /**
     * Empties all three pair lists so that loadPassengerData rebuilds them from scratch, rather
     * than appending to pairs from a previous passenger.
     */
    private void clearTravelDocPairs() {
        if (mPrimaryTravelDocs != null) {
            mPrimaryTravelDocs.clear();
        }
        if (mApplyAllTravelDocs != null) {
            mApplyAllTravelDocs.clear();
        }
        if (mSecondaryTravelDocs != null) {
            mSecondaryTravelDocs.clear();
        }
    }

    /**
     * Extracts the code in brackets from a "name (code)" display value.
     */
    public static String extractBracketedCode(String value) {
        // Takes the last five characters of the trimmed value and removes the brackets, so it
        // expects a three-character code and a trimmed value at least five characters long. For
        // example "Name (ABC)" gives "(ABC)" and then "ABC". Empty or null input returns "".
        return !TextUtils.isEmpty(value) ? value.trim().substring(value.trim().length() - 5).replace("(", "").replace(")", "") : "";
    }

    /**
     * Builds "Name (CODE)" from the country label looked up for the code, the same shape
     * extractBracketedCode reads back. It returns "" when the code is empty or has no label, so
     * the field shows blank.
     */
    private String formatCountryOfIssue(String countryCode) {
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(countryCode)) {
            String countryName = LocalizationLookup.getString("olci.frmOlciTravelDoc.country", countryCode);
            if (!TextUtils.isEmpty(countryName)) {
                buffer.append(countryName);
                buffer.append(" (");
                buffer.append(countryCode);
                buffer.append(")");
            }
        }
        return buffer.toString();
    }

    /**
     * Same as formatCountryOfIssue but uses the nationality label key. The raw code is also stored
     * separately in storedTDLocaleAbbr by the callers.
     */
    private String formatNationality(String nationalityCode) {
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(nationalityCode)) {
            String nationalityName = LocalizationLookup.getString("olci.frmOlciTravelDoc.nationality", nationalityCode);
            if (!TextUtils.isEmpty(nationalityName)) {
                buffer.append(nationalityName);
                buffer.append(" (");
                buffer.append(nationalityCode);
                buffer.append(")");
            }
        }
        return buffer.toString();
    }

    /**
     * Turns the selected documents into the Flight objects to submit, one per pair, in pair order.
     * The primary call writes travelDoc and the secondary call writes secTravelDoc. Both calls
     * also attach KTN, redress and CTN documents. The flights are the pair copies, so this mutates
     * them in place.
     */
    private List<Flight> buildFlightsForSubmission(boolean isPrimary) {
        List<Flight> retList = new ArrayList<>();
        List<FlightSegmentTravelDocPair> manipulatePrimaryTravelDocs;
        if (isPrimary) {
            // Primary documents come from the apply-to-all pairs or the per-segment pairs
            // depending on mIsApply2All; secondary documents always come from
            // mSecondaryTravelDocs.
            manipulatePrimaryTravelDocs = mIsApply2All ? mApplyAllTravelDocs : mPrimaryTravelDocs;
        } else {
            manipulatePrimaryTravelDocs = mSecondaryTravelDocs;
        }

        for (int pairIndex = 0; pairIndex < manipulatePrimaryTravelDocs.size(); pairIndex++) {
            StoredTDBaseViewModel selectedTD;
            // In apply-to-all mode every flight gets the last pair's selection. With three
            // segments, for example, all three flights receive the document chosen in the third
            // pair, while each keeps its own flight data.
            if (mIsApply2All && isPrimary) {
                selectedTD = manipulatePrimaryTravelDocs.get(manipulatePrimaryTravelDocs.size() - 1).getSelectedTravelDoc();
            } else {
                selectedTD = manipulatePrimaryTravelDocs.get(pairIndex).getSelectedTravelDoc();
            }

            // The flight always comes from the pair at the current index, so the number and order
            // of returned flights match the pairs.
            Flight currentFlight = manipulatePrimaryTravelDocs.get(pairIndex).getFlightSegment();
            if (selectedTD != null && currentFlight != null) {
                StoredTDCommonInfo info = selectedTD.getStoredTDCommonInfo();
                TravelDoc travelDoc = new TravelDoc();

                // Without a type whose label maps back to a type code, the flight is added as
                // loaded, keeping any document it already carried.
                if (TextUtils.isEmpty(info.storedTDType.get()) || TextUtils.isEmpty(LocalizationLookup.getKeyByLabel("olci.common.travelDocumentType", info.storedTDType.get()))) {
                    // no known document type selected, keep the flight unchanged
                    retList.add(currentFlight);
                    continue;
                }
                // A primary document, or a secondary one while the section is expanded, goes on to
                // be built. A collapsed secondary section removes the flight's secondary document
                // instead.
                if (isPrimary || isSecondaryTDExpand.getValue()) {

                } else {
                    currentFlight.setSecTravelDoc(null);
                    retList.add(currentFlight);
                    continue;
                }

                // The stored type is a displayed label, so it is mapped back to its type code.
                // Empty strings stand in for any missing text field.
                travelDoc.setType(LocalizationLookup.getKeyByLabel("olci.common.travelDocumentType", info.storedTDType.get()));
                travelDoc.setNumber(TextUtils.isEmpty(info.storedTDNumber.get()) ? "" : info.storedTDNumber.get());
                travelDoc.setRegulatorySurname(TextUtils.isEmpty(info.storedTDFamilyName.get()) ? "" : info.storedTDFamilyName.get());
                travelDoc.setRegulatoryFirstName(TextUtils.isEmpty(info.storedTDGivenName.get()) ? "" : info.storedTDGivenName.get());
                // Country and nationality hold "Name (CODE)" display strings, so only the
                // bracketed code is sent.
                travelDoc.setIssueCountry(TextUtils.isEmpty(extractBracketedCode(info.storedTDCountryOfIssuance.get())) ? "" : extractBracketedCode(info.storedTDCountryOfIssuance.get()));
                travelDoc.setNationality(TextUtils.isEmpty(extractBracketedCode(info.storedTDNationality.get())) ? "" : extractBracketedCode(info.storedTDNationality.get()));
                // The expiry is stored in the localized display format and parsed back with that
                // same format. When no expiry was entered, the flight keeps whatever expiry its
                // loaded copy had.
                if (!TextUtils.isEmpty(info.storedTDExpiryDate.get())) {
                    ExpiryDate expiryDate = parseExpiryDate(info.storedTDExpiryDate.get());
                    if (expiryDate != null && expiryDate.isDateValid()) {
                        travelDoc.setExpiryDate(expiryDate);
                        // The expired flag uses this flight's own departure, not the first
                        // segment's. An expiry on the same calendar day as departure counts as not
                        // expired.
                        travelDoc.setIsExpired(!isDateNotBefore(expiryDate.getDate(), currentFlight.getDepartureTime()));
                    } else {
                        //an invalid expiry date is sent as empty
                        travelDoc.setExpiryDate(new ExpiryDate("", "", "", ""));
                        travelDoc.setIsExpired(false);
                    }
                }

                // Primary and secondary documents are written to different slots of the same kind
                // of flight copy; mergeFlightTravelDocs later joins the two lists.
                if (isPrimary) {
                    currentFlight.setTravelDoc(travelDoc);
                } else {
                    currentFlight.setSecTravelDoc(travelDoc);
                }

                // The display flags are unboxed here, so setDocGroupDisplayFlags must have run.
                // The one KTN, redress and CTN value shown on screen is attached to every flight
                // that reaches this point.
                if (isKTNFieldDisplay.getValue()) {
                    final KtnTravelDoc ktn = new KtnTravelDoc();
                    ktn.setType(KTN_TYPE_K);
                    ktn.setNumber(mKTNContent.getValue());
                    currentFlight.setKtnTravelDoc(ktn);
                }

                if (isRedressFieldDisplay.getValue()) {
                    final RedressTravelDoc redr = new RedressTravelDoc();
                    redr.setNumber(mRedressContent.getValue());
                    redr.setType(RN_TYPE_R);
                    currentFlight.setRedressTravelDoc(redr);
                }

                if (isCTNFieldDisplay.getValue()) {
                    final CtnTravelDoc ctn = new CtnTravelDoc();
                    ctn.setNumber(mCTNContent.getValue());
                    ctn.setType(CN_TYPE_C);
                    currentFlight.setCtnTravelDoc(ctn);
                }

            }
            // Reached after a document was built, and also when the selection or the flight is
            // null, so the flight is added either way.
            retList.add(currentFlight);

        }
        return retList;

    }

    /**
     * Tells the listener the submit has started before the request is queued. The result arrives
     * later through submitTravelDocCallback on the listener's success, API error or technical
     * error method.
     */
    public void submitTravelDocs() {
        // Compose and submit the request to OLCI server
        if (mEventListener != null) {
            mEventListener.onSubmitStart();
        }
        // The body is the Gson JSON of buildSubmissionModel, sent with the journey id held by
        // OlciHandler and the current locale.
        olciApi.updateTravelDoc("v3", CxUtils.getLocale(), OlciHandler.getJourneyId(mContext), "", ApiUtils.createJsonBody(new Gson().toJson(buildSubmissionModel()))).enqueue(submitTravelDocCallback);
    }

    /**
     * Replaces the passenger's flights in the transferred submission model with the merged,
     * freshly built flights. When the model, passenger or flight list is null, the model is
     * returned without changes.
     */
    public TravelDocSubmissionModel buildSubmissionModel() {
        TravelDocSubmissionModel submissionModel = mTravelDocDataTransferModel.getSubmissionModel();
        if (submissionModel != null && submissionModel.getPassenger() != null && submissionModel.getPassenger().getFlights() != null) {
            submissionModel.getPassenger().getFlights().clear();
            List<Flight> mergedFlights = mergeFlightTravelDocs();
            submissionModel.getPassenger().getFlights().addAll(mergedFlights);
        }
        return submissionModel;
    }

    /**
     * Builds primary and secondary flights, then copies onto each primary flight the secondary
     * document of the first secondary flight with an equal product identifier. For example,
     * primary flights with identifiers A and B take the secondary documents of secondary flights A
     * and B; a primary flight with no match keeps its own copy's secondary document.
     */
    private List<Flight> mergeFlightTravelDocs() {
        List<Flight> mergedList = new ArrayList<>();
        List<Flight> primaryData = buildFlightsForSubmission(true);
        List<Flight> secondaryData = buildFlightsForSubmission(false);

        for (int i = 0; i < primaryData.size(); i++) {
            Flight currentPrimary = primaryData.get(i);
            for (int j = 0; j < secondaryData.size(); j++) {
                if (currentPrimary.getProductIdentifierDID().equals(secondaryData.get(j).getProductIdentifierDID())) {
                    currentPrimary.setSecTravelDoc(secondaryData.get(j).getSecTravelDoc());
                    break;
                }
            }
            mergedList.add(currentPrimary);
        }

        return mergedList;
    }

    /**
     * Converts each travel document in the member's stored travel profile into a
     * TravelCompanionProfile, giving each one the member's date of birth. It then appends the
     * stored companion profiles. Returns an empty list when no profile is stored.
     */
    private ArrayList<TravelCompanionProfile> loadMemberStoredTravelDocs() {
        ArrayList<TravelCompanionProfile> tdProfiles = new ArrayList<>();
        TravelProfile profile = AppPreferences.getTravelProfile(CXMobileApplication.getContext());
        if (profile != null){
            if (profile.getTravelDocuments() != null){
                for (TravelDocument tdInAccount: profile.getTravelDocuments()){
                    TravelCompanionProfile td = new TravelCompanionProfile(
                            tdInAccount.getFamilyName(),
                            tdInAccount.getGivenName(),
                            tdInAccount.getTravelDocumentType(),
                            tdInAccount.getNationality(),
                            tdInAccount.getTravelDocumentNumber(),
                            tdInAccount.getExpiryDate(),
                            tdInAccount.getCountryOfIssuance(),
                            profile.getMemberDetails().getDateOfBirth(),
                            tdInAccount.getCountryCode(),
                            tdInAccount.getCountryOfIssuanceCode()
                    );
                    tdProfiles.add(td);
                }
                // Companion profiles are appended only inside the document-list check, so a
                // profile with a null document list contributes no companions either.
                tdProfiles.addAll(profile.getTravelCompanionProfiles());
            }
        }
        return tdProfiles;
    }

    /**
     * Returns the list held here rather than a copy, so callers that change it change this view
     * model's state.
     */
    public ArrayList<String> getCountryList() {
        return mCountryList;
    }

    public List<FlightSegmentTravelDocPair> getPrimaryTravelDocs() {
        return mPrimaryTravelDocs;
    }

    public List<FlightSegmentTravelDocPair> getSecondaryTravelDocs() {
        return mSecondaryTravelDocs;
    }

    /**
     * Builds the apply-to-all pairs, which all share one choice of documents. Type codes are
     * gathered across segments, stored documents are matched to the passenger, and each pair is
     * given either a single new-document detail or a summary list to pick from. The first
     * segment's booking document is offered for every segment.
     */
    private void buildPrimaryTravelDocViews(List<FlightSegmentTravelDocPair> pairs) {
        //get primary document types for all segments and load available ones
        Map<String, Integer> map = new HashMap<String, Integer>();
        for (int i = 0; i < pairs.size(); i++) {
            TravelDocTypeMap docTypeMap = pairs.get(i).getFlightSegment().getTravelDocTypeMap();
            if (docTypeMap != null && docTypeMap.getPT() != null) {
                for(String docType:docTypeMap.getPT()){
                    if(!allDocTypes.contains(docType)){
                        allDocTypes.add(docType);
                    }
                    if (!map.containsKey(docType)) {
                        map.put(docType, 1);
                    } else {
                        Integer times = map.get(docType);
                        map.put(docType, times==null?1:times+1);
                    }
                }
            }
        }

        //types supported by every segment
        for (Map.Entry<String, Integer> entry : map.entrySet())
        {
            // A type counts as supported by all when it appeared once per segment. With three
            // segments, a type listed on all three reaches a count of 3 and is kept, while one
            // listed on two is left out.
            if (entry.getValue() == pairs.size()) {
                allSupportDocTypes.add(entry.getKey());
            }
        }

        //check if booking carries travel doc
        boolean hasStoredTDInBooking = false;
        // Only the first segment's booking document is checked, case-insensitively, against the
        // types supported on every segment.
        if (pairs.size() > 0) {
            if (pairs.get(0).getFlightSegment() != null && pairs.get(0).getFlightSegment().getTravelDoc() != null) {
                for (String docType : allSupportDocTypes) {
                    if (pairs.get(0).getFlightSegment().getTravelDoc().getType().toLowerCase(Locale.ROOT).equals(docType.toLowerCase(Locale.ROOT))) {
                        hasStoredTDInBooking = true;
                        break;
                    }
                }
            }
        }

        //get companion docs to apply the rule: match passenger's name and supported document type
        List<TravelCompanionProfile> matchedCompanionProfileList = new ArrayList<>();
        // A stored document is offered only when its type is supported on every segment and its
        // family and given names equal the passenger's, ignoring case.
        if (mMemberStoredTDs.size() > 0) {
            for(int i=0;i<allSupportDocTypes.size();i++){
                String docType = allSupportDocTypes.get(i);
                for(int j=0;j<mMemberStoredTDs.size();j++){

                    if(docType.toLowerCase(Locale.ROOT).equals(mMemberStoredTDs.get(j).getTravelDocumentType().toLowerCase(Locale.ROOT)) &&
                            mMemberStoredTDs.get(j).getFamilyName().toLowerCase(Locale.ROOT).equals(mHubPassenger.getFamilyName().toLowerCase(Locale.ROOT))&&
                            mMemberStoredTDs.get(j).getGivenName().toLowerCase(Locale.ROOT).equals(mHubPassenger.getGivenName().toLowerCase(Locale.ROOT))){
                        matchedCompanionProfileList.add(mMemberStoredTDs.get(j));
                    }

                }
            }
        }

        for (int segIndex = 0; segIndex < pairs.size(); segIndex++) {
            Flight flightSegment = pairs.get(segIndex).getFlightSegment();
            FlightSegmentTravelDocPair pair = pairs.get(segIndex);

            // Every pair except the last is marked apply-to-all; the last pair is the one whose
            // selection isAllTravelDocsValid and buildFlightsForSubmission use in this mode.
            if (segIndex != pairs.size() - 1) {
                pair.setApplyToAll(true);
            }
            //nothing stored, has to be a detail view
            if (!hasStoredTDInBooking && matchedCompanionProfileList.size() == 0) {
                // With nothing stored, each segment gets a single blank new-document detail
                // offering all segments' types, and that detail becomes the pair's selected
                // document.
                List<StoredTDDetailViewModel> storedTDDetailViewModelList = new ArrayList<>();
                StoredTDDetailViewModel storedTDDetailViewModel = new StoredTDDetailViewModel(mContext);
                pair.setHasTDInBooking(false);
                pair.setHasStoreDoc(false);
                pair.setNoStoredTDPair(true);
                //new document detail
                setNewDocDetail(storedTDDetailViewModel, pair, allDocTypes);
                storedTDDetailViewModelList.add(storedTDDetailViewModel);
                pair.setTravelDocsDetails(storedTDDetailViewModelList);
            } else {
                //generate segment summary
                List<StoredTDSummaryViewModel> storedTDSummaryViewModels = new ArrayList<>();
                StoredTDSummaryViewModel segmentSummary = new StoredTDSummaryViewModel(mContext);
                segmentSummary.storedSummaryItemType.set(1);
                segmentSummary.errorMessage.set(LocalizationLookup.getString("olci.frmOlciTravelDoc.serverSideErrors.serverErrorDocTypeInvalid"));
                segmentSummary.storedSummaryTitle.set(LocalizationLookup.getString("olci.frmOlciTravelDoc.selectStoredTravelDocumentLabel"));

                // The booking item also becomes the pair's selected document. Without it the pair
                // has no selection until the user picks a summary item.
                if(hasStoredTDInBooking){
                    addBookingSummaryWithDocTypes(segmentSummary, pairs.get(0).getFlightSegment(), pair, allDocTypes);
                    pair.setHasTDInBooking(true);
                } else{
                    pair.setHasTDInBooking(false);
                }

                if(matchedCompanionProfileList.size()>0){
                    addCompanionSummariesWithTypes(segmentSummary, matchedCompanionProfileList, allDocTypes);
                }
                pair.setHasStoreDoc(true);
                pair.setNoStoredTDPair(false);
                // The new-document item always comes last, after the booking and companion items.
                addNewDocSummary(segmentSummary, flightSegment);

                storedTDSummaryViewModels.add(segmentSummary);
                pair.setTravelDocsSummary(storedTDSummaryViewModels);
            }

            //a customized event handling
            if (pair.getTravelDocsSummary() != null) {
                // Replaces the listener on each child summary so that picking an item stores its
                // detail view model as this pair's selected document. The lambda captures this
                // loop's pair.
                for (int index1 = 0; index1 < pair.getTravelDocsSummary().size(); index1++) {
                    for (int index2 = 0; index2 < pair.getTravelDocsSummary().get(index1).getChildList().size(); index2++) {
                        if (pair.getTravelDocsSummary().get(index1).getChildList().get(index2) instanceof StoredTDSummaryViewModel) {
                            ((StoredTDSummaryViewModel) pair.getTravelDocsSummary().get(index1).getChildList().get(index2)).setOnSummaryItemSelectForViewListener(item -> pair.setSelectedTravelDoc(item.getDetailViewModel()));
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds the booking's own travel document as a selectable summary with category 5. Its detail
     * view model offers the given type codes as labels. A type that is empty or has no label adds
     * nothing, and the pair's selection is left unchanged.
     */
    private void addBookingSummaryWithDocTypes(StoredTDSummaryViewModel segmentSummary, Flight currentFlight, FlightSegmentTravelDocPair pair, List<String> docTypes) {
        if (currentFlight != null && currentFlight.getTravelDoc() != null) {
            StoredTDSummaryViewModel storedTDViewModel = new StoredTDSummaryViewModel(mContext);
            storedTDViewModel.storedSummaryItemType.set(2);
            StoredTDCommonInfo storedTDInfo = new StoredTDCommonInfo();
            storedTDInfo.storedTDCategory.set(5);
            storedTDInfo.storedTDInBookingTitleText.set(LocalizationLookup.getString("commonUi.common.storedDocBookingDoc"));
            if (!TextUtils.isEmpty(currentFlight.getTravelDoc().getType()) && !TextUtils.isEmpty(LocalizationLookup.getString("olci.common.travelDocumentType", currentFlight.getTravelDoc().getType()))) {
                storedTDInfo.storedTDType.set(LocalizationLookup.getString("olci.common.travelDocumentType", currentFlight.getTravelDoc().getType()));
                storedTDInfo.storedTDFamilyName.set(currentFlight.getTravelDoc().getRegulatorySurname());
                storedTDInfo.storedTDGivenName.set(currentFlight.getTravelDoc().getRegulatoryFirstName());
                storedTDInfo.storedTDNumber.set(currentFlight.getTravelDoc().getNumber());
                storedTDInfo.storedTDNationality.set(formatNationality(currentFlight.getTravelDoc().getNationality()));
                storedTDInfo.storedTDCountryOfIssuance.set(formatCountryOfIssue(currentFlight.getTravelDoc().getIssueCountry()));
                storedTDInfo.storedTDExpiryDate.set(formatExpiryDate(currentFlight.getTravelDoc().getExpiryDate()));
                storedTDInfo.storedTDLocaleAbbr.set(currentFlight.getTravelDoc().getNationality());

                StoredTDDetailViewModel storedTDDetailViewModel = new StoredTDDetailViewModel(mContext);
                List<Object> supportDocTypesInChildItems = new ArrayList<>();
                for(String docType:docTypes){
                    supportDocTypesInChildItems.add(LocalizationLookup.getString("olci.common.travelDocumentType", docType));
                }
                storedTDDetailViewModel.setTravelDocSupportTypes(supportDocTypesInChildItems);
                //update remark
                if (!currentFlight.getTravelDoc().getRegulatorySurname().toLowerCase(Locale.ROOT).equals(mHubPassenger.getFamilyName().toLowerCase(Locale.ROOT))) {
                    storedTDDetailViewModel.familyNameFieldStatus.set(1);
                }
                if (!currentFlight.getTravelDoc().getRegulatoryFirstName().toLowerCase(Locale.ROOT).equals(mHubPassenger.getGivenName().toLowerCase(Locale.ROOT))) {
                    storedTDDetailViewModel.givenNameFieldStatus.set(1);
                }
                setFieldLabels(storedTDDetailViewModel);
                storedTDDetailViewModel.setTravelDocSelectionListener(new TravelDocSelectionListener(true));
                storedTDDetailViewModel.setStoredTDCommonInfo(storedTDInfo);
                // Runs after setStoredTDCommonInfo because the expiry check reads the expiry
                // string from that info.
                validateFirstSegmentExpiry(storedTDDetailViewModel);
                storedTDViewModel.setDetailViewModel(storedTDDetailViewModel);

                storedTDViewModel.setStoredTDCommonInfo(storedTDInfo);
                storedTDViewModel.setOnSummaryItemSelectForViewListener(new SummaryItemSelectListener());
                setupSummaryDetailValidation(storedTDViewModel);

                segmentSummary.getChildList().add(storedTDViewModel);
                // Selecting the booking document by default means a pair with a booking document
                // starts with a valid candidate.
                pair.setSelectedTravelDoc(storedTDViewModel.getDetailViewModel());
            }
        }
    }

    /**
     * Same as addBookingSummaryWithDocTypes, except the type list offered in the detail comes from
     * this flight's own primary types. It is used for per-segment pairs.
     */
    private void addBookingTravelDocSummary(StoredTDSummaryViewModel segmentSummary, Flight currentFlight, FlightSegmentTravelDocPair pair) {
        if (currentFlight != null && currentFlight.getTravelDoc() != null) {
            StoredTDSummaryViewModel storedTDViewModel = new StoredTDSummaryViewModel(mContext);
            storedTDViewModel.storedSummaryItemType.set(2);
            StoredTDCommonInfo storedTDInfo = new StoredTDCommonInfo();
            storedTDInfo.storedTDCategory.set(5);
            storedTDInfo.storedTDInBookingTitleText.set(LocalizationLookup.getString("commonUi.common.storedDocBookingDoc"));
            if (!TextUtils.isEmpty(currentFlight.getTravelDoc().getType()) && !TextUtils.isEmpty(LocalizationLookup.getString("olci.common.travelDocumentType", currentFlight.getTravelDoc().getType()))) {
                storedTDInfo.storedTDType.set(LocalizationLookup.getString("olci.common.travelDocumentType", currentFlight.getTravelDoc().getType()));
                storedTDInfo.storedTDFamilyName.set(currentFlight.getTravelDoc().getRegulatorySurname());
                storedTDInfo.storedTDGivenName.set(currentFlight.getTravelDoc().getRegulatoryFirstName());
                storedTDInfo.storedTDNumber.set(currentFlight.getTravelDoc().getNumber());
                storedTDInfo.storedTDNationality.set(formatNationality(currentFlight.getTravelDoc().getNationality()));
                storedTDInfo.storedTDCountryOfIssuance.set(formatCountryOfIssue(currentFlight.getTravelDoc().getIssueCountry()));
                storedTDInfo.storedTDExpiryDate.set(formatExpiryDate(currentFlight.getTravelDoc().getExpiryDate()));
                storedTDInfo.storedTDLocaleAbbr.set(currentFlight.getTravelDoc().getNationality());
                StoredTDDetailViewModel storedTDDetailViewModel = new StoredTDDetailViewModel(mContext);
                storedTDDetailViewModel.setTravelDocSupportTypes(getTravelDocTypes(currentFlight, true));
                //update remark
                if (!currentFlight.getTravelDoc().getRegulatorySurname().toLowerCase(Locale.ROOT).equals(mHubPassenger.getFamilyName().toLowerCase(Locale.ROOT))) {
                    storedTDDetailViewModel.familyNameFieldStatus.set(1);
                }
                if (!currentFlight.getTravelDoc().getRegulatoryFirstName().toLowerCase(Locale.ROOT).equals(mHubPassenger.getGivenName().toLowerCase(Locale.ROOT))) {
                    storedTDDetailViewModel.givenNameFieldStatus.set(1);
                }
                setFieldLabels(storedTDDetailViewModel);
                storedTDDetailViewModel.setTravelDocSelectionListener(new TravelDocSelectionListener(true));
                storedTDDetailViewModel.setStoredTDCommonInfo(storedTDInfo);

                storedTDViewModel.setDetailViewModel(storedTDDetailViewModel);
                validateFirstSegmentExpiry(storedTDDetailViewModel);
                storedTDViewModel.setStoredTDCommonInfo(storedTDInfo);
                storedTDViewModel.setOnSummaryItemSelectForViewListener(new SummaryItemSelectListener());
                setupSummaryDetailValidation(storedTDViewModel);

                segmentSummary.getChildList().add(storedTDViewModel);
                pair.setSelectedTravelDoc(storedTDViewModel.getDetailViewModel());
            }
        }
    }

    /**
     * Adds a summary for every given profile. Enabled profiles get category 4 and name-mismatch
     * warnings. Disabled ones get category 6 and set the segment's disable notice, so the last
     * disabled profile's type is the one shown in that notice.
     */
    private void addCompanionSummariesWithTypes(StoredTDSummaryViewModel segmentSummary, List<TravelCompanionProfile> companion, List<String> docTypes) {
        for (int companionIndex = 0; companionIndex < companion.size(); companionIndex++) {
            TravelCompanionProfile storedTDObj = companion.get(companionIndex);

            StoredTDSummaryViewModel storedTDViewModel = new StoredTDSummaryViewModel(mContext);
            storedTDViewModel.storedSummaryItemType.set(2);
            StoredTDDetailViewModel storedTDDetailViewModel = new StoredTDDetailViewModel(mContext);
            StoredTDCommonInfo storedTDInfo = new StoredTDCommonInfo();
            // Sets both the message and the status, so a matching name resets any earlier warning
            // back to the normal invalid-name text with status 0.
            if (!storedTDObj.isDisableInSelection()) {

                //update remark
                if (!storedTDObj.getFamilyName().toLowerCase(Locale.ROOT).equals(mHubPassenger.getFamilyName().toLowerCase(Locale.ROOT))) {
                    storedTDDetailViewModel.familyNameFieldErrorMsg.set(LocalizationLookup.getString("commonUi.common.clientSideErrors.warningMismatchName"));
                    storedTDDetailViewModel.familyNameFieldStatus.set(1);
                } else {
                    storedTDDetailViewModel.familyNameFieldErrorMsg.set(LocalizationLookup.getString("commonUi.common.clientSideErrors.invalidDocFamilyName"));
                    storedTDDetailViewModel.familyNameFieldStatus.set(0);
                }
                if (!storedTDObj.getGivenName().toLowerCase(Locale.ROOT).equals(mHubPassenger.getGivenName().toLowerCase(Locale.ROOT))) {
                    storedTDDetailViewModel.givenNameFieldErrorMsg.set(LocalizationLookup.getString("commonUi.common.clientSideErrors.warningMismatchName"));
                    storedTDDetailViewModel.givenNameFieldStatus.set(1);
                } else {
                    storedTDDetailViewModel.givenNameFieldErrorMsg.set(LocalizationLookup.getString("commonUi.common.clientSideErrors.invalidDocGivenName"));
                    storedTDDetailViewModel.givenNameFieldStatus.set(0);
                }

                storedTDInfo.storedTDCategory.set(4);
            } else {

                storedTDInfo.storedTDCategory.set(6);
                segmentSummary.storedTravelDocDisableNotice.set(LocalizationLookup.getString("olci.common.travelDocumentType", storedTDObj.getTravelDocumentType()));
                segmentSummary.storedTravelDocDisableRemark.set(LocalizationLookup.getString("commonUi.common.clientSideErrors.invalidStoredDoc"));
            }

            String type = LocalizationLookup.getString("olci.common.travelDocumentType", storedTDObj.getTravelDocumentType());
            storedTDInfo.storedTDType.set(type);
            storedTDInfo.storedTDFamilyName.set(storedTDObj.getFamilyName());
            storedTDInfo.storedTDGivenName.set(storedTDObj.getGivenName());
            storedTDInfo.storedTDNumber.set(storedTDObj.getTravelDocumentNumber());
            storedTDInfo.storedTDNationality.set(formatNationality(storedTDObj.getNationality()));
            storedTDInfo.storedTDCountryOfIssuance.set(formatCountryOfIssue(storedTDObj.getCountryOfIssuance()));
            // Profile expiry strings are split on '-' into year, month and day; any other shape
            // gives an empty display value.
            storedTDInfo.storedTDExpiryDate.set(formatExpiryForDisplay(storedTDObj.getExpiryDate()));
            storedTDInfo.storedTDLocaleAbbr.set(storedTDObj.getNationality());

            List<Object> supportDocTypesInChildItems = new ArrayList<>();
            for(String docType:docTypes){
                supportDocTypesInChildItems.add(LocalizationLookup.getString("olci.common.travelDocumentType", docType));
            }
            storedTDDetailViewModel.setTravelDocSupportTypes(supportDocTypesInChildItems);
            setFieldLabels(storedTDDetailViewModel);
            storedTDDetailViewModel.setTravelDocSelectionListener(new TravelDocSelectionListener(true));
            storedTDDetailViewModel.setStoredTDCommonInfo(storedTDInfo);
            storedTDViewModel.setDetailViewModel(storedTDDetailViewModel);

            storedTDViewModel.setStoredTDCommonInfo(storedTDInfo);
            // Expiry is judged through the summary's detail view model, which must be attached
            // first; it was set just above.
            validateFirstSegmentExpirySummary(storedTDViewModel);
            storedTDViewModel.setOnSummaryItemSelectForViewListener(new SummaryItemSelectListener());
            setupSummaryDetailValidation(storedTDViewModel);
            segmentSummary.getChildList().add(storedTDViewModel);

        }
    }

    /**
     * Per-segment variant that adds only enabled profiles, each offering this flight's own primary
     * types. addDisabledCompanionSummaries adds the disabled ones afterwards.
     */
    private void addCompanionSummaries(StoredTDSummaryViewModel segmentSummary, List<TravelCompanionProfile> companion, Flight currentFlight) {
        for (int companionIndex = 0; companionIndex < companion.size(); companionIndex++) {
            TravelCompanionProfile storedTDObj = companion.get(companionIndex);
            if (!storedTDObj.isDisableInSelection()) {
                StoredTDSummaryViewModel storedTDViewModel = new StoredTDSummaryViewModel(mContext);
                storedTDViewModel.storedSummaryItemType.set(2);
                StoredTDCommonInfo storedTDInfo = new StoredTDCommonInfo();
                storedTDInfo.storedTDCategory.set(4);
                String type = LocalizationLookup.getString("olci.common.travelDocumentType", storedTDObj.getTravelDocumentType());
                storedTDInfo.storedTDType.set(type);
                storedTDInfo.storedTDFamilyName.set(storedTDObj.getFamilyName());
                storedTDInfo.storedTDGivenName.set(storedTDObj.getGivenName());
                storedTDInfo.storedTDNumber.set(storedTDObj.getTravelDocumentNumber());
                storedTDInfo.storedTDNationality.set(formatNationality(storedTDObj.getNationality()));
                storedTDInfo.storedTDCountryOfIssuance.set(formatCountryOfIssue(storedTDObj.getCountryOfIssuance()));
                storedTDInfo.storedTDExpiryDate.set(formatExpiryForDisplay(storedTDObj.getExpiryDate()));
                storedTDInfo.storedTDLocaleAbbr.set(storedTDObj.getNationality());
                StoredTDDetailViewModel storedTDDetailViewModel = new StoredTDDetailViewModel(mContext);
                storedTDDetailViewModel.setTravelDocSupportTypes(getTravelDocTypes(currentFlight, true));
                //update remark
                if (!storedTDObj.getFamilyName().toLowerCase(Locale.ROOT).equals(mHubPassenger.getFamilyName().toLowerCase(Locale.ROOT))) {
                    storedTDDetailViewModel.familyNameFieldErrorMsg.set(LocalizationLookup.getString("commonUi.common.clientSideErrors.warningMismatchName"));
                    storedTDDetailViewModel.familyNameFieldStatus.set(1);
                } else {
                    storedTDDetailViewModel.familyNameFieldErrorMsg.set(LocalizationLookup.getString("commonUi.common.clientSideErrors.invalidDocFamilyName"));
                    storedTDDetailViewModel.familyNameFieldStatus.set(0);
                }
                if (!storedTDObj.getGivenName().toLowerCase(Locale.ROOT).equals(mHubPassenger.getGivenName().toLowerCase(Locale.ROOT))) {
                    storedTDDetailViewModel.givenNameFieldErrorMsg.set(LocalizationLookup.getString("commonUi.common.clientSideErrors.warningMismatchName"));
                    storedTDDetailViewModel.givenNameFieldStatus.set(1);
                } else {
                    storedTDDetailViewModel.givenNameFieldErrorMsg.set(LocalizationLookup.getString("commonUi.common.clientSideErrors.invalidDocGivenName"));
                    storedTDDetailViewModel.givenNameFieldStatus.set(0);
                }
                setFieldLabels(storedTDDetailViewModel);
                storedTDDetailViewModel.setTravelDocSelectionListener(new TravelDocSelectionListener(true));
                storedTDDetailViewModel.setStoredTDCommonInfo(storedTDInfo);
                storedTDViewModel.setDetailViewModel(storedTDDetailViewModel);
                storedTDViewModel.setStoredTDCommonInfo(storedTDInfo);
                validateFirstSegmentExpirySummary(storedTDViewModel);
                storedTDViewModel.setOnSummaryItemSelectForViewListener(new SummaryItemSelectListener());
                setupSummaryDetailValidation(storedTDViewModel);

                segmentSummary.getChildList().add(storedTDViewModel);

            }
        }

    }

    /**
     * Disabled profiles are shown with category 6 but get no selection listener, type list, labels
     * or name validation, and each one overwrites the segment's disable notice.
     */
    private void addDisabledCompanionSummaries(StoredTDSummaryViewModel segmentSummary, List<TravelCompanionProfile> companion) {
        for (int index = 0; index < companion.size(); index++) {
            TravelCompanionProfile storedTDObj = companion.get(index);
            if (storedTDObj.isDisableInSelection()) {
                StoredTDSummaryViewModel storedTDViewModel = new StoredTDSummaryViewModel(mContext);
                storedTDViewModel.storedSummaryItemType.set(2);
                StoredTDCommonInfo storedTDInfo = new StoredTDCommonInfo();
                storedTDInfo.storedTDCategory.set(6);
                String type = LocalizationLookup.getString("olci.common.travelDocumentType", storedTDObj.getTravelDocumentType());
                storedTDInfo.storedTDType.set(type);
                storedTDInfo.storedTDFamilyName.set(storedTDObj.getFamilyName());
                storedTDInfo.storedTDGivenName.set(storedTDObj.getGivenName());
                storedTDInfo.storedTDNumber.set(storedTDObj.getTravelDocumentNumber());
                storedTDInfo.storedTDNationality.set(formatNationality(storedTDObj.getNationality()));
                storedTDInfo.storedTDCountryOfIssuance.set(formatCountryOfIssue(storedTDObj.getCountryOfIssuance()));
                storedTDInfo.storedTDExpiryDate.set(formatExpiryForDisplay(storedTDObj.getExpiryDate()));
                storedTDInfo.storedTDLocaleAbbr.set(storedTDObj.getNationality());
                StoredTDDetailViewModel storedTDDetailViewModel = new StoredTDDetailViewModel(mContext);
                storedTDDetailViewModel.setStoredTDCommonInfo(storedTDInfo);
                storedTDViewModel.setDetailViewModel(storedTDDetailViewModel);
                storedTDViewModel.setStoredTDCommonInfo(storedTDInfo);

                segmentSummary.storedTravelDocDisableNotice.set(LocalizationLookup.getString("olci.common.travelDocumentType", storedTDObj.getTravelDocumentType()));
                segmentSummary.storedTravelDocDisableRemark.set(LocalizationLookup.getString("commonUi.common.clientSideErrors.invalidStoredDoc"));
                segmentSummary.getChildList().add(storedTDViewModel);

            }
        }
    }

    /**
     * The blank "use a new document" entry, category 7, whose detail offers this flight's primary
     * types. Every summary list built here ends with it.
     */
    private void addNewDocSummary(StoredTDSummaryViewModel segmentSummary, Flight currentFlight) {
        StoredTDSummaryViewModel storedTDViewModel = new StoredTDSummaryViewModel(mContext);
        storedTDViewModel.storedSummaryItemType.set(3);
        StoredTDCommonInfo storedTDInfo = new StoredTDCommonInfo();
        storedTDInfo.storedTDCategory.set(7);
        storedTDInfo.storedTDUseNewTitleText.set(LocalizationLookup.getString("commonUi.common.storedDocNewDoc"));
        storedTDInfo.storedTDType.set("");
        storedTDInfo.storedTDFamilyName.set("");
        storedTDInfo.storedTDGivenName.set("");
        storedTDInfo.storedTDNumber.set("");
        storedTDInfo.storedTDNationality.set("");
        storedTDInfo.storedTDCountryOfIssuance.set("");
        storedTDInfo.storedTDExpiryDate.set("");

        StoredTDDetailViewModel storedTDDetailViewModel = new StoredTDDetailViewModel(mContext);
        storedTDDetailViewModel.setTravelDocSupportTypes(getTravelDocTypes(currentFlight, true));
        setFieldLabels(storedTDDetailViewModel);
        storedTDDetailViewModel.setTravelDocSelectionListener(new TravelDocSelectionListener(true));
        storedTDDetailViewModel.setStoredTDCommonInfo(storedTDInfo);
        storedTDViewModel.setDetailViewModel(storedTDDetailViewModel);
        storedTDViewModel.setStoredTDCommonInfo(storedTDInfo);
        storedTDViewModel.setOnSummaryItemSelectForViewListener(new SummaryItemSelectListener());
        setupSummaryDetailValidation(storedTDViewModel);

        segmentSummary.getChildList().add(storedTDViewModel);
    }

    /**
     * Fills the given detail model as a blank new primary document: type and nationality fields
     * visible, other fields hidden until a type is picked, types taken from docTypes. The detail
     * becomes the pair's selection.
     */
    private void setNewDocDetail(StoredTDDetailViewModel storedTDDetailViewModel, FlightSegmentTravelDocPair pair, List<String> docTypes) {
        StoredTDCommonInfo storedTDInfo = new StoredTDCommonInfo();
        storedTDInfo.storedTDCategory.set(7);
        storedTDInfo.storedTDUseNewTitleText.set(LocalizationLookup.getString("commonUi.common.storedDocNewDoc"));
        storedTDInfo.storedTDType.set("");
        storedTDInfo.storedTDFamilyName.set("");
        storedTDInfo.storedTDGivenName.set("");
        storedTDInfo.storedTDNumber.set("");
        storedTDInfo.storedTDNationality.set("");
        storedTDInfo.storedTDCountryOfIssuance.set("");
        storedTDInfo.storedTDExpiryDate.set("");

        setFieldLabels(storedTDDetailViewModel);
        storedTDDetailViewModel.setTravelDocSelectionListener(new TravelDocSelectionListener(true));
        storedTDDetailViewModel.setStoredTDCommonInfo(storedTDInfo);
        storedTDDetailViewModel.isTravelDocTypeVisible.set(true);
        storedTDDetailViewModel.isAllInfoVisible.set(false);
        storedTDDetailViewModel.isNationalityVisible.set(true);
        setupNameValidation(storedTDDetailViewModel);

        List<Object> supportDocTypesInChildItems = new ArrayList<>();
        for(String docType:docTypes){
            supportDocTypesInChildItems.add(LocalizationLookup.getString("olci.common.travelDocumentType", docType));
        }
        storedTDDetailViewModel.setTravelDocSupportTypes(supportDocTypesInChildItems);
        pair.setSelectedTravelDoc(storedTDDetailViewModel);
    }

    private void loadCountryList() {
        // Skips entries with an empty value or label so that every list entry has the "Label
        // (CODE)" shape extractBracketedCode expects.
        List<SelectorModel> countries = LocalizationLookup.getSelectorList("olci.frmOlciTravelDoc.country");
        for (SelectorModel country : countries) {
            if (!TextUtils.isEmpty(country.getValue()) && !TextUtils.isEmpty(country.getLabel())) {
                String value = country.getLabel() + " (" + country.getValue() + ")";
                mCountryList.add(value);
            }
        }
    }

    private void loadUncertainNationalityCodes() {
        // Copies only labels, that is, nationality codes. validateCountryOfIssue uses this list to
        // decide whether a nationality has mapped countries.
        if (mCountryOfIssuePairs != null && mCountryOfIssuePairs.size() > 0) {
            for (SelectorModel country : mCountryOfIssuePairs) {
                mUncertainNationalityCodes.add(country.getLabel());
            }
        }
    }

    /**
     * check if document country of issue meets the nationality and issue country mapping
     *
     * @param docDetailViewModel view model of a travel document
     */
    public void validateCountryOfIssue(final StoredTDDetailViewModel docDetailViewModel) {
        // Both values are "Name (CODE)" strings, so only the bracketed codes are compared.
        String nationality = extractBracketedCode(docDetailViewModel.getStoredTDCommonInfo().storedTDNationality.get());
        String countryOfIssuance = extractBracketedCode(docDetailViewModel.getStoredTDCommonInfo().storedTDCountryOfIssuance.get());

        // With either code missing there is nothing to compare, and any earlier alert is cleared.
        if (!TextUtils.isEmpty(nationality) && !TextUtils.isEmpty(countryOfIssuance)) {
            if (mUncertainNationalityCodes.contains(nationality)) {
                // nationality has mapped countries of issue, check them
                for (SelectorModel country : mCountryOfIssuePairs) {
                    if (nationality.equals(country.getLabel()) && countryOfIssuance.equals(country.getValue())) {
                        clearCountryMismatch(docDetailViewModel);
                        return;
                    }
                }
            }

            setCountryMismatchAlert(docDetailViewModel);
            return;
        }
        clearCountryMismatch(docDetailViewModel);
    }

    /**
     * True when both fields are filled and the nationality code differs from the issuing
     * country's code.
     */
    public boolean isNationalityCountryMismatch(StoredTDDetailViewModel docDetailViewModel) {
        String nationality = extractBracketedCode(docDetailViewModel.getStoredTDCommonInfo().storedTDNationality.get());
        String countryOfIssuance = extractBracketedCode(docDetailViewModel.getStoredTDCommonInfo().storedTDCountryOfIssuance.get());
        // For example, "Name (ABC)" against "Other (ABC)" is not a mismatch, because only the
        // codes are compared.
        return !TextUtils.isEmpty(nationality) && !TextUtils.isEmpty(countryOfIssuance) && !nationality.equals(countryOfIssuance);
    }

    public void resetCountryOfIssueStatus(StoredTDDetailViewModel docDetailViewModel) {
        // Public wrapper so the screen can clear the country status without running the full
        // check.
        clearCountryMismatch(docDetailViewModel);
    }

    private void clearCountryMismatch(StoredTDDetailViewModel docDetailViewModel) {
        // The error text is restored only when leaving a non-zero status, so the alert text set by
        // setCountryMismatchAlert does not remain under a normal field.
        if (docDetailViewModel.countryFieldStatus.get() != 0) {
            docDetailViewModel.countryFieldErrorMsg.set(mCountryOfIssueErrorMsg);
        }
        docDetailViewModel.countryFieldStatus.set(0);
    }

    /**
     * Marks the expiry date field when the booking's first segment travel doc is expired,
     * otherwise checks the expiry date against the first segment's departure.
     *
     * @param storedTDDetailViewModel view model of a travel document
     */
    public void validateFirstSegmentExpiry(StoredTDDetailViewModel storedTDDetailViewModel) {
        // Needs mFirstSegmentInBooking, which loadPassengerData sets only when the passenger has
        // flights. With no booking document on the first segment, the field is left untouched.
        if (mFirstSegmentInBooking.getTravelDoc() == null || storedTDDetailViewModel == null) {
            return;
        }
        // A missing expired flag is treated the same as expired. Only an explicit false leads on
        // to the date comparison against the first departure.
        if (mFirstSegmentInBooking.getTravelDoc().getIsExpired() == null || mFirstSegmentInBooking.getTravelDoc().getIsExpired()) {
            storedTDDetailViewModel.expiryDateFieldStatus.set(1);
        } else {
            validateExpiryDate(storedTDDetailViewModel);
        }
    }

    /**
     * Updates the mandatory flag of the secondary travel docs from the selected primary ones
     * and expands the secondary section when any of them is mandatory or already filled.
     */
    public void updateSecondaryMandatory() {
        if (isApply2All()) {
            // The apply-to-all branch needs the apply-to-all and secondary lists to be the same
            // non-empty size; otherwise nothing is recomputed, but the expand flag at the end is
            // still refreshed.
            if (mApplyAllTravelDocs.size() != mSecondaryTravelDocs.size() || mApplyAllTravelDocs.size() <= 0) {
                return;
            }
            // The selected document comes from the last pair, while the group list and version
            // come from the first pair's flight, matching how apply-to-all submits.
            FlightSegmentTravelDocPair primaryPair = mApplyAllTravelDocs.get(mApplyAllTravelDocs.size() - 1);
            Flight primaryFlight = mApplyAllTravelDocs.get(0).getFlightSegment();

            int currentTDVersion = mApplyAllTravelDocs.get(0).getFlightSegment().getTravelDocVersion();
            boolean isSecondaryMandatorySegmentsApply2All = false;
            // A mandatory "st" group on the first flight makes every secondary pair mandatory,
            // whatever nationality was chosen.
            if (primaryFlight.getTravelDocGroupList() != null) {
                for (int groupIndex = 0; groupIndex < primaryFlight.getTravelDocGroupList().size(); groupIndex++) {
                    if (primaryFlight.getTravelDocGroupList().get(groupIndex) != null
                            && primaryFlight.getTravelDocGroupList().get(groupIndex).getName().toLowerCase().equals(DOCUMENT_TYPE_ST)
                            && primaryFlight.getTravelDocGroupList().get(groupIndex).getMandatory()) {
                        isSecondaryMandatorySegmentsApply2All = true;
                        break;
                    }
                }
            }

            if (primaryPair != null && primaryPair.getSelectedTravelDoc() != null && primaryPair.getSelectedTravelDoc().getStoredTDCommonInfo() != null) {
                String nationality = TextUtils.isEmpty(primaryPair.getSelectedTravelDoc().getStoredTDCommonInfo().storedTDNationality.get()) ? "" : primaryPair.getSelectedTravelDoc().getStoredTDCommonInfo().storedTDNationality.get();
                //retrieve bracketed nationality
                Pattern regex = Pattern.compile("(?<=\\()(.+?)(?=\\))");
                Matcher regexMatcher = regex.matcher(nationality);
                if (regexMatcher.find()) {
                    nationality = regexMatcher.group();
                }

                for (int i = 0; i < mSecondaryTravelDocs.size(); i++) {
                    if (isSecondaryMandatorySegmentsApply2All) {
                        mSecondaryTravelDocs.get(i).setMandatory(true);
                    } else {
                        // Example: version 3, residence "USA" and a chosen nationality "ABC" make
                        // the secondary document mandatory. A chosen "USA" nationality, or any
                        // other version, makes it optional.
                        if (currentTDVersion == TRAVEL_DOC_VERSION_THREE && DOCUMENT_COUNTRY_TYPE_USA.equals(mHubPassenger.getResidenceCountry().toLowerCase()) && !DOCUMENT_COUNTRY_TYPE_USA.equals(nationality.toLowerCase())) {
                            mSecondaryTravelDocs.get(i).setMandatory(true);
                        } else {
                            mSecondaryTravelDocs.get(i).setMandatory(false);
                        }
                    }
                }
            }

        } else {
            // Per-segment mode pairs primary and secondary lists by index, so it needs equal sizes
            // and otherwise changes nothing.
            if (mPrimaryTravelDocs.size() != mSecondaryTravelDocs.size()) {
                return;
            }
            for (int i = 0; i < mPrimaryTravelDocs.size(); i++) {
                FlightSegmentTravelDocPair primaryPair = mPrimaryTravelDocs.get(i);
                FlightSegmentTravelDocPair secondaryPair = mSecondaryTravelDocs.get(i);
                if (primaryPair != null && primaryPair.getSelectedTravelDoc() != null && primaryPair.getSelectedTravelDoc().getStoredTDCommonInfo() != null) {
                    String nationality = TextUtils.isEmpty(primaryPair.getSelectedTravelDoc().getStoredTDCommonInfo().storedTDNationality.get()) ? "" : primaryPair.getSelectedTravelDoc().getStoredTDCommonInfo().storedTDNationality.get();
                    //retrieve bracketed nationality
                    Pattern regex = Pattern.compile("(?<=\\()(.+?)(?=\\))");
                    Matcher regexMatcher = regex.matcher(nationality);
                    if (regexMatcher.find()) {
                        nationality = regexMatcher.group();
                    }

                    // Here a pair that is already mandatory stays mandatory. Only optional pairs
                    // are re-evaluated with the residence and nationality rule, so this branch can
                    // set the flag but never clear it.
                    if (secondaryPair.isMandatory()) {
                        mSecondaryTravelDocs.get(i).setMandatory(true);
                    } else {
                        if (primaryPair.getFlightSegment().getTravelDocVersion() == TRAVEL_DOC_VERSION_THREE && DOCUMENT_COUNTRY_TYPE_USA.equals(mHubPassenger.getResidenceCountry().toLowerCase()) && !DOCUMENT_COUNTRY_TYPE_USA.equals(nationality.toLowerCase())) {
                            mSecondaryTravelDocs.get(i).setMandatory(true);
                        } else {
                            mSecondaryTravelDocs.get(i).setMandatory(false);
                        }
                    }
                }
            }

        }

        // The section opens when any secondary pair is mandatory or its flight already carries a
        // secondary document, and closes otherwise; this overrides any earlier expand or collapse.
        int mandatoryCount = 0;
        for (int i = 0; i < mSecondaryTravelDocs.size(); i++) {
            if (mSecondaryTravelDocs.get(i).isMandatory() || mSecondaryTravelDocs.get(i).getFlightSegment().getSecTravelDoc() != null) {
                mandatoryCount++;
            }
        }

        if (mandatoryCount > 0) {
            isSecondaryTDExpand.setValue(true);
        } else {
            isSecondaryTDExpand.setValue(false);
        }
    }

    /**
     * True when the expiry is after departure or on the same date. For example, an expiry one day
     * before departure returns false, and so does a value that fails to parse.
     */
    private boolean isDateNotBefore(String expiryDate,String departureDate){
        Date expire = CxUtils.parseDate(expiryDate, getDatePattern(expiryDate));
        // Departure is always read as yyyy-MM-dd, while the expiry pattern depends on the shape of
        // its text.
        Date departure = CxUtils.parseDate(departureDate, "yyyy-MM-dd");
        if (expire != null && departure != null){
            if (expire.getTime() > departure.getTime()) {
                return true;
            }
            if (CxUtils.isSameDate(expire, departure)) {
                return true;
            }
        }
        return false;
    }

    // a two-character first part or an undivided date uses the localized display format
    private String getDatePattern(String date){
        String pattern = "yyyy-MM-dd";
        // Splits the date into parts and checks the first one. A value shaped like yyyy-MM-dd
        // keeps that pattern; a two-character first part, as in a day-first display value, or a
        // single undivided part switches to the localized display format.
        String dateArray[] = date.split("[\\s-_]+");
        if (dateArray.length > 0){
            if ((dateArray[0].length() == 2) || (dateArray.length == 1)){
                pattern = LocalizationLookup.getString("olci.frmOlciTravelDoc.dateFormat");
            }
        }
        return pattern;
    }

    /**
     * Gives the summary's detail view model the 15-character number pattern and the name mismatch
     * listener through setupNameValidation.
     */
    private void setupSummaryDetailValidation(final StoredTDSummaryViewModel storedTDViewModel) {
        if(storedTDViewModel.getDetailViewModel().getStoredTDCommonInfo() != null) {
            storedTDViewModel.getDetailViewModel().getStoredTDCommonInfo();
        }
        else if(storedTDViewModel.getStoredTDCommonInfo() != null){
            storedTDViewModel.getStoredTDCommonInfo();
        }
        setupNameValidation(storedTDViewModel.getDetailViewModel());
    }

    /**
     * Both lists are the live fields filled by buildPrimaryTravelDocViews.
     */
    public List<String> getSupportDocTypes(){
        return allSupportDocTypes;
    }

    public List<String> getAllDocTypes() {
        return allDocTypes;
    }

    //collapse secondary travel doc
    public void collapseSecondaryTravelDocs(View view) {
        // Collapsing also changes submission: with the section closed, buildFlightsForSubmission
        // strips secondary documents from flights that have a known type selected.
        isSecondaryTDExpand.setValue(false);
    }

    //expand secondary
    public void expandSecondaryTravelDocs(View view) {
        isSecondaryTDExpand.setValue(true);
    }

    private void updatePassengerHeader(HubPassenger currentPassenger) {
        // "INF" and "INS" show the infant icon and "ADT" the adult icon; any other type keeps
        // whatever icon was set before.
        mHeaderViewModel.mPassengerName.setValue(CxUtils.formatName(currentPassenger.getTitle(), currentPassenger.getGivenName(), currentPassenger.getFamilyName()));
        if (currentPassenger.getType().equals("INF") || currentPassenger.getType().equals("INS")) {
            mHeaderViewModel.setPaxIcon(TravelDocumentHeaderViewModel.TypeOfPaxIcon.INFANT);
        } else if (currentPassenger.getType().equals("ADT")) {
            mHeaderViewModel.setPaxIcon(TravelDocumentHeaderViewModel.TypeOfPaxIcon.ADULT);
        }
    }

    public void setApplyToAllAndResetDataState(boolean isApply2All) {
        // Order matters: the flag is set first so that updateSecondaryMandatory reads the new
        // mode, fields are reset, and only then is the listener given the list for that mode.
        mIsApply2All = isApply2All;
        updateSecondaryMandatory();
        // Every secondary pair must hold a selected travel doc, or resetAllTravelDocFields
        // throws.
        resetAllTravelDocFields();
        if (mEventListener != null) {
            mEventListener.onTravelDocsChanged(mIsApply2All ? mApplyAllTravelDocs : mPrimaryTravelDocs, mSecondaryTravelDocs);
        }
    }

    /**
     * The four helpers below read a nullable LiveData flag and treat null as false.
     */
    public boolean isApplyToAllAllowed() {
        return isCanApplyToAll.getValue() == null ? false : isCanApplyToAll.getValue();
    }

    public boolean isKtnMandatory() {
        return isKTNFieldMandatory.getValue() == null ? false : isKTNFieldMandatory.getValue();
    }

    public boolean isRedressMandatory() {
        return isRedressFieldMandatory.getValue() == null ? false : isRedressFieldMandatory.getValue();
    }

    public boolean isCtnMandatory(){
        return isCTNFieldMandatory.getValue() == null ? false: isCTNFieldMandatory.getValue();
    }

    private void setDocGroupDisplayFlags(HubPassenger currentPassenger) {
        // Resets every field's display and mask flags, then turns each field on from the
        // passenger's group list, prefills the numbers from the flights and masks any number
        // containing '*'. The mandatory flags are written only for groups that are present, so a
        // group from an earlier passenger can leave its mandatory flag set.
        List<TravelDocGroupList> groupList = currentPassenger.getTravelDocGroupList();

        isKTNFieldDisplay.setValue(false);
        isCTNFieldDisplay.setValue(false);
        isRedressFieldDisplay.setValue(false);
        isTSARemarkDisplay.setValue(false);
        isRedressFieldMasked.setValue(false);
        isKTNFieldMasked.setValue(false);
        isCTNFieldMasked.setValue(false);

        // With no groups, both program sections are hidden and the number fields stay hidden and
        // unmasked.
        if (currentPassenger == null || groupList == null || groupList.size() == 0) {
            isTSAProgramDisplay.setValue(false);
            isCBSAProgramDisplay.setValue(false);
        } else {
            for (int i = 0; i < groupList.size(); i++) {
                if (groupList.get(i) != null && !TextUtils.isEmpty(groupList.get(i).getName())) {
                    if (groupList.get(i).getName().toLowerCase().equals(TSA_KTN_DISPLAY_TAG_TS)) {
                        isKTNFieldDisplay.setValue(true);
                        isKTNFieldMandatory.setValue(groupList.get(i).getMandatory());
                    }
                    if (groupList.get(i).getName().toLowerCase().equals(TSA_REDRESS_DISPLAY_TAG_RN)) {
                        isRedressFieldDisplay.setValue(true);
                        isRedressFieldMandatory.setValue(groupList.get(i).getMandatory());
                    }
                    if (groupList.get(i).getName().toLowerCase().equals(CTN_DISPLAY_TAG_CN)){
                        isCTNFieldDisplay.setValue(true);
                        isCTNFieldMandatory.setValue(groupList.get(i).getMandatory());
                    }
                }
            }

            // The TSA section shows when KTN or redress is shown; the CBSA section follows the CTN
            // field alone.
            if (isRedressFieldDisplay.getValue() || isKTNFieldDisplay.getValue()) {
                isTSAProgramDisplay.setValue(true);
            } else {
                isTSAProgramDisplay.setValue(false);
            }
            isCBSAProgramDisplay.setValue(isCTNFieldDisplay.getValue());

            List<Flight> flights = currentPassenger.getFlights();

            if (flights != null && flights.size() > 0) {
                for (int i = 0; i < flights.size(); i++) {
                    // One flight with version 3 or 6 is enough to show the TSA remark.
                    if (flights.get(i).getTravelDocVersion() == TRAVEL_DOC_VERSION_THREE || flights.get(i).getTravelDocVersion() == TRAVEL_DOC_VERSION_SIX) {
                        isTSARemarkDisplay.setValue(true);
                        break;
                    }
                }

                // Later flights overwrite earlier ones, so the last flight that carries each
                // document supplies the number shown.
                for (Flight segment :flights) {
                    if (segment.getRedressTravelDoc() != null) {
                        mRedressContent.setValue(segment.getRedressTravelDoc().getNumber());
                    }

                    if (segment.getKtnTravelDoc() != null) {
                        mKTNContent.setValue(segment.getKtnTravelDoc().getNumber());
                    }

                    if (segment.getCtnTravelDoc() != null) {
                        mCTNContent.setValue(segment.getCtnTravelDoc().getNumber());
                    }
                }
            }
            // For example, a prefilled redress like "12****" is masked, so isAllTravelDocsValid
            // skips its pattern check.
            if ((mRedressContent.getValue() != null) && mRedressContent.getValue().contains(SYMBOL_STAR)) {
                isRedressFieldMasked.setValue(true);
            }

            if ((mKTNContent.getValue() != null) && mKTNContent.getValue().contains(SYMBOL_STAR)) {
                isKTNFieldMasked.setValue(true);
            }

            if ((mCTNContent.getValue() != null) && mCTNContent.getValue().contains(SYMBOL_STAR)){
                isCTNFieldMasked.setValue(true);
            }
        }
    }

    private List<Object> getTravelDocTypes(Flight flight, boolean isPrimaryDoc) {
        // Maps this flight's primary or secondary type codes to their labels; with no type map the
        // list is empty and the type picker has nothing to offer.
        TravelDocTypeMap typeMap = flight.getTravelDocTypeMap();
        List<Object> retList = new ArrayList<>();
        if (isPrimaryDoc) {
            if (typeMap != null && typeMap.getPT() != null) {
                for (String type : typeMap.getPT()) {
                    retList.add(LocalizationLookup.getString("olci.common.travelDocumentType", type));
                }
            }

        } else {
            if (typeMap != null && typeMap.getST() != null) {
                for (String type : typeMap.getST()) {
                    retList.add(LocalizationLookup.getString("olci.common.travelDocumentType", type));
                }
            }
        }
        return retList;
    }

    /**
     * stored travel docs of the passenger, disabled when the flight does not support their type
     * @param flight :flight
     * @return companion list
     */
    private ArrayList<TravelCompanionProfile> getMatchingCompanionProfiles(Flight flight) {
        // Only profiles whose family and given names match the passenger, ignoring case, are
        // returned, each flagged disabled when this flight's primary types do not include its
        // type. An empty member list, or a flight with no primary types, returns an empty list.
        ArrayList<TravelCompanionProfile> companionProfiles = new ArrayList<>();
        if (mMemberStoredTDs.size() > 0) {

            TravelDocTypeMap typeMap = flight.getTravelDocTypeMap();
            ArrayList<String> docTypes = new ArrayList<>();
            if (typeMap != null && typeMap.getPT() != null) {
                for (String type : typeMap.getPT()) {
                    docTypes.add(type);
                }
            }

            if(docTypes.size() > 0) {
                for (TravelCompanionProfile pf : mMemberStoredTDs) {
                    if (pf.getFamilyName().toLowerCase(Locale.ROOT).equals(mHubPassenger.getFamilyName().toLowerCase(Locale.ROOT)) &&
                            pf.getGivenName().toLowerCase(Locale.ROOT).equals(mHubPassenger.getGivenName().toLowerCase(Locale.ROOT))) {
                        if (docTypes.contains(pf.getTravelDocumentType())) {
                            // The flag is written on the shared profile object, so each call
                            // overwrites the value left by the previous flight.
                            // buildPairViewModels reads it straight after, and
                            // addCompanionSummariesWithTypes later reads the values left by the
                            // last segment.
                            pf.setDisableInSelection(false);
                        } else {
                            pf.setDisableInSelection(true);
                        }
                        companionProfiles.add(pf);
                    }
                }
            }

        }
        return companionProfiles;
    }

    /**
     * Fills the given detail model as a blank new document for this flight and selects it in the
     * pair. Primary documents show nationality and offer primary types; secondary ones hide
     * nationality and offer secondary types.
     */
    private void setFlightDocDetail(StoredTDDetailViewModel storedTDDetailViewModel, Flight currentFlight, boolean isPrimaryDoc, FlightSegmentTravelDocPair pair) {
        StoredTDCommonInfo storedTDInfo = new StoredTDCommonInfo();
        storedTDInfo.storedTDCategory.set(7);
        storedTDInfo.storedTDUseNewTitleText.set(LocalizationLookup.getString("commonUi.common.storedDocNewDoc"));
        storedTDInfo.storedTDType.set("");
        storedTDInfo.storedTDFamilyName.set("");
        storedTDInfo.storedTDGivenName.set("");
        storedTDInfo.storedTDNumber.set("");
        storedTDInfo.storedTDNationality.set("");
        storedTDInfo.storedTDCountryOfIssuance.set("");
        storedTDInfo.storedTDExpiryDate.set("");
        setFieldLabels(storedTDDetailViewModel);
        storedTDDetailViewModel.setTravelDocSelectionListener(new TravelDocSelectionListener(isPrimaryDoc));
        storedTDDetailViewModel.setStoredTDCommonInfo(storedTDInfo);
        storedTDDetailViewModel.isTravelDocTypeVisible.set(true);
        storedTDDetailViewModel.isAllInfoVisible.set(false);
        setupNameValidation(storedTDDetailViewModel);
        if (isPrimaryDoc) {
            storedTDDetailViewModel.isNationalityVisible.set(true);
        } else {
            // Set here as well as in setupNameValidation above, which already gave the same
            // pattern.
            storedTDDetailViewModel.setTravelDocNumberPattern(TRAVEL_DOC_NUMBER_PATTERN);
            storedTDDetailViewModel.isNationalityVisible.set(false);
        }
        storedTDDetailViewModel.setTravelDocSupportTypes(getTravelDocTypes(currentFlight, isPrimaryDoc));
        pair.setSelectedTravelDoc(storedTDDetailViewModel);
    }

    private void buildSecondaryTravelDocViews(List<FlightSegmentTravelDocPair> pairs) {
        // Starts collapsed; updateSecondaryMandatory later in loadPassengerData reopens the
        // section when needed.
        isSecondaryTDExpand.setValue(false);
        for (int index = 0; index < pairs.size(); index++) {
            Flight currentFlight = pairs.get(index).getFlightSegment();


            FlightSegmentTravelDocPair pair = pairs.get(index);

            // Scans the groups for "st": a matching group sets the flag and stops the scan, and
            // any other group sets it to false first. For example, groups [pt, st mandatory] end
            // true, and [pt] alone ends false. With no group list, the flag is not set at all.
            if (currentFlight.getTravelDocGroupList() != null) {
                for (int groupIndex = 0; groupIndex < currentFlight.getTravelDocGroupList().size(); groupIndex++) {
                    if (currentFlight.getTravelDocGroupList().get(groupIndex) != null && currentFlight.getTravelDocGroupList().get(groupIndex).getName().toLowerCase().equals(DOCUMENT_TYPE_ST)) {
                        pair.setMandatory(currentFlight.getTravelDocGroupList().get(groupIndex).getMandatory());
                        break;
                    }
                    pair.setMandatory(false);
                }
            }

            TravelDoc secondaryTD = currentFlight.getSecTravelDoc();
            List<StoredTDDetailViewModel> storedTDDetailViewModelList = new ArrayList<>();
            StoredTDDetailViewModel storedTDViewModel = new StoredTDDetailViewModel(mContext);

            // A flight without a secondary document gets a blank secondary detail; otherwise its
            // document is shown with every field visible.
            if (secondaryTD == null) {
                setFlightDocDetail(storedTDViewModel, currentFlight, false, pair);
            } else {
                StoredTDCommonInfo storedTDInfo = new StoredTDCommonInfo();
                setFieldLabels(storedTDViewModel);
                // Category 5 is the same category used for booking documents on the primary side.
                storedTDInfo.storedTDCategory.set(5);
                storedTDInfo.storedTDUseNewTitleText.set(LocalizationLookup.getString("commonUi.common.storedDocNewDoc"));
                storedTDInfo.storedTDType.set(LocalizationLookup.getString("olci.common.travelDocumentType", secondaryTD.getType()));
                storedTDInfo.storedTDFamilyName.set(secondaryTD.getRegulatorySurname());
                storedTDInfo.storedTDGivenName.set(secondaryTD.getRegulatoryFirstName());
                storedTDInfo.storedTDNumber.set(secondaryTD.getNumber());
                storedTDInfo.storedTDNationality.set(formatNationality(secondaryTD.getNationality()));
                storedTDInfo.storedTDCountryOfIssuance.set(formatCountryOfIssue(secondaryTD.getIssueCountry()));
                storedTDInfo.storedTDExpiryDate.set(formatExpiryDate(secondaryTD.getExpiryDate()));
                storedTDViewModel.setTravelDocSelectionListener(new TravelDocSelectionListener(false));
                storedTDViewModel.setStoredTDCommonInfo(storedTDInfo);
                storedTDViewModel.setTravelDocSupportTypes(getTravelDocTypes(currentFlight, false));
                storedTDViewModel.isTravelDocTypeVisible.set(true);
                storedTDViewModel.isAllInfoVisible.set(true);
                storedTDViewModel.isNationalityVisible.set(false);
                setupNameValidation(storedTDViewModel);
                storedTDViewModel.setTravelDocNumberPattern(TRAVEL_DOC_NUMBER_PATTERN);
                pair.setSelectedTravelDoc(storedTDViewModel);
                // Called after the common info is set, because the check reads the expiry string
                // stored there.
                validateFirstSegmentExpiry(storedTDViewModel);

            }
            storedTDDetailViewModelList.add(storedTDViewModel);
            pair.setTravelDocsDetails(storedTDDetailViewModelList);
            // Every secondary pair is a single detail view with no summary list, so the listener
            // loop below only runs when a summary was set some other way.
            pair.setNoStoredTDPair(true);
            if (pair.getTravelDocsSummary() != null) {
                for (int index1 = 0; index1 < pair.getTravelDocsSummary().size(); index1++) {
                    for (int index2 = 0; index2 < pair.getTravelDocsSummary().get(index1).getChildList().size(); index2++) {
                        if (pair.getTravelDocsSummary().get(index1).getChildList().get(index2) instanceof StoredTDSummaryViewModel) {
                            ((StoredTDSummaryViewModel) pair.getTravelDocsSummary().get(index1).getChildList().get(index2)).setOnSummaryItemSelectForViewListener(item -> pair.setSelectedTravelDoc(item.getDetailViewModel()));
                        }
                    }
                }
            }
        }
    }

    /**
     * sets the primary mandatory flag of each pair and builds its view models
     *
     * @param pairs pairs to set mandatory flags
     */
    private void setPrimaryMandatoryFlags(List<FlightSegmentTravelDocPair> pairs) {
        // Sets each pair's mandatory flag from its flight's "pt" group, using the same scan as the
        // secondary flags, then builds the pair's view models with the profiles matched for that
        // flight.
        for (int index = 0; index < pairs.size(); index++) {
            Flight currentFlight = pairs.get(index).getFlightSegment();
            FlightSegmentTravelDocPair pair = pairs.get(index);
            if (currentFlight.getTravelDocGroupList() != null) {
                for (int groupIndex = 0; groupIndex < currentFlight.getTravelDocGroupList().size(); groupIndex++) {
                    if (currentFlight.getTravelDocGroupList().get(groupIndex) != null && currentFlight.getTravelDocGroupList().get(groupIndex).getName().toLowerCase().equals(DOCUMENT_TYPE_PT)) {
                        pair.setMandatory(currentFlight.getTravelDocGroupList().get(groupIndex).getMandatory());
                        break;
                    }
                    pair.setMandatory(false);
                }
            }

            // getMatchingCompanionProfiles must run just before buildPairViewModels for the same
            // flight, because it rewrites the disable flags that the builder reads.
            buildPairViewModels(currentFlight, pair, getMatchingCompanionProfiles(currentFlight));
        }
    }

    /**
     * pair data and view model container creation
     *
     * @param currentFlight   corresponding flight
     * @param pair            flight travel doc pair container
     * @param memberStoredTDs stored travel documents of account member and companions
     */
    private void buildPairViewModels(Flight currentFlight, FlightSegmentTravelDocPair pair, List<TravelCompanionProfile> memberStoredTDs) {
        List<StoredTDSummaryViewModel> storedTDSummaryViewModels = new ArrayList<>();
        StoredTDSummaryViewModel segmentSummary = new StoredTDSummaryViewModel(mContext);
        segmentSummary.storedSummaryItemType.set(1);
        segmentSummary.errorMessage.set(LocalizationLookup.getString("olci.frmOlciTravelDoc.serverSideErrors.serverErrorDocTypeInvalid"));
        segmentSummary.storedSummaryTitle.set(LocalizationLookup.getString("olci.frmOlciTravelDoc.selectStoredTravelDocumentLabel"));

        List<StoredTDDetailViewModel> storedTDDetailViewModelList = new ArrayList<>();
        StoredTDDetailViewModel storedTDDetailViewModel = new StoredTDDetailViewModel(mContext);

        // Becomes false when the flight has a booking document or any matched profile. A pair with
        // neither gets a single blank detail instead of a summary list.
        boolean noStoredTDPair = true;
        //has booking travel doc
        if (currentFlight != null && currentFlight.getTravelDoc() != null) {
            addBookingTravelDocSummary(segmentSummary, currentFlight, pair);
            pair.setHasTDInBooking(true);
            noStoredTDPair = false;
        }

        //has companion travel doc
        if (memberStoredTDs != null && memberStoredTDs.size() > 0) {
            noStoredTDPair = false;
            // Enabled profiles are added first and disabled ones after, so the list order is
            // booking item, enabled profiles, disabled profiles, then the new-document item.
            addCompanionSummaries(segmentSummary, memberStoredTDs, currentFlight);
            addDisabledCompanionSummaries(segmentSummary, memberStoredTDs);
        }

        // summary
        if (!noStoredTDPair) {
            pair.setHasStoreDoc(true);
            pair.setNoStoredTDPair(false);
            addNewDocSummary(segmentSummary, currentFlight);
            storedTDSummaryViewModels.add(segmentSummary);
            pair.setTravelDocsSummary(storedTDSummaryViewModels);
        } else {
            pair.setHasStoreDoc(false);
            pair.setNoStoredTDPair(true);
            setFlightDocDetail(storedTDDetailViewModel, currentFlight, true, pair);
            storedTDDetailViewModelList.add(storedTDDetailViewModel);
            pair.setTravelDocsDetails(storedTDDetailViewModelList);
        }

        //a customized event handling
        if (pair.getTravelDocsSummary() != null) {
            for (int index1 = 0; index1 < pair.getTravelDocsSummary().size(); index1++) {
                for (int index2 = 0; index2 < pair.getTravelDocsSummary().get(index1).getChildList().size(); index2++) {
                    if (pair.getTravelDocsSummary().get(index1).getChildList().get(index2) instanceof StoredTDSummaryViewModel) {
                        ((StoredTDSummaryViewModel) pair.getTravelDocsSummary().get(index1).getChildList().get(index2)).setOnSummaryItemSelectForViewListener(item -> pair.setSelectedTravelDoc(item.getDetailViewModel()));
                    }
                }
            }
        }
    }

    public void setEventListener(TravelDocEventListener listener) {
        // Replaces any earlier listener. Set it before loadPassengerData to get the first
        // onTravelDocsChanged call.
        mEventListener = listener;
    }

    /**
     * Entry point that loads one passenger. It stores the model, loads stored documents, sets the
     * header, overlay and apply-to-all flags, then rebuilds all three pair lists when the
     * passenger has flights. A passenger without flights leaves the lists empty and
     * mFirstSegmentInBooking unchanged.
     */
    public void loadPassengerData(TravelDocDataTransferModel travelDocDataTransferModel) {
        mTravelDocDataTransferModel = travelDocDataTransferModel;
        mMemberStoredTDs = loadMemberStoredTravelDocs();
        mHubPassenger = mTravelDocDataTransferModel.getSubmissionModel().getPassenger();
        mFlights = mHubPassenger.getFlights();
        updatePassengerHeader(mHubPassenger);
        loadMaskedOverlayMessages(mHubPassenger);
        isCanApplyToAll.setValue(mHubPassenger.isCanApplyTravelDocToAllSegments());
        mIsApply2All = mHubPassenger.isCanApplyTravelDocToAllSegments();
        clearTravelDocPairs();

        if (mFlights != null && mFlights.size() > 0) {
            mFirstSegmentInBooking = mFlights.get(0);
            for (int n = 0; n < mFlights.size(); n++) {
                // Each flight is serialized once and parsed three times, so each list gets its own
                // Flight objects. Submission edits on one list then do not show up in the others
                // or in the passenger's flights.
                String primaryId = new Gson().toJson(mFlights.get(n));
                FlightSegmentTravelDocPair seg = new FlightSegmentTravelDocPair();
                seg.setFlightSegment(new Gson().fromJson(primaryId, Flight.class));
                mPrimaryTravelDocs.add(seg);

                FlightSegmentTravelDocPair secondarySeg = new FlightSegmentTravelDocPair();
                secondarySeg.setFlightSegment(new Gson().fromJson(primaryId, Flight.class));
                mSecondaryTravelDocs.add(secondarySeg);

                FlightSegmentTravelDocPair apply2all = new FlightSegmentTravelDocPair();
                apply2all.setFlightSegment(new Gson().fromJson(primaryId, Flight.class));
                mApplyAllTravelDocs.add(apply2all);
            }

            // build primary view models
            setPrimaryMandatoryFlags(mPrimaryTravelDocs);
            buildSecondaryTravelDocViews(mSecondaryTravelDocs);

            buildPrimaryTravelDocViews(mApplyAllTravelDocs);

            // Runs after the pairs are built and before updateSecondaryMandatory, which reads the
            // passenger's residence country and the selected nationalities.
            setDocGroupDisplayFlags(mHubPassenger);
            updateSecondaryMandatory();

            if (mEventListener != null) {
                // Chooses the list from isCanApplyToAll, which at this point holds the same
                // passenger value as mIsApply2All.
                if (isApplyToAllAllowed()) {
                    mEventListener.onTravelDocsChanged(mApplyAllTravelDocs, mSecondaryTravelDocs);
                } else {
                    mEventListener.onTravelDocsChanged(mPrimaryTravelDocs, mSecondaryTravelDocs);
                }

            }
        }
    }


    /**
     * format the expiry from 2018-10-16 to 16 OCT 2018
     *
     * @param expiryDate expiry date object
     * @return expiry date text for display
     */
    public String formatExpiryDate(ExpiryDate expiryDate) {
        String resultDate = "";
        if (expiryDate != null && expiryDate.isDateValid()) {
            // && binds tighter than ||, so the text form is used when the day or year contains
            // '*', or when the language code starts with neither "zh" nor "sc". Masked values
            // therefore never reach the numeric parsing below.
            if (expiryDate.getDay().contains(SYMBOL_STAR) || expiryDate.getYear().contains(SYMBOL_STAR) || !AppSettingUtils.getLanguageCode(mContext).startsWith("zh") && !AppSettingUtils.getLanguageCode(mContext).startsWith("sc")) {
                resultDate = expiryDate.getDay() + ONE_SPACE + LocalizationLookup.getString("common.shortMonthSelectorMobile", expiryDate.getMonth()) + ONE_SPACE + expiryDate.getYear();
            } else {
                Calendar mCalendar = Calendar.getInstance();
                // Calendar months start at 0, so the month is reduced by one before it is set. The
                // other calendar fields keep the current time of day, which the date-only format
                // ignores.
                mCalendar.set(Calendar.YEAR, Integer.valueOf(expiryDate.getYear()));
                mCalendar.set(Calendar.MONTH, Integer.valueOf(expiryDate.getMonth()) - 1);
                mCalendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(expiryDate.getDay()));
                String language = CxUtils.getAppLanguage();
                SimpleDateFormat sdf = new SimpleDateFormat(LocalizationLookup.getString("olci.frmOlciTravelDoc.dateFormat"), CXMobileApplication.getLocale(language));
                resultDate = sdf.format(new java.util.Date(mCalendar.getTimeInMillis()));
            }
        }
        return resultDate;
    }

    /**
     * format the expiry from 2018-10-16 to 16 OCT 2018
     *
     * @param expiryDate expiry string
     * @return format expiry date for user based on locale
     */
    public String formatExpiryForDisplay(String expiryDate) {
        String resultDate = "";

        if (!TextUtils.isEmpty(expiryDate)) {
            // Expects year-month-day separated by '-'. Anything that does not split into three
            // parts gives "".
            String[] dateComponents = expiryDate.split("-");

            if (dateComponents.length == 3) {
                ExpiryDate expiryDateObj = new ExpiryDate();
                expiryDateObj.setDay(dateComponents[2]);
                expiryDateObj.setMonth(dateComponents[1]);
                expiryDateObj.setYear(dateComponents[0]);
                expiryDateObj.setDate(expiryDate);

                if (!TextUtils.isEmpty(expiryDateObj.getDay()) && !TextUtils.isEmpty(expiryDateObj.getMonth()) && !TextUtils.isEmpty(expiryDateObj.getYear())) {
                    // Only the year is checked for '*' here, unlike formatExpiryDate, which checks
                    // the day as well.
                    if (expiryDateObj.getYear().contains(SYMBOL_STAR) || !AppSettingUtils.getLanguageCode(mContext).startsWith("zh") && !AppSettingUtils.getLanguageCode(mContext).startsWith("sc")) {
                        resultDate = expiryDateObj.getDay() + ONE_SPACE + LocalizationLookup.getString("common.shortMonthSelectorMobile", expiryDateObj.getMonth()) + ONE_SPACE + expiryDateObj.getYear();
                    } else {
                        Calendar mCalendar = Calendar.getInstance();
                        mCalendar.set(Calendar.YEAR, Integer.valueOf(expiryDateObj.getYear()));
                        mCalendar.set(Calendar.MONTH, Integer.valueOf(expiryDateObj.getMonth()) - 1);
                        mCalendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(expiryDateObj.getDay()));
                        String language = CxUtils.getAppLanguage();
                        SimpleDateFormat sdf = new SimpleDateFormat(LocalizationLookup.getString("olci.frmOlciTravelDoc.dateFormat"), CXMobileApplication.getLocale(language));
                        resultDate = sdf.format(new java.util.Date(mCalendar.getTimeInMillis()));
                    }
                }
            }
        }

        return resultDate;
    }

    public ExpiryDate parseExpiryDate(String dateStr) {
        ExpiryDate expiryObj = new ExpiryDate();
        // Parses with the localized display format, the same one formatExpiryDate uses for
        // non-text output, and returns null when the text does not parse.
        Date date = CxUtils.parseDate(dateStr, LocalizationLookup.getString("olci.frmOlciTravelDoc.dateFormat"));
        if (date == null) {
            return null;
        }
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(date);
        int year = mCalendar.get(Calendar.YEAR);
        int month = mCalendar.get(Calendar.MONTH);
        // Calendar months start at 0, so index 2 becomes 3 and is then padded to "03"; days below
        // 10 are padded the same way.
        month = month + 1;
        int date2 = mCalendar.get(Calendar.DATE);
        String monthStr = "";
        String daysStr = "";
        if (month < 10) {
            monthStr = "0" + month;
        } else {
            monthStr = String.valueOf(month);
        }
        if (date2 < 10) {
            daysStr = "0" + date2;
        } else {
            daysStr = String.valueOf(date2);
        }
        // The date field holds the yyyy-MM-dd form, and the parts are kept separately for display.
        expiryObj.setDate(year + "-" + monthStr + "-" + daysStr);
        expiryObj.setYear(String.valueOf(year));
        expiryObj.setMonth(monthStr);
        expiryObj.setDay(daysStr);
        return expiryObj;
    }


    /**
     * Sets every title, hint and error text on a detail view model. It also refreshes the shared
     * country alert and error texts, which the country mismatch helpers rely on.
     */
    private void setFieldLabels(StoredTDDetailViewModel storedTDDetailViewModel) {
        storedTDDetailViewModel.travelDocTypeFieldTitle.set(LocalizationLookup.getString("commonUi.common.titleDocType"));
        storedTDDetailViewModel.travelDocTypeFieldHint.set(LocalizationLookup.getString("commonUi.common.enterDocType"));
        storedTDDetailViewModel.travelDocTypeErrorMsg.set(LocalizationLookup.getString("commonUi.common.clientSideErrors.invalidDocType"));
        storedTDDetailViewModel.familyNameFieldTitle.set(LocalizationLookup.getString("commonUi.common.titleFamilyName"));
        storedTDDetailViewModel.familyNameFieldHint.set(LocalizationLookup.getString("commonUi.common.enterFamilyName"));
        storedTDDetailViewModel.familyNameFieldErrorMsg.set(LocalizationLookup.getString("commonUi.common.clientSideErrors.invalidDocFamilyName"));
        storedTDDetailViewModel.givenNameFieldTitle.set(LocalizationLookup.getString("commonUi.common.titleGivenName"));
        storedTDDetailViewModel.givenNameFieldHint.set(LocalizationLookup.getString("commonUi.common.enterGivenName"));
        storedTDDetailViewModel.givenNameFieldErrorMsg.set(LocalizationLookup.getString("commonUi.common.clientSideErrors.invalidDocGivenName"));
        storedTDDetailViewModel.travelDocNumFieldTitle.set(LocalizationLookup.getString("commonUi.common.titleDocNumber"));
        storedTDDetailViewModel.travelDocNumFieldHint.set(LocalizationLookup.getString("commonUi.common.enterDocNumber"));
        storedTDDetailViewModel.travelDocNumFieldErrorMsg.set(LocalizationLookup.getString("commonUi.common.clientSideErrors.invalidDocNumber"));
        storedTDDetailViewModel.nationalityFieldTitle.set(LocalizationLookup.getString("commonUi.common.titleNationality"));
        storedTDDetailViewModel.nationalityFieldHint.set(LocalizationLookup.getString("commonUi.common.enterNationality"));
        storedTDDetailViewModel.nationalityErrorMsg.set(LocalizationLookup.getString("commonUi.common.clientSideErrors.invalidNationality"));
        storedTDDetailViewModel.countryFieldTitle.set(LocalizationLookup.getString("commonUi.common.titleCountryOfIssue"));
        storedTDDetailViewModel.countryFieldHint.set(LocalizationLookup.getString("commonUi.common.enterCountryIssue"));
        mCountryOfIssueAlertMsg = LocalizationLookup.getString("commonUi.common.clientSideErrors.warningMismatchCoi");

        mCountryOfIssueErrorMsg = LocalizationLookup.getString("commonUi.common.clientSideErrors.invalidCountryOfIssue");
        storedTDDetailViewModel.countryFieldErrorMsg.set(mCountryOfIssueErrorMsg);
        storedTDDetailViewModel.expiryDateFieldTitle.set(LocalizationLookup.getString("commonUi.common.titleExpiryDate"));
        storedTDDetailViewModel.expiryDateFieldHint.set(LocalizationLookup.getString("commonUi.common.enterExpiryDate"));
        storedTDDetailViewModel.expiryDateFieldErrorMsg.set(LocalizationLookup.getString("commonUi.common.clientSideErrors.invalidExpiryDate"));
    }

    /**
     * Forwards each picker tap on a detail view to mEventListener. Only the type picker passes
     * isPrimaryTD, so the screen can offer primary or secondary types.
     */
    class TravelDocSelectionListener implements StoredTDDetailViewModel.OnTravelDocInfoSelectionListener {

        private boolean isPrimaryTD;

        public TravelDocSelectionListener(boolean isPrimary) {
            this.isPrimaryTD = isPrimary;
        }

        @Override
        public void onTravelDocCountrySelect(StoredTDDetailViewModel storedTDDetailViewMode) {
            mEventListener.onCountrySelect(storedTDDetailViewMode);
        }

        @Override
        public void onTravelDocExpiryDateSelect(StoredTDDetailViewModel storedTDDetailViewMode) {
            mEventListener.onExpirySelect(storedTDDetailViewMode);
        }

        @Override
        public void onTravelDocNationalitySelect(StoredTDDetailViewModel storedTDDetailViewMode) {
            mEventListener.onNationalitySelect(storedTDDetailViewMode);
        }

        @Override
        public void onTravelDocTypeSelect(StoredTDDetailViewModel storedTDDetailViewMode) {
            mEventListener.onTypeSelect(storedTDDetailViewMode, isPrimaryTD);
        }
    }

    /**
     * Forwards summary taps to mEventListener; buildPairViewModels and buildPrimaryTravelDocViews
     * then give each child summary the pair-selection lambda.
     */
    class SummaryItemSelectListener implements StoredTDSummaryViewModel.onSummaryItemSelectForViewListener {
        @Override
        public void onSummaryItemSelect(StoredTDSummaryViewModel storedTDSummaryViewModel) {
            mEventListener.onSummarySelect(storedTDSummaryViewModel);
        }
    }

    private void setCountryMismatchAlert(StoredTDDetailViewModel docDetailViewModel){
        // The alert text is set only when entering status 2, so a field already in status 2 keeps
        // its current message.
        if (docDetailViewModel.countryFieldStatus.get() != 2) {
            docDetailViewModel.countryFieldErrorMsg.set(mCountryOfIssueAlertMsg);
        }
        docDetailViewModel.countryFieldStatus.set(2);
    }

    /**
     * Gives a detail view the 15-character number pattern and a check listener for the name
     * fields. The listener flags a typed name that differs from the passenger's name, ignoring
     * case, with status 1 and the mismatch text.
     */
    private void setupNameValidation(StoredTDDetailViewModel documentToValidation) {
        if (documentToValidation != null) {

            documentToValidation.setTravelDocNumberPattern(TRAVEL_DOC_NUMBER_PATTERN);
            documentToValidation.setTravelDocValidationCheckListener((textFieldInterface) -> {

                if (textFieldInterface.getId() == R.id.cxtifFamilyName) {
                    // Status 2 is left in place, with only the message reset to the invalid-name
                    // text. An empty value is not treated as a mismatch and goes back to status 0.
                    if(documentToValidation.familyNameFieldStatus.get() != 2) {
                        if (!(TextUtils.isEmpty(textFieldInterface.getTextFieldInputText())) && !mHubPassenger.getFamilyName().toLowerCase(Locale.ROOT).equals(textFieldInterface.getTextFieldInputText().toLowerCase(Locale.ROOT))) {
                            documentToValidation.familyNameFieldErrorMsg.set(LocalizationLookup.getString("commonUi.common.clientSideErrors.warningMismatchName"));
                            documentToValidation.familyNameFieldStatus.set(1);
                        } else {
                            documentToValidation.familyNameFieldStatus.set(0);
                            documentToValidation.familyNameFieldErrorMsg.set(LocalizationLookup.getString("commonUi.common.clientSideErrors.invalidDocFamilyName"));
                        }
                    }else{
                        documentToValidation.familyNameFieldErrorMsg.set(LocalizationLookup.getString("commonUi.common.clientSideErrors.invalidDocFamilyName"));
                    }
                } else if (textFieldInterface.getId() == R.id.cxtifGivenName) {
                    if(documentToValidation.givenNameFieldStatus.get() != 2) {
                        if (!(TextUtils.isEmpty(textFieldInterface.getTextFieldInputText())) && !mHubPassenger.getGivenName().toLowerCase(Locale.ROOT).equals(textFieldInterface.getTextFieldInputText().toLowerCase(Locale.ROOT))) {
                            documentToValidation.givenNameFieldErrorMsg.set(LocalizationLookup.getString("commonUi.common.clientSideErrors.warningMismatchName"));
                            documentToValidation.givenNameFieldStatus.set(1);
                        } else {
                            documentToValidation.givenNameFieldStatus.set(0);
                            documentToValidation.givenNameFieldErrorMsg.set(LocalizationLookup.getString("commonUi.common.clientSideErrors.invalidDocGivenName"));
                        }
                    }else{
                        documentToValidation.givenNameFieldErrorMsg.set(LocalizationLookup.getString("commonUi.common.clientSideErrors.invalidDocGivenName"));
                    }
                }

                // The listener always returns true; name differences only add a warning status.
                return true;
            });

        }
    }

    /**
     * Compares the detail's displayed expiry with the first segment's departure: 0 when on or
     * after departure, 1 otherwise, including an expiry that cannot be parsed.
     */
    public void validateExpiryDate(StoredTDDetailViewModel storedTDDetailViewModel) {
        if (isDateNotBefore(storedTDDetailViewModel.getStoredTDCommonInfo().storedTDExpiryDate.get(),mFirstSegmentInBooking.getDepartureTime())) {
            storedTDDetailViewModel.expiryDateFieldStatus.set(0);
        } else {
            storedTDDetailViewModel.expiryDateFieldStatus.set(1);
        }
    }

    /**
     * Same comparison for a summary, but an empty expiry leaves the status unchanged rather than
     * setting 1.
     */
    public void validateSummaryExpiryDate(StoredTDSummaryViewModel storedTDSummary) {
        String expiryDate = storedTDSummary.getStoredTDCommonInfo().storedTDExpiryDate.get();
        if (!TextUtils.isEmpty(expiryDate)) {
            if (isDateNotBefore(expiryDate, mFirstSegmentInBooking.getDepartureTime())) {
                storedTDSummary.getDetailViewModel().expiryDateFieldStatus.set(0);
            } else {
                storedTDSummary.getDetailViewModel().expiryDateFieldStatus.set(1);
            }
        }
    }

    /**
     * Summary version of validateFirstSegmentExpiry, writing the status into the summary's detail
     * view model.
     */
    public void validateFirstSegmentExpirySummary(StoredTDSummaryViewModel storedTDSummary) {
        if (mFirstSegmentInBooking.getTravelDoc() == null || storedTDSummary == null) {
            return;
        }
        if (mFirstSegmentInBooking.getTravelDoc().getIsExpired() == null || mFirstSegmentInBooking.getTravelDoc().getIsExpired()) {
            storedTDSummary.getDetailViewModel().expiryDateFieldStatus.set(1);
        } else {
            validateExpiryDate(storedTDSummary.getDetailViewModel());
        }
    }

    /**
     * Compares the full "Name (CODE)" strings rather than the codes, so differing labels count as
     * different even when the codes are equal.
     */
    public boolean isNationalityDifferentFromCountry(StoredTDDetailViewModel detailViewModel) {
        if (detailViewModel != null && detailViewModel.getStoredTDCommonInfo() != null) {
            String nationality = detailViewModel.getStoredTDCommonInfo().storedTDNationality.get();
            String countryOfIssuance = detailViewModel.getStoredTDCommonInfo().storedTDCountryOfIssuance.get();
            if (!TextUtils.isEmpty(nationality) && !TextUtils.isEmpty(countryOfIssuance) && !nationality.equals(countryOfIssuance)) {
                return true;
            }
        }
        return false;
    }

    private void loadMaskedOverlayMessages(HubPassenger pax){
        // Every flight is checked, so the last non-empty overlay message wins. The shown flag is
        // only ever set to true here.
        List<Flight> flights = pax.getFlights();
        for (int f = 0; f < flights.size(); f++) {
            Flight currentFlight = flights.get(f);
            if(!TextUtils.isEmpty(currentFlight.getOverlayMessage())){
                maskedOverlayMessage.setValue(currentFlight.getOverlayMessage());
                maskedOverlayMessageShown.setValue(true);
            }
        }
    }

    /**
     * Implemented by the screen, which opens pickers, shows results and redraws the lists. The
     * picker callbacks come from the nested listener classes, and the rest come from loading, mode
     * changes, submits and the info icons.
     */
    public interface TravelDocEventListener {
        /**
         * primary is either the apply-to-all list or the per-segment list, depending on the mode
         * at the time of the call; secondary is always mSecondaryTravelDocs.
         */
        void onTravelDocsChanged(final List<FlightSegmentTravelDocPair> primary, final List<FlightSegmentTravelDocPair> secondary);

        /**
         * isPrimary is the flag given to the TravelDocSelectionListener attached to that detail
         * view model.
         */
        void onTypeSelect(StoredTDDetailViewModel viewModel, boolean isPrimary);

        void onNationalitySelect(StoredTDDetailViewModel viewModel);

        void onExpirySelect(StoredTDDetailViewModel viewModel);

        void onCountrySelect(StoredTDDetailViewModel viewModel);

        void onSummarySelect(StoredTDSummaryViewModel viewModel);

        /**
         * Called before the request is queued; exactly one of success, API error or technical
         * error follows from the shared callback.
         */
        void onSubmitStart();

        void onSubmitSuccess(Response<ResponseBody> response);

        void onApiError(RetrofitErrorModel errorModel);

        void onTechError(Throwable t);

        /**
         * The three show-info methods are called from the info icon of the KTN, redress and CTN
         * text field listeners.
         */
        void showKtnInfo();

        void showRedressInfo();

        void showCtnInfo();
    }
}
