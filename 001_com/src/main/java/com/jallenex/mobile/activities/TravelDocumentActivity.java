/*
 * Lets the user edit, check and submit one check-in passenger's travel documents, then returns the
 * updated passenger and its position to the calling page. onCreate sets up the header, the action
 * button and two alert bars, then loadPassengerFromIntent builds a TravelDocModelFactory, its
 * TravelDocRecyclerModel and a TravelDocAdapter from the intent extras. The adapter reports user
 * actions through onCommonAction, which opens selection pages; their results come back to
 * onActivityResult by request code and are pushed into the adapter. The action button checks every
 * field, then either hands the submission model to the destination address page or posts it itself
 * through OlciApi. Server replies are reduced to one of three ADC status values, which drive an
 * alert bar and a popup before returnToOlciHub sets the result and finishes. Server error codes
 * are copied into responseErrorModel and mapped onto fields by applyServerErrors.
 */
package com.jallenex.mobile.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallenex.mobile.adapters.TravelDocAdapter;
import com.jallenex.mobile.api.OlciApi;
import com.jallenex.mobile.base.ApiCallback;
import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.dataModel.common.CxBaseDataModel;
import com.jallenex.mobile.dataModel.common.ErrorModel;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.TravelDocGroupList;
import com.jallenex.mobile.dataModel.olci.passenger.Flight;
import com.jallenex.cxmobile.service.booking.dataModel.olci.HubPassenger;
import com.jallenex.mobile.dataModel.olci.passenger.OlciPassengerModel;
import com.jallenex.mobile.dataModel.olci.passenger.TravelDoc;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerDocumentModel;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerModel;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocSubmissionModel;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocUnLockSubmissionModel;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.handlers.ErrorHandler;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.handlers.OlciHandler;
import com.jallenex.mobile.handlers.TravelDocModelFactory;
import com.jallenex.mobile.ui.CustomEditText;
import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.utils.ApiUtils;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.utils.StaticValues;
import com.jallenex.mobile.utils.TealiumTracker;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.ETicketViewModel;
import com.jallenex.mobile.viewModel.ErrorBarViewModel;
import com.google.gson.Gson;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;
import com.ixtafen.cxmobile.databinding.EticketDialogBinding;
import com.ixtafen.cxmobile.databinding.PassengerDetailBinding;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * Acts as the click listener for the header's back and menu icons and as the CommonActionCallback
 * the adapter calls. Its state lives in fields that several asynchronous callbacks read and
 * overwrite, so the order in which requests and results arrive decides what is shown and what is
 * returned.
 */
public class TravelDocumentActivity extends BaseActivity implements View.OnClickListener, CommonActionCallback {

    private PassengerDetailBinding binding;
    /**
     * The model the adapter edits and toSubmissionModel reads. It is rebuilt by the e-ticket
     * lookup and replaced by action type 6, so later submissions use whichever instance was set
     * last.
     */
    private TravelDocRecyclerModel travelDocData;
    private TravelDocModelFactory dataHandler;
    private TravelDocAdapter adapter;
    private HubPassenger passenger;
    /**
     * The passenger put into the result intent by returnToOlciHub. It is set from the destination
     * address page result or from the travel document response, and stays null if neither has
     * arrived.
     */
    private HubPassenger returnToOlciHubPageModel;
    private Context mContext;
    /**
     * The passenger's position in the calling page's list, read from the "position" extra (-1 if
     * absent) and sent back unchanged with the result.
     */
    private int paxIndex;
    private HubPassenger firstPassenger;
    private OlciApi olciApi;
    private ErrorBarViewModel errorBarModel;
    /**
     * Kept apart from errorBarModel so ADC messages and general errors can be shown or hidden
     * independently of each other.
     */
    private ErrorBarViewModel adcAlertBarModel;
    private TextView mErrorBarText;
    private ActionButtonViewModel ctaButtonViewModel;
    private StatusBar header;
    /**
     * The most recently built submission. showNameMismatchDialog reads the document names from
     * this object, not from the server response.
     */
    private TravelDocSubmissionModel submissionModel;
    /**
     * Holds error codes in the shape applyServerErrors reads. It is created fresh in the
     * direct-submit path and replaced by the destination address page's error extra, and may be
     * null before either happens.
     */
    private CxBaseDataModel responseErrorModel;
    private List<RetrofitErrorModel.ErrorModel> olciErrorModel;
    /**
     * A copy of the flights from the last computeAdcStatus run on a passenger, handed to the
     * travel document check page.
     */
    private List<Flight> mFlightsListForADC;

    /**
     * Builds and shows a dialog asking for an e-ticket number; a valid entry starts
     * lookupPassengerByETicket. The dialog's error bar gets its own ErrorBarViewModel, so toggling
     * it leaves the activity's error bars alone.
     */
    public void showETicketDialog() {
        AlertDialog eticketDialog = new AlertDialog.Builder(mContext).create();
        EticketDialogBinding eticketDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), com.ixtafen.cxmobile.R.layout.e_ticket_dialog, null, false);

        ErrorBarViewModel errorBarModel = new ErrorBarViewModel();
        // The message text is fixed once here; the listeners below only toggle isErrorShow.
        errorBarModel.errorMsg.set(LocalizationLookup.getLocalizedLabel("olci.popOlciETAuthen.clientSideErrors.errorETicketInvalidLength"));

        ETicketViewModel eticketModel = new ETicketViewModel(errorBarModel);

        eticketDialogBinding.btNegative.setOnClickListener(v -> eticketDialog.dismiss());
        eticketDialogBinding.btPositive.setOnClickListener(v -> {
            String eTicketNumber = eticketDialogBinding.etEticketNum.getText().toString();

            // Any input shorter than 10 characters is rejected and the dialog stays open. There is
            // no upper bound or digit check at this point.
            if (eTicketNumber.length() < 10) {
                eticketModel.getErrorBarModel().isErrorShow.set(true);
            } else {
                eticketModel.getErrorBarModel().isErrorShow.set(false);
                eticketDialog.dismiss();

                // The fixed prefix is added before sending, so "1234567890" is sent as
                // "1601234567890".
                eTicketNumber = String.format("%s%s", "160", eTicketNumber);

                lookupPassengerByETicket(eTicketNumber, eticketDialog);
            }
        });

        // add editor action listener
        eticketDialogBinding.etEticketNum.setOnEditorActionListener((v, actionId, event) -> {
            // Pressing Done only hides the keyboard and re-runs the length check; it never
            // submits. Returning false leaves the action to the default editor handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.clearFocus();
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                TextView tv = v;
                if (tv.getText().toString().length() < 10) {
                    eticketModel.getErrorBarModel().isErrorShow.set(true);
                } else {
                    eticketModel.getErrorBarModel().isErrorShow.set(false);
                }
            }
            return false;
        });

        eticketDialogBinding.setViewModel(eticketModel);
        eticketDialog.setView(eticketDialogBinding.getRoot());
        eticketDialog.show();
    }

    /**
     * Request codes 2 and 3 use the document and item positions stored by onCommonAction before
     * launching the picker, and code 4 uses the stored phone view type. A result only lands on the
     * right row if those fields were not overwritten in between.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        /*
        Selection mapping:
            requestCode 1 - country selection
            requestCode 2 - nationality
            requestCode 3 - country of issue
            requestCode 4 - phone country code selection
            requestCode 5 - return to olci page if success; display error if there is
            requestCode 15 - pre-filled travel document selection
        */
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        if (data.hasExtra("selection_value")) {
                            int position = data.getIntExtra("selection_position", -1);
                            String selectedValue = data.getStringExtra("selection_value");
                            // The code is taken from the last five characters of the trimmed label
                            // with the parentheses removed. For a label such as "Japan (JPN)" the
                            // tail is "(JPN)" and the code becomes "JPN".
                            String countryCode = selectedValue.trim().substring(selectedValue.trim().length() - 5);
                            if (countryCode != null) {
                                countryCode = countryCode.replace("(", "").replace(")", "");
                                adapter.onCountrySelected(countryCode, selectedValue);
                            }
                        }
                    }
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        if (data.hasExtra("selection_value")) {
                            int position = data.getIntExtra("selection_position", -1);
                            String selectedValue = data.getStringExtra("selection_value");
                            String countryCode = selectedValue.trim().substring(selectedValue.trim().length() - 5);
                            if (countryCode != null) {
                                countryCode = countryCode.replace("(", "").replace(")", "");
                                // Nationality and country of issue share this path and differ only
                                // in the picker launched; the adapter uses the stored positions to
                                // find the target field.
                                adapter.onDocumentItemSelected(countrySelectionDocPos, countrySelectionItemPos,
                                        countrySelectionIsFirstDoc, selectedValue, countryCode);
                            }
                        }
                    }
                }
                break;
            case 3:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        if (data.hasExtra("selection_value")) {
                            int position = data.getIntExtra("selection_position", -1);
                            String selectedValue = data.getStringExtra("selection_value");
                            String countryCode = selectedValue.trim().substring(selectedValue.trim().length() - 5);
                            if (countryCode != null) {
                                countryCode = countryCode.replace("(", "").replace(")", "");
                                adapter.onDocumentItemSelected(countrySelectionDocPos, countrySelectionItemPos,
                                        countrySelectionIsFirstDoc, selectedValue, countryCode);
                            }
                        }
                    }
                }
                break;
            case 4:
                if (resultCode == RESULT_OK) {
                    // View type 12 is the emergency contact phone row and 11 is the flight update
                    // phone row, as passed by onCommonAction case 5.
                    if (countryCodeSelectionViewType == 12) {
                        // findViewByPosition returns null when the row is not currently laid out,
                        // so focus is moved only if the phone row is on screen.
                        View viewHolder = binding.rvTravelDocument.getLayoutManager()
                                .findViewByPosition(travelDocData.getEmergencyModel().getViewPosition());
                        if (viewHolder != null) {
                            CustomEditText phoneNumber = (CustomEditText) viewHolder.findViewById(R.id.et_emergencyPhoneNum);
                            if (phoneNumber != null) {
                                String phoneNumberVale = phoneNumber.getText().toString();
                                if (TextUtils.isEmpty(phoneNumberVale)) {
                                    phoneNumber.requestFocus();
                                }
                            }
                        }
                        if (data != null) {
                            if (data.hasExtra("selection_value")) {
                                String selectedValue = data.getStringExtra("selection_value");
                                // The picker returns a display label; it is mapped back to its
                                // selector value before being stored on the phone field.
                                selectedValue = LocalizationLookup.getSelectorValueByLabel("ibe.frmIbePassengerDetails.countryCode",selectedValue);
                                adapter.setCountryCode(countryCodeSelectionViewType, selectedValue);
                                adapter.validatePhoneNumbers();
                            }
                        }
                    } else if (countryCodeSelectionViewType == 11) {
                        View viewHolder = binding.rvTravelDocument.getLayoutManager()
                                .findViewByPosition(travelDocData.getFlightUpdateModel().getViewPosition());
                        if (viewHolder != null) {
                            CustomEditText phoneNumber = (CustomEditText) viewHolder.findViewById(R.id.et_flightUpdatePhoneNum);
                            if (phoneNumber != null) {
                                String phoneNumberVale = phoneNumber.getText().toString();
                                if (TextUtils.isEmpty(phoneNumberVale)) {
                                    phoneNumber.requestFocus();
                                }
                            }
                        }
                        if (data != null) {
                            if (data.hasExtra("selection_value")) {
                                String selectedValue = data.getStringExtra("selection_value");
                                selectedValue = LocalizationLookup.getSelectorValueByLabel("ibe.frmIbePassengerDetails.countryCode",selectedValue);
                                adapter.setCountryCode(countryCodeSelectionViewType, selectedValue);
                                adapter.validatePhoneNumbers();
                            }
                        }
                    }
                }
                break;
            case 5:
                // A result without the server error extra means the destination address page
                // submitted successfully. Its submission model and returned passenger then drive
                // the ADC popup.
                if (resultCode == RESULT_OK && data != null) {
                    if (!data.hasExtra("travel_document_server_error")) {
                        submissionModel = (TravelDocSubmissionModel) data.getSerializableExtra("travel_document_submission_model");
                        returnToOlciHubPageModel = (HubPassenger) data.getSerializableExtra("olciPassengerModel");
                        showAdcPopup(computeAdcStatus(submissionModel));
                    } else {
                        // errors returned from the destination address page
                        responseErrorModel = (CxBaseDataModel) data.getSerializableExtra("travel_document_server_error");
                        // The error path reuses the same code-to-field mapping as direct
                        // submissions.
                        applyServerErrors();
                    }
                }
                break;
            case 15:
                if (resultCode == RESULT_OK) {
                    if (data != null && data.hasExtra("travel_doc_selection_index")) {
                        int documentIndex = data.getIntExtra("travel_doc_selection_index", -1);
                        // The guard on the extra means -1 is passed only if the sending page put
                        // -1 itself.
                        adapter.selectPreFillDoc(documentIndex);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends the e-ticket number to updateTicket. On success it rebuilds the whole form from the
     * returned passenger, which drops any unsaved edits in the current adapter.
     */
    private void lookupPassengerByETicket(String eTicketNumber, AlertDialog eTicketDialog) {
        if (CxUtils.checkNetworkAvailable(mContext)) {
            // A fresh API instance replaces the one created in loadPassengerFromIntent.
            olciApi = RetrofitFactory.getOlciApiWithCurrentContext().create(OlciApi.class);

            showLoading();
            ApiCallback<OlciPassengerModel> getUnLockedPassengerDataCallback =
                    new ApiCallback<>(new ApiCallback.ResponseHandler<OlciPassengerModel>() {
                        @Override
                        public void onBeforeHandling() {
                            hideLoading();
                        }

                        @Override
                        public void onError(RetrofitErrorModel retrofitErrorModel) {
                            ErrorHandler.showRetrofitError(0, mContext, retrofitErrorModel);
                        }

                        @Override
                        public void onSuccess(Response<OlciPassengerModel> response) {
                            // Only the first passenger in the response is used. The field is
                            // replaced, so later submissions and the name comparison use the new
                            // passenger.
                            passenger = response.body().getPassengers().get(0);

                            dataHandler = new TravelDocModelFactory(mContext, passenger, paxIndex,
                                    firstPassenger, isFirstPassenger);

                            // The rebuilt model and adapter replace the old ones. The
                            // LinearLayoutManager set in loadPassengerFromIntent stays on the
                            // RecyclerView.
                            travelDocData = dataHandler.buildTravelDocRecyclerModel();

                            adapter = new TravelDocAdapter(mContext, travelDocData, dataHandler,
                                    TravelDocumentActivity.this);
                            binding.rvTravelDocument.setAdapter(adapter);

                            // Rows with invalid expiry dates are flagged on the new data, just as
                            // after the first load.
                            adapter.markInvalidExpiryDates();

                            Map<String, Object> eTicketEvent = new HashMap<>();
                            eTicketEvent.put("eventType",
                                    StaticValues.EVENT_TRAVEL_DOC.UPDATE_UNLOCK_DATA);
                            eTicketEvent.put("eventData", passenger);
                            // Other EventBus subscribers receive the unlocked passenger through
                            // the default bus, tagged with UPDATE_UNLOCK_DATA.
                            EventBus.getDefault().post(eTicketEvent);

                            if (eTicketDialog != null) {
                                eTicketDialog.dismiss();
                            }
                        }

                        @Override
                        public void onTechIssueError(Throwable throwable) {
                            ErrorHandler.showApiErrorDefault(0, mContext);
                        }

                        @Override
                        public void onSpecialHandleError(Response<OlciPassengerModel> response) {

                        }
                    });

            // The body is the JSON form of buildUnLockSubmission; the journey id argument comes
            // from OlciHandler.getJourneyId.
            olciApi.updateTicket("v3", CxUtils.getLocale(), "",
                    OlciHandler.getJourneyId(this),
                    ApiUtils.toRequestBody(new Gson().toJson(buildUnLockSubmission(eTicketNumber))))
                    .enqueue(getUnLockedPassengerDataCallback);

        } else {
            // With no network nothing is sent; the no-internet page opens instead and the dialog
            // is already closed.
            CxUtils.openNoInternetPage((Activity) mContext, "");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back and menu icon ids come from another module's resources, and both header
        // variants route here.
        if (id == com.jallenex.mobile.ifepub.presentation.R.id.ivBack) {
            finish();
        } else if (id == com.jallenex.mobile.ifepub.presentation.R.id.ivMenu) {
            openNavigationMenu();
        }
    }

    /**
     * Order matters. The content view must be set before initAdcAlertBar looks up the bar text
     * view, and the header setup must create ctaButtonViewModel before the network listener can
     * touch it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, com.ixtafen.cxmobile.R.layout.activity_travel_document);
        initBaseViews();
        mContext = TravelDocumentActivity.this;

        initAdcAlertBar();

        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            // Staff check-in hides the navigation panel; a missing intent or missing extras fall
            // back to the version with the panel.
            if (intent.getExtras().getBoolean("olciStaffCheckIn", false)) {
                setupHeaderWithoutNavPanel();
            } else {
                setupHeaderWithNavPanel();
            }
        } else {
            setupHeaderWithNavPanel();
        }

        loadPassengerFromIntent();

        // Offline disables the action button. Back online, it is re-enabled and the focused view's
        // focus-change listener is called with hasFocus false, so any lost-focus handling that
        // field has runs again.
        addOnNetworkStatusChangedListener(new OnNetworkStatusChangedListener() {
            @Override
            public void onNetworkStatusChanged(boolean isOnline) {
                if (isOnline) {
                    ctaButtonViewModel.isEnabled.set(true);
                    View view = getCurrentFocus();
                    if (view != null) {
                        View.OnFocusChangeListener onFocusChangeListener = view.getOnFocusChangeListener();
                        if (onFocusChangeListener != null) {
                            onFocusChangeListener.onFocusChange(view, false);
                        }
                    }
                } else {
                    ctaButtonViewModel.isEnabled.set(false);
                }
            }
        });
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        // The fixed labels identify this page to page-view tracking.
        return new PageViewTrackingModel("Check in", "frmOlciTravelDoc", "Travel document");
    }

    /**
     * Binds a hidden general error bar to the layout. Both header variants call it, so it exists
     * whichever header is used.
     */
    private void initErrorBar() {
        errorBarModel = new ErrorBarViewModel();

        errorBarModel.iconBgColor.set(getResources().getColor(R.color.cx_special_red));
        errorBarModel.errorIcon.set(R.drawable.error_icon);
        binding.setErrorBarModel(errorBarModel);

        errorBarModel.isErrorShow.set(false);
    }

    /**
     * Alert bar for ADC messages
     */
    private void initAdcAlertBar() {
        // Starts hidden and is filled later by showAlertForAdcRed or showAlertForAdcYellow, which
        // also reset its colour and icon.
        adcAlertBarModel = new ErrorBarViewModel();

        adcAlertBarModel.iconBgColor.set(getResources().getColor(R.color.cx_special_red));
        adcAlertBarModel.errorIcon.set(R.drawable.error_icon);
        binding.setAdcAlertBarModel(adcAlertBarModel);
        // The text view is kept so HtmlHyperlinkHandler can render linked ADC text into it
        // directly.
        mErrorBarText = (TextView)findViewById(R.id.tv_errorBarText);

        adcAlertBarModel.isErrorShow.set(false);
    }

    /**
     * Sets up the header with the navigation panel, the action button and the general error bar.
     * ctaCallback is already set because field initializers run when the activity is constructed,
     * before onCreate.
     */
    private void setupHeaderWithNavPanel() {
        header = new StatusBar(binding.headerTravelDocument);
        header.setTitle(LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.formHeader"));
        header.setBackVisible(true);
        header.setOnBackListener(TravelDocumentActivity.this);
        header.setNavPanelVisible(true);
        header.setOnMenuListener(TravelDocumentActivity.this);

        ctaButtonViewModel = new ActionButtonViewModel(ctaCallback, LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.saveButton"));
        ctaButtonViewModel.isEnabled.set(true);

        binding.setCtaViewModel(ctaButtonViewModel);
        initErrorBar();
    }

    /**
     * Same as setupHeaderWithNavPanel except that the navigation panel is hidden; the menu
     * listener is still attached.
     */
    private void setupHeaderWithoutNavPanel() {
        header = new StatusBar(binding.headerTravelDocument);
        header.setTitle(LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.formHeader"));
        header.setBackVisible(true);
        header.setOnBackListener(TravelDocumentActivity.this);
        header.setNavPanelVisible(false);
        header.setOnMenuListener(TravelDocumentActivity.this);

        ctaButtonViewModel = new ActionButtonViewModel(ctaCallback, LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.saveButton"));
        ctaButtonViewModel.isEnabled.set(true);

        binding.setCtaViewModel(ctaButtonViewModel);
        initErrorBar();
    }

    /**
     * Reads the passenger and flags from the intent and builds the factory, model and adapter.
     * Without the olciPassengerModel extra none of these are built, and adapter, dataHandler and
     * travelDocData stay null.
     */
    private void loadPassengerFromIntent() {
        olciApi = RetrofitFactory.getOlciApiWithCurrentContext().create(OlciApi.class);
        Intent intent = getIntent();

        if (intent != null && intent.hasExtra("olciPassengerModel")) {
            passenger = (HubPassenger) intent.getSerializableExtra("olciPassengerModel");
            firstPassenger = (HubPassenger) intent.getSerializableExtra("travel_document_first_passenger");
            isInfant = intent.getBooleanExtra("olci_is_infant", false);
            isFirstPassenger = intent.getBooleanExtra("olci_is_first_passenger", false);

            if (passenger != null) {
                // needDaPage turns true only when the passenger type is not "INF", the passenger's
                // group list is not null, and at least one flight has a group named DA
                // (case-insensitive) marked mandatory. It is never reset here.
                if (!passenger.getType().equals("INF") &&
                        passenger.getTravelDocGroupList() != null) {
                    for (Flight flight : passenger.getFlights()) {
                        for (TravelDocGroupList dgl : flight.getTravelDocGroupList()) {
                            if (dgl.getName().toUpperCase().equals(GROUP_DA) &&
                                    dgl.getMandatory()) {
                                needDaPage = true;
                            }
                        }
                    }
                }

                if (passenger != null) {
                    // This also fills mFlightsListForADC, which openTravelDocCheck needs if the
                    // alert bar's link is tapped.
                    showAdcAlertBar(computeAdcStatus(passenger));
                }
            }

            // The factory is built even when passenger is null, using whatever firstPassenger and
            // isFirstPassenger were read.
            paxIndex = intent.getIntExtra("position", -1);
            dataHandler = new TravelDocModelFactory(mContext, passenger, paxIndex, firstPassenger,
                    isFirstPassenger);
            travelDocData = dataHandler.buildTravelDocRecyclerModel();
            adapter = new TravelDocAdapter(mContext, travelDocData, dataHandler, TravelDocumentActivity.this);
            // The layout manager is set only here; later adapter swaps reuse it.
            binding.rvTravelDocument.setLayoutManager(new LinearLayoutManager(mContext));
            binding.rvTravelDocument.setAdapter(adapter);

            // Fields are prefilled from the passenger before expiry dates are flagged, so the
            // flagging sees the prefilled values.
            adapter.prefillFromPassenger(passenger);
            adapter.markInvalidExpiryDates();
        }
    }

    /**
     * Drives the save action. The button model triggers onItemLongClick; onItemClick is left
     * empty.
     */
    private RecyclerItemListener ctaCallback = new RecyclerItemListener() {
        @Override
        public void onItemClick(View view, int position) {

        }

        @Override
        public void onItemLongClick(View view, int position) {
            TealiumTracker.trackOLCITravelDocCTAClick();
            // Errors from an earlier server reply are cleared before local validation, so only
            // current problems are shown.
            adapter.clearServerErrors();
            if (adapter.validateAllFields()) {
                // When a destination address group is mandatory, nothing is posted here. The
                // submission goes to the destination address page, which reports back under
                // request code 5.
                if (needDaPage) {
                    submissionModel = new TravelDocSubmissionModel();
                    submissionModel = dataHandler.toSubmissionModel(travelDocData);
                    Intent destinationAddressIntent = new Intent(mContext,
                            TravelDocumentDestinationAddressSubPageActivity.class);
                    destinationAddressIntent.putExtra("travel_document_submission_model",
                            submissionModel);
                    destinationAddressIntent.putExtra("travel_document_first_passenger", firstPassenger);
                    // True only when the FFP box is checked and its number passes
                    // isValidFfpNumber, matching the condition used for direct submission below.
                    destinationAddressIntent.putExtra("is_ffp_need",
                            (travelDocData.getFfpModel().isCheck.get() &&
                                    dataHandler.isValidFfpNumber(travelDocData.getFfpModel().getApiValueNumber()))
                                    ? true : false);
                    // The destination address page also learns whether the adapter holds locked
                    // items.
                    destinationAddressIntent.putExtra("travel_doc_has_locked_item", adapter.hasLockItem());
                    startActivityForResult(destinationAddressIntent, 5);
                } else {
                    // A fresh error container with an empty list is needed before the request so
                    // that copyServerErrors has somewhere to write codes.
                    responseErrorModel = new CxBaseDataModel();
                    responseErrorModel.setErrors(new ArrayList<ErrorModel>());
                    hasCustomError = false;

                    // A null FFP model skips straight to the plain travel document submission.
                    if (travelDocData.getFfpModel() != null &&
                            travelDocData.getFfpModel().isCheck.get() &&
                            dataHandler.isValidFfpNumber(travelDocData.getFfpModel().getApiValueNumber())) {
                        // FFP is submitted first, the travel document follows on success
                        submitFfpTravelDoc();
                    } else {
                        submitTravelDoc();
                    }
                }
            } else {
                return;
            }
        }
    };

    /**
     * Builds the submission from the current travelDocData and posts it to updateTravelDoc;
     * submitTravelDocCallback handles the reply.
     */
    private void submitTravelDoc() {
        showLoading();
        submissionModel = new TravelDocSubmissionModel();
        submissionModel = dataHandler.toSubmissionModel(travelDocData);

        olciApi.updateTravelDoc("v3",
                CxUtils.getLocale(), OlciHandler.getJourneyId(mContext), "",
                ApiUtils.toRequestBody(new Gson().toJson(submissionModel)))
                .enqueue(submitTravelDocCallback);
    }

    /**
     * Posts the same submission body to updateFrequentFlyer. On success, submitFfpCallback goes on
     * to submitTravelDoc, so the two requests run one after another.
     */
    private void submitFfpTravelDoc() {
        showLoading();
        submissionModel = new TravelDocSubmissionModel();
        submissionModel = dataHandler.toSubmissionModel(travelDocData);

        olciApi.updateFrequentFlyer("v3",
                CxUtils.getLocale(), OlciHandler.getJourneyId(mContext), "",
                ApiUtils.toRequestBody(new Gson().toJson(submissionModel)))
                .enqueue(submitFfpCallback);
    }

    /**
     * Handles the updateFrequentFlyer reply. Only success continues to the travel document
     * request; any failure stops the chain before it.
     */
    private ApiCallback<ResponseBody> submitFfpCallback =
            new ApiCallback<ResponseBody>(new ApiCallback.ResponseHandler<ResponseBody>() {
                @Override
                public void onBeforeHandling() {
                    hideLoading();
                }

                @Override
                public void onError(RetrofitErrorModel retrofitErrorModel) {
                    // The error codes are shown, copied into responseErrorModel and mapped onto
                    // fields before tracking.
                    copyServerErrors(retrofitErrorModel);
                    applyServerErrors();

                    String errorCode = "";
                    String errorMessage = "";
                    // Only the first error's code and message are tracked; with no errors both are
                    // sent as empty strings.
                    if (retrofitErrorModel.getErrors() != null && retrofitErrorModel.getErrors().size() > 0) {
                        errorCode = retrofitErrorModel.getErrors().get(0).getCode();
                        errorMessage = retrofitErrorModel.getErrors().get(0).getMessage();
                    }
                    TealiumTracker.trackOLCITravelDocCTAError(errorCode, errorMessage);
                }

                @Override
                public void onSuccess(Response<ResponseBody> response) {
                    // submitTravelDoc shows the loading state again right away for the second
                    // request.
                    submitTravelDoc();
                    TealiumTracker.trackOLCITravelDocCTASuccess();
                }

                @Override
                public void onTechIssueError(Throwable throwable) {
                    ErrorHandler.showApiErrorDefault(0, mContext);
                    TealiumTracker.trackOLCITravelDocCTAError("", LocalizationLookup.getLocalizedLabel("common.serverSideErrors.genericErrorMessage"));
                }

                @Override
                public void onSpecialHandleError(Response<ResponseBody> response) {

                }
            });

    /**
     * Handles the updateTravelDoc reply. On success it reads the returned passenger and uses its
     * ADC status to update both the alert bar and the popup.
     */
    private ApiCallback<ResponseBody> submitTravelDocCallback =
            new ApiCallback<ResponseBody>(new ApiCallback.ResponseHandler<ResponseBody>() {
                @Override
                public void onBeforeHandling() {
                    hideLoading();
                }

                @Override
                public void onError(RetrofitErrorModel retrofitErrorModel) {
                    copyServerErrors(retrofitErrorModel);
                    applyServerErrors();

                    String errorCode = "";
                    String errorMessage = "";
                    if (retrofitErrorModel.getErrors() != null && retrofitErrorModel.getErrors().size() > 0) {
                        errorCode = retrofitErrorModel.getErrors().get(0).getCode();
                        errorMessage = retrofitErrorModel.getErrors().get(0).getMessage();
                    }
                    TealiumTracker.trackOLCITravelDocCTAError(errorCode, errorMessage);
                }

                @Override
                public void onSuccess(Response<ResponseBody> response) {
                    try {
                        // The raw body is parsed by hand with Gson. string() reads the whole body
                        // and can throw IOException.
                        OlciPassengerModel olciPassengerModel = new Gson().fromJson(response.body().string(), OlciPassengerModel.class);
                        returnToOlciHubPageModel = olciPassengerModel.getPassengers().get(0);
                        // Both calls get the same status. A popup result of ADC_NO_DIALOG returns
                        // to the hub straight away.
                        showAdcAlertBar(computeAdcStatus(olciPassengerModel));
                        showAdcPopup(computeAdcStatus(olciPassengerModel));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    TealiumTracker.trackOLCITravelDocCTASuccess();
                }

                @Override
                public void onTechIssueError(Throwable throwable) {
                    ErrorHandler.showApiErrorDefault(0, mContext);
                    TealiumTracker.trackOLCITravelDocCTAError("", LocalizationLookup.getLocalizedLabel("common.serverSideErrors.genericErrorMessage"));
                }

                @Override
                public void onSpecialHandleError(Response<ResponseBody> response) { }
            });

    /**
     * Builds the updateTicket body for one passenger: the given e-ticket number and the current
     * passenger's unique customer id. passenger must be set by this point.
     */
    private TravelDocUnLockSubmissionModel buildUnLockSubmission(String eTicket) {
        TravelDocUnLockSubmissionModel unLockSubmissionModel = new TravelDocUnLockSubmissionModel();
        // The journey id field is filled from OlciHandler.getBookingReference, not from
        // getJourneyId.
        unLockSubmissionModel.setJourneyId(OlciHandler.getBookingReference(TravelDocumentActivity.this));

        List<TravelDocUnLockSubmissionModel.UnLockPassenger> unLockedPassengers = new ArrayList<>();

        TravelDocUnLockSubmissionModel.UnLockPassenger unLockedPassenger = new TravelDocUnLockSubmissionModel.UnLockPassenger();
        unLockedPassenger.setETicketNumber(eTicket);
        unLockedPassenger.setUniqueCustomerId(passenger.getUniqueCustomerId());

        unLockedPassengers.add(unLockedPassenger);

        unLockSubmissionModel.setPassengers(unLockedPassengers);
        return unLockSubmissionModel;
    }

    /**
     * Counts ADC messages over all of the passenger's flights. Any message that inhibits check-in
     * gives 0 (red), messages that only allow it give 1 (yellow), and none at all gives 2. As a
     * side effect it stores a copy of the flights for openTravelDocCheck.
     */
    private int computeAdcStatus(HubPassenger passenger) {
        List<Flight> flightList = new ArrayList<>();
        for (Flight f : passenger.getFlights()) {
            flightList.add(f);
        }
        // Stored before counting, so the check page always gets the flights from the latest
        // computation.
        mFlightsListForADC = flightList;
        int allowCheckInCount = 0;
        int inhibitCount = 0;
        for (int idx = 0; idx < flightList.size(); idx++) {
            if (flightList.get(idx).getAdcMessages() != null) {
                if (flightList.get(idx).getAdcMessages() != null &&
                        flightList.get(idx).getAdcMessages().size() > 0) {
                    for (int msgId = 0; msgId < flightList.get(idx).getAdcMessages().size(); msgId++) {
                        if (flightList.get(idx).getAdcMessages().get(msgId).getInhibitCheckIn()) {
                            inhibitCount++;
                        } else {
                            allowCheckInCount++;
                        }
                    }
                }
            }
        }

        // Example: one inhibiting and two allowing messages give inhibitCount 1 and
        // allowCheckInCount 2, which returns 0. Three allowing messages return 1, and flights with
        // null or empty message lists return 2.
        if (inhibitCount > 0 && allowCheckInCount > 0 || inhibitCount > 0) {
            return 0;
        } else if (inhibitCount == 0 && allowCheckInCount > 0) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * A response with no passengers, or a first passenger without flights, counts as 2, so no ADC
     * bar or popup is shown.
     */
    private int computeAdcStatus(OlciPassengerModel response) {
        List<HubPassenger> passengerList = response.getPassengers();
        if (passengerList != null && passengerList.size() > 0) {
            if (passengerList.get(0).getFlights() != null && passengerList.get(0).getFlights().size() > 0) {
                return computeAdcStatus(passengerList.get(0));
            }
        }

        return 2;
    }

    /**
     * A submission without a passenger counts as 2. In showAdcPopup that returns straight to the
     * hub.
     */
    private int computeAdcStatus(TravelDocSubmissionModel submissionModel) {
        if (submissionModel.getPassenger() != null) {
            return computeAdcStatus(submissionModel.getPassenger());
        }

        return 2;
    }

    /**
     * Maps a status to the alert bar: 0 shows the red version, 1 the yellow one, and 2 or any
     * other value hides it.
     */
    private void showAdcAlertBar(int adcStatus) {
        switch (adcStatus) {
            case ADC_RED_DIALOG:
                showAlertForAdcRed();
                break;
            case ADC_YELLOW_DIALOG:
                showAlertForAdcYellow();
                break;
            case ADC_NO_DIALOG:
            default:
                adcAlertBarModel.isErrorShow.set(false);
                break;
        }
    }

    /**
     * Fills the ADC bar with the red-styled localized message and makes it visible.
     */
    private void showAlertForAdcRed() {
        String errorMessage =
                LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.adcRedPopupAlertBar");
        adcAlertBarModel.iconBgColor.set(getResources().getColor(R.color.cx_special_red));
        adcAlertBarModel.errorIcon.set(R.drawable.error_icon);

        HtmlHyperlinkHandler handler =
                new HtmlHyperlinkHandler(mErrorBarText, errorMessage, ((tag, value, location) -> {
                    if (value != null) {
                        if (value.equals("frm://frmTravelDocumentCheck")) {
                            openTravelDocCheck();
                        }
                    }
                }));
        handler.render();

        adcAlertBarModel.isErrorShow.set(true);
    }

    private void showAlertForAdcYellow() {
        String errorMessage =
                LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.adcYellowPopupAlertBar");
        // Same as the red bar but with the accent colour and the info icon.
        adcAlertBarModel.iconBgColor.set(getResources().getColor(R.color.brand_accent));
        adcAlertBarModel.errorIcon.set(R.drawable.icon_alert_info);

        HtmlHyperlinkHandler handler =
                new HtmlHyperlinkHandler(mErrorBarText, errorMessage, ((tag, value, location) -> {
                    if (value != null) {
                        if (value.equals("frm://frmTravelDocumentCheck")) {
                            openTravelDocCheck();
                        }
                    }
                }));
        handler.render();

        adcAlertBarModel.isErrorShow.set(true);
    }

    /**
     * Maps a status to a popup. Status 2 skips the popup and returns to the hub at once, and
     * unknown values do nothing, which leaves the user on this page.
     */
    private void showAdcPopup(int adcStatus) {
        switch (adcStatus) {
            case ADC_RED_DIALOG:
                showPopupForAdcRed();
                break;
            case ADC_YELLOW_DIALOG:
                showPopupForAdcYellow();
                break;
            case ADC_NO_DIALOG:
                returnToOlciHub();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the red ADC popup. The link inside the content opens the travel document check page,
     * and the callbacks keep the alert bar in step and close the page afterwards.
     */
    private void showPopupForAdcRed() {
        new CustomDialog(mContext).newBuilder().setTitle(LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.adcRedPopupTitle"))
                .setPositiveStr(LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.adcPopupConfirm"))
                .setNegativeStr(LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.adcPopupGoBack"))
                .setContentHyperlinkCallback((tag, value, location) -> {
                    if (value != null) {
                        if (value.equals("frm://frmTravelDocumentCheck")) {
                            openTravelDocCheck();
                        }
                    }
                })
                .setErrorCallback(new ViewActionListener() {
                    // When the dialog view attaches, the red alert bar is shown behind it and any
                    // pending server errors are re-applied.
                    @Override
                    public void onViewAttached(View view) {
                        showAdcAlertBar(ADC_RED_DIALOG);

                        if (hasCustomError) {
                            applyServerErrors();
                        }
                    }

                    // Closing the dialog leads to returnToOlciHub, which stays on the page if
                    // hasCustomError is set.
                    @Override
                    public void onViewDetached(View view) {
                        returnToOlciHub();
                    }
                })
                .setContent(LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.adcRedPopupContent"))
                .show();
    }

    /**
     * Same flow as showPopupForAdcRed, with the yellow title, content and alert bar.
     */
    private void showPopupForAdcYellow() {
        new CustomDialog(mContext).newBuilder().setTitle(LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.adcYellowPopupTitle"))
                .setPositiveStr(LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.adcPopupConfirm"))
                .setNegativeStr(LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.adcPopupGoBack"))
                .setContentHyperlinkCallback((tag, value, location) -> {
                    if (value != null) {
                        if (value.equals("frm://frmTravelDocumentCheck")) {
                            openTravelDocCheck();
                        }
                    }
                })
                .setErrorCallback(new ViewActionListener() {
                    @Override
                    public void onViewAttached(View view) {
                        showAdcAlertBar(ADC_YELLOW_DIALOG);

                        if (hasCustomError) {
                            applyServerErrors();
                        }
                    }

                    @Override
                    public void onViewDetached(View view) {
                        returnToOlciHub();
                    }
                })
                .setContent(LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.adcYellowPopupContent"))
                .show();
    }

    /**
     * Lists every regulatory name on the submitted documents that differs from the passenger's
     * formatted name and shows them in a localized template. Closing the dialog clears the stored
     * errors and returns to the hub.
     */
    private void showNameMismatchDialog(CxBaseDataModel response) {
        CustomDialog.DialogBuilder dialogBuilder = new CustomDialog(mContext).newBuilder();
        String nameMismatchPopupTitle = LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.nameMismatchPopupTitle");
        String nameMismatchPopupContent = LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.nameMismatchPopupContent");
        // The name is formatted with an empty first argument, and document names are formatted the
        // same way so the strings compare like for like.
        String memberName = CxUtils.formatName("", passenger.getGivenName(), passenger.getFamilyName());

        ArrayList<String> nameMismatchNames = new ArrayList<>();

        // Both the primary and the secondary document of each submitted flight are checked.
        // Documents with an empty first name or surname are skipped.
        for (Flight flight : submissionModel.getPassenger().getFlights()) {
            if (flight.getTravelDoc() != null) {
                TravelDoc td = flight.getTravelDoc();
                if (!TextUtils.isEmpty(td.getRegulatoryFirstName()) &&
                        !TextUtils.isEmpty(td.getRegulatorySurname())) {
                    String compareName = CxUtils.formatName("",
                            td.getRegulatoryFirstName(), td.getRegulatorySurname());
                    // Duplicates are kept, so the same differing name on two flights appears twice
                    // in the list.
                    if (!memberName.equals(compareName)) {
                        nameMismatchNames.add(compareName);
                    }
                }
            }
            if (flight.getSecTravelDoc() != null) {
                TravelDoc td = flight.getSecTravelDoc();
                if (!TextUtils.isEmpty(td.getRegulatoryFirstName()) &&
                        !TextUtils.isEmpty(td.getRegulatorySurname())) {
                    String compareName = CxUtils.formatName("",
                            td.getRegulatoryFirstName(), td.getRegulatorySurname());
                    if (!memberName.equals(compareName)) {
                        nameMismatchNames.add(compareName);
                    }
                }
            }
        }

        // Names are joined with "<br>"; for example "A B" and "C D" become "A B<br>C D". An empty
        // list leaves travelDocName empty.
        StringBuilder inNames = new StringBuilder();
        for (String mismatchName: nameMismatchNames) {
            if (inNames.toString().length() > 0) {
                inNames.append("<br>");
            }
            inNames.append(mismatchName);
        }

        // HTML escaping is off so the "<br>" separators survive, and any placeholder missing from
        // the map renders as an empty string.
        Template template = Mustache.compiler().defaultValue("").escapeHTML(false).compile(nameMismatchPopupContent);
        Map<String, String> hashParam = new HashMap<>();
        hashParam.put("paxname", memberName);
        hashParam.put("travelDocName", inNames.toString());

        dialogBuilder.setPositiveStr(LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.continue"))
                .setNegativeStr(LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.editButton"))
                .setTitle(nameMismatchPopupTitle)
                .setContent(template.execute(hashParam))
                .setErrorCallback(new ViewActionListener() {
                    @Override
                    public void onViewAttached(View view) {
                        // This callback dismisses the builder as soon as the dialog view is
                        // attached.
                        dialogBuilder.dismiss();
                    }

                    @Override
                    public void onViewDetached(View view) {
                        // clear the handled errors before returning
                        responseErrorModel.getErrors().clear();
                        hasCustomError = false;

                        returnToOlciHub();
                    }
                }).show();
    }

    /**
     * Shows the server errors through ErrorHandler and copies only their codes into
     * responseErrorModel, replacing any codes already there. Nothing is copied when ErrorHandler
     * returns null or when responseErrorModel has not been created.
     */
    private void copyServerErrors(RetrofitErrorModel errorModel) {
        olciErrorModel =
                ErrorHandler.showRetrofitError(0, TravelDocumentActivity.this, errorModel);

        if (olciErrorModel == null) {
            return;
        }
        // responseErrorModel exists here only after the direct-submit path or a request code 5
        // error result.
        if (responseErrorModel != null) {
            responseErrorModel.getErrors().clear();
            for (RetrofitErrorModel.ErrorModel retrofitError : olciErrorModel) {
                ErrorModel error = new ErrorModel();
                error.setCode(retrofitError.getCode());
                responseErrorModel.getErrors().add(error);
            }
        }
    }

    /**
     * Receives adapter actions. Types 1, 2, 3 and 5 open SingleTextSelectionActivity with request
     * codes matching onActivityResult; 4 and 6 scroll; 7 opens the prefill document picker; 8
     * opens the e-ticket dialog; and 9 refreshes one row.
     */
    @Override
    public void onCommonAction(int actionType, Object data, String value, int position, boolean isFirstDoc) {
        switch (actionType) {
            case 1: {
                Intent intent = new Intent();
                intent.setClass(mContext, SingleTextSelectionActivity.class);
                intent.putExtra("title", LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.selectCountry"));
                intent.putExtra("data_list", dataHandler.getCountryList());
                intent.putExtra("hint", LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.selectCountry"));
                startActivityForResult(intent, 1);
                break;
            }
            case 2: {
                // For nationality, data carries the document position and position the item
                // position. Both are kept for the request code 2 result.
                countrySelectionDocPos = (Integer) data;
                countrySelectionItemPos = position;
                countrySelectionIsFirstDoc = isFirstDoc;
                Intent intent = new Intent();
                intent.setClass(mContext, SingleTextSelectionActivity.class);
                intent.putExtra("title", LocalizationLookup.getLocalizedLabel("olci.frmOlciSelectNationality.formHeader"));
                intent.putExtra("data_list", dataHandler.getNationalityList());
                intent.putExtra("hint", LocalizationLookup.getLocalizedLabel("olci.frmOlciSelectNationality.formHeader"));
                startActivityForResult(intent, 2);
                break;
            }
            case 3: {
                countrySelectionDocPos = (Integer) data;
                countrySelectionItemPos = position;
                countrySelectionIsFirstDoc = isFirstDoc;
                Intent intent = new Intent();
                intent.setClass(mContext, SingleTextSelectionActivity.class);
                intent.putExtra("title", LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.selectCountryIssue"));
                intent.putExtra("data_list", dataHandler.getCountryList());
                intent.putExtra("hint", LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.selectCountryIssue"));
                startActivityForResult(intent, 3);
                break;
            }
            case 4:
                // Posting defers the scroll until after the current layout or callback pass on the
                // RecyclerView.
                binding.rvTravelDocument.post(() -> binding.rvTravelDocument.smoothScrollToPosition(position));
                break;
            case 5: {
                // the position carries the view type of the phone field
                countryCodeSelectionViewType = position;
                Intent intent = new Intent();
                intent.setClass(mContext, SingleTextSelectionActivity.class);
                intent.putExtra("title", LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.countryCodeDefault"));
                intent.putExtra("data_list", LocalizationLookup.getSelectorLabels("ibe.frmIbePassengerDetails.countryCode"));
                intent.putExtra("hint", LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.searchCountryCode"));
                startActivityForResult(intent, 4);
                break;
            }
            case 6:
                // The adapter supplies a replacement model, and the activity takes it over so the
                // next submission reads the same data the adapter shows.
                travelDocData = (TravelDocRecyclerModel) data;
                binding.rvTravelDocument.post(() -> binding.rvTravelDocument.smoothScrollToPosition(position));
                break;
            case 7: {
                Intent intent = new Intent(mContext, SelectTravelDocSubPageActivity.class);
                // position indexes travelDocData's document models, and that document's member
                // travel document is handed to the picker.
                intent.putExtra("travel_doc_sub_page_selected_model",
                        (travelDocData.getDocumentModels()
                                .get(position)).getMemberTravelDoc());
                startActivityForResult(intent, 15);
                break;
            }
            case 8:
                showETicketDialog();
                break;
            case 9:
                // Deferred with post because RecyclerView rejects adapter change notifications
                // while it is computing a layout or scrolling.
                binding.rvTravelDocument.post(() -> adapter.notifyItemChanged(position));
                break;
            default:
                break;
        }
    }

    /**
     * Applies each stored error code in list order: a birthday error marks the field and scrolls
     * to the top, expiry errors mark the dates, a name mismatch opens its dialog, and an FFP error
     * marks that field. responseErrorModel must be non-null.
     */
    private void applyServerErrors() {
        boolean dobError = false;

        for (ErrorModel error : responseErrorModel.getErrors()) {
            if (!TextUtils.isEmpty(error.getCode())) {
                if (error.getCode().equals(ERROR_BIRTHDAY_INVALID)) {
                    adapter.showBirthdayServerError();
                    dobError = true;
                    // A birthday error always scrolls to the first row, even if an FFP error
                    // earlier in the list already scrolled elsewhere.
                    binding.rvTravelDocument.smoothScrollToPosition(0);
                } else if (error.getCode().equals(ERROR_EXPIRY_DATE_INVALID)) {
                    adapter.showExpiryServerErrors();
                } else if (error.getCode().equals(ERROR_NAME_MISMATCH)) {
                    // Each name mismatch code in the list opens its own dialog.
                    showNameMismatchDialog(responseErrorModel);
                } else if (error.getCode().equals(ERROR_FFP)) {
                    adapter.showMpoAmError();

                    // The FFP scroll is skipped only when a birthday error came earlier in the
                    // list.
                    if (!dobError) {
                        binding.rvTravelDocument.smoothScrollToPosition(travelDocData.getFfpModel().getViewPosition());
                    }
                }
            }
        }
    }

    /**
     * Sends back the returned passenger and paxIndex with RESULT_OK and finishes. When
     * hasCustomError is set it re-applies the server errors instead and keeps the page open.
     */
    private void returnToOlciHub() {
        if (hasCustomError) {
            applyServerErrors();
        } else {
            Intent intent = new Intent();
            intent.putExtra("olciPassengerModel", returnToOlciHubPageModel);
            intent.putExtra("position", paxIndex);

            setResult(RESULT_OK, intent);

            finish();
        }
    }

    /**
     * Opens the travel document check page with the displayed name and the flights from the last
     * ADC computation. Nothing happens when passenger is null.
     */
    private void openTravelDocCheck() {
        Intent intent = new Intent(mContext, TravelDocumentCheckActivity.class);
        Bundle bundle = new Bundle();
        if (passenger != null) {
            bundle.putString("name", travelDocData.getPersonalInfo().getName());
            // The cast holds because computeAdcStatus always stores an ArrayList. If no
            // computation has run yet, null is sent.
            bundle.putSerializable("flights", (Serializable) mFlightsListForADC);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * These values match the results of computeAdcStatus and the cases of showAdcAlertBar and
     * showAdcPopup.
     */
    private final int ADC_RED_DIALOG = 0;
    private final int ADC_YELLOW_DIALOG = 1;
    private final int ADC_NO_DIALOG = 2;
    /**
     * Server error codes compared with equals in applyServerErrors.
     */
    private final String ERROR_BIRTHDAY_INVALID = "E15BDATEOFBIRTH";
    private final String ERROR_EXPIRY_DATE_INVALID = "E15BEXPIRYDATE";
    private final String ERROR_FFP = "E13Z00148";
    private final String ERROR_NAME_MISMATCH = "W13Z11000";
    private final String GROUP_DA = "DA";

    private boolean isFirstPassenger = false;

    // country, phone, and document
    private int countrySelectionDocPos = -1;
    /**
     * -1 marks that no document selection is pending yet.
     */
    private int countrySelectionItemPos = -1;
    /**
     * Holds the phone view type (11 or 12) passed by action type 5, read back when request code 4
     * returns.
     */
    private int countryCodeSelectionViewType = -1;
    private boolean countrySelectionIsFirstDoc = true;
    /**
     * Set by loadPassengerFromIntent; it chooses between the destination address page and direct
     * submission.
     */
    private boolean needDaPage = false;
    /**
     * Checked by returnToOlciHub and the ADC popups to re-apply errors instead of leaving.
     */
    private boolean hasCustomError = false;
    private boolean isInfant = false;
}
