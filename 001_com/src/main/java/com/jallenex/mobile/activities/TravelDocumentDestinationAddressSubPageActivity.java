/*
 * Collects a passenger's destination address during check-in, sends it to the check-in API and
 * hands the server's updated passenger back to the calling screen as the activity result. onCreate
 * reads the submission model and flags from the launching intent, binds a view model over the
 * current passenger's address, then sets up the header, the continue button, the
 * copy-from-first-passenger row and the unlock notice. A long click on the continue button copies
 * the form into the submission model and posts it. It goes first to the frequent flyer endpoint
 * when the intent asked for that, then to the travel document endpoint. When the address is
 * locked, an e-ticket dialog posts an unlock request whose reply replaces the passenger and
 * rebinds the form.
 */
package com.jallenex.mobile.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.base.ApiCallback;
import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.dataModel.common.CxBaseDataModel;
import com.jallenex.mobile.dataModel.common.ErrorModel;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.HubPassenger;
import com.jallenex.mobile.dataModel.olci.passenger.OlciPassengerModel;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocDestAddressModel;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerCopyInfoModel;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocSubmissionModel;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocUnLockSubmissionModel;
import com.jallenex.mobile.api.OlciApi;
import com.jallenex.mobile.handlers.ErrorHandler;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.handlers.OlciHandler;
import com.jallenex.mobile.handlers.TravelDocModelFactory;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.ApiUtils;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.TravelDocDestAddressViewModel;
import com.jallenex.mobile.viewModel.ErrorBarViewModel;
import com.jallenex.mobile.viewModel.ETicketViewModel;
import com.google.gson.Gson;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.CopyFirstPaxBinding;
import com.ixtafen.cxmobile.databinding.EticketDialogBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class TravelDocumentDestinationAddressSubPageActivity extends BaseActivity {
    private CopyFirstPaxBinding mBinding;
    private TravelDocDestAddressViewModel activityViewModel;
    private TravelDocSubmissionModel submissionModel;
    /**
     * Receives the server error codes copied by handleErrorModel; each long-click submission
     * recreates it with an empty error list, so it stays null until the first one.
     */
    private CxBaseDataModel responseErrorModel;
    /**
     * Decides in returnResult whether the caller gets the error model or the updated passenger;
     * each submission resets it to false.
     */
    private boolean hasCustomError;
    /**
     * First passenger parsed from a successful travel document reply, sent back as the
     * olciPassengerModel extra.
     */
    private HubPassenger returnToOlciHubPageModel;
    /**
     * Errors last shown for a submission; clearErrors resets it and handleErrorModel replaces it.
     */
    private List<RetrofitErrorModel.ErrorModel> olciErrorModel;
    private Context mContext;
    private OlciApi olciApi;
    /**
     * When true, the frequent flyer update is sent before the travel document update.
     */
    private boolean isFfpNeed;
    private HubPassenger firstPassenger;
    public ActionButtonViewModel ctaButtonViewModel;

    private final String ERROR_BIRTHDAY_INVALID = "E15BDATEOFBIRTH";

    private final String ERROR_EXPIRY_DATE_INVALID = "E15BEXPIRYDATE";

    private final String ERROR_FFP = "E13Z00148";

    private final String ERROR_NAME_MISMATCH = "W13Z11000";

    public enum VALUES {
        COUNTRY,
        STREET_ADDRESS,
        ZIP_CODE,
        CITY,
        STATE
    }

    /**
     * Must run before bindViewModel and setupViews, which both read submissionModel and
     * firstPassenger; missing extras leave the models null and the ffp flag false.
     */
    private void readIntentExtras() {
        Intent intent = this.getIntent();
        submissionModel = (TravelDocSubmissionModel) intent.getSerializableExtra("travel_document_submission_model");
        isFfpNeed = intent.getBooleanExtra("is_ffp_need", false);
        firstPassenger = (HubPassenger) intent.getSerializableExtra("travel_document_first_passenger");
        olciApi = RetrofitFactory.getOlciApi().create(OlciApi.class);
    }

    /**
     * The submission model is returned every time, plus either the server error model or the
     * updated passenger depending on hasCustomError; RESULT_OK is set in both cases before the
     * activity finishes.
     */
    private void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("travel_document_submission_model", submissionModel);
        if (hasCustomError) {
            intent.putExtra("travel_document_server_error", responseErrorModel);
        } else {
            intent.putExtra("olciPassengerModel", returnToOlciHubPageModel);
        }
        setResult(RESULT_OK, intent);
        this.finish();
    }

    /**
     * Falls back to an empty address model when the submission model, its passenger or its
     * destination address is absent, so the view model built here never receives null.
     */
    private void bindViewModel() {
        TravelDocDestAddressModel da = null;
        if (submissionModel != null && submissionModel.getPassenger() != null && submissionModel.getPassenger().getDestinationAddress() != null) {
            da = submissionModel.getPassenger().getDestinationAddress();
        } else {
            da = new TravelDocDestAddressModel();
        }
        activityViewModel = new TravelDocDestAddressViewModel(this, da);
        mBinding.setActivityViewModel(activityViewModel);
    }

    /**
     * Returns true only when the current passenger has no destination address yet and the first
     * passenger has one that is valid and needs no unlock; that address is then stored in the view
     * model's firstPaxDaModel for the copy row. It reads activityViewModel, so bindViewModel has
     * to run first.
     */
    private boolean prefillFirstPassengerAddress() {
        TravelDocDestAddressModel currentPaxDa = null;
        if (submissionModel != null && submissionModel.getPassenger() != null && submissionModel.getPassenger().getDestinationAddress() != null) {
            currentPaxDa = submissionModel.getPassenger().getDestinationAddress();
        }

        if (firstPassenger != null && firstPassenger.getDestinationAddress() != null) {
            TravelDocDestAddressModel firstPaxDa = firstPassenger.getDestinationAddress();
            TravelDocDestAddressViewModel firstPaxViewModel = new TravelDocDestAddressViewModel(this, firstPaxDa);
            if (!firstPaxViewModel.isUnlockRequired() && firstPaxViewModel.isAddressValid() && currentPaxDa == null) {
                activityViewModel.firstPaxDaModel.set(firstPaxDa);
                return true;
            }
        }
        return false;
    }

    /**
     * Last step of a submission: shows the loading state, routes server errors through
     * handleErrorModel and, on success, ends the activity with the parsed passenger.
     */
    private ApiCallback<ResponseBody> submitTravelDocCallback = new ApiCallback<>(new ApiCallback.Listener<ResponseBody>() {
        @Override
        public void onBeforeHandling() {
            showLoading();
        }

        @Override
        public void onError(RetrofitErrorModel olciErrorModel) {
            handleErrorModel(olciErrorModel);
        }

        @Override
        public void onSpecialHandleError(Response<ResponseBody> response) {

        }

        @Override
        public void onSuccess(Response<ResponseBody> response) {
            try {
                // Only the first passenger in the response is returned to the hub page. If reading
                // the body throws IOException, the default error is shown and the activity stays
                // open without a result.
                OlciPassengerModel pm = new Gson().fromJson(response.body().string(), OlciPassengerModel.class);
                returnToOlciHubPageModel = pm.getPassengers().get(0);
                returnResult();
            } catch (IOException e) {
                e.printStackTrace();
                ErrorHandler.showApiErrorDefault(0, mContext);
            }

        }

        @Override
        public void onTechIssueError(Throwable e) {
            // Network or parsing failures get the generic API error and leave the activity open.
            ErrorHandler.showApiErrorDefault(0, mContext);
        }
    });

    /**
     * First step when a frequent flyer update is needed; its success chains straight into
     * submitTravelDoc, so the travel document goes out only after the frequent flyer update
     * succeeds.
     */
    private ApiCallback<ResponseBody> submitFfpCallback = new ApiCallback<>(new ApiCallback.Listener<ResponseBody>() {
        @Override
        public void onBeforeHandling() {
            showLoading();
        }

        @Override
        public void onError(RetrofitErrorModel olciErrorModel) {
            handleErrorModel(olciErrorModel);
        }

        @Override
        public void onSpecialHandleError(Response<ResponseBody> response) {

        }

        @Override
        public void onSuccess(Response<ResponseBody> response) {
            submitTravelDoc();
        }

        @Override
        public void onTechIssueError(Throwable e) {
            ErrorHandler.showApiErrorDefault(0, mContext);
        }
    });

    /**
     * Posts the whole submission model as JSON together with the session token and the current
     * language code, after clearing the previous errors.
     */
    private void submitTravelDoc() {
        clearErrors();
        olciApi.updateTravelDoc("v3", CxUtils.getLanguageCode(), OlciHandler.getSessionToken(mContext), "", ApiUtils.toJsonRequestBody(new Gson().toJson(submissionModel)))
                .enqueue(submitTravelDocCallback);
    }

    private void submitFfp() {
        clearErrors();
        olciApi.updateFrequentFlyer("v3", CxUtils.getLanguageCode(), OlciHandler.getSessionToken(mContext), "", ApiUtils.toJsonRequestBody(new Gson().toJson(submissionModel)))
                .enqueue(submitFfpCallback);
    }

    /**
     * Must run after bindViewModel, because the continue button, the copy row and the unlock
     * notice all read activityViewModel.
     */
    public void setupViews() {
        statusBar = new StatusBar(mBinding.header);
        statusBar.setBackVisible(true);
        statusBar.setNavPanelVisible(true);
        statusBar.setTitle(LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.destinationAddress"));
        statusBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TravelDocumentDestinationAddressSubPageActivity.this.onBackPressed();
            }
        });
        statusBar.setOnMenuListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNavigationMenu();
            }
        });

        // The submit action hangs on onItemLongClick; onItemClick does nothing.
        ctaButtonViewModel = new ActionButtonViewModel(new RecyclerItemListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onItemLongClick(View view, int position) {
                // Ignores the gesture while the view model reports a submission in progress.
                if (activityViewModel.isSubmitting()) return;
                // A fresh error model with an empty list is needed because handleErrorModel fills
                // responseErrorModel only when it is non-null.
                responseErrorModel = new CxBaseDataModel();
                responseErrorModel.setErrors(new ArrayList<ErrorModel>());
                hasCustomError = false;
                // The address is rebuilt from the form fields with the country code fixed to USA;
                // the state field supplies both the code (its input value) and the display name
                // (its input text).
                TravelDocDestAddressModel da = new TravelDocDestAddressModel();
                da.setCountryCode("USA");
                da.setCity(activityViewModel.cityViewModel.get().inputText.get());
                da.setStateCode(activityViewModel.stateViewModel.get().inputValue.get());
                da.setStateName(activityViewModel.stateViewModel.get().inputText.get());
                da.setStreet(activityViewModel.streetAddressViewModel.get().inputText.get());
                da.setZipCode(activityViewModel.zipCodeViewModel.get().inputText.get());

                // Replaces any earlier address of the passenger; submissionModel and its passenger
                // must be non-null here.
                submissionModel.getPassenger().setDestinationAddress(da);

                // set transit flag
                submissionModel.getPassenger().setTransit(activityViewModel.isTransitPax.get());

                if (isFfpNeed) {
                    // do ffp
                    submitFfp();
                } else {
                    submitTravelDoc();
                }
            }
        }, LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.continue"));
        mBinding.setCtaModel(ctaButtonViewModel);
        ctaButtonViewModel.isEnabled.set(true);

        // The copy row is shown only when a first-passenger address was prefilled and transit is
        // not selected; in both other cases it is hidden.
        boolean hasFirstPax = prefillFirstPassengerAddress();

        if (hasFirstPax) {
            if (activityViewModel.isTransitSelected.get()) {
                // for transit pax, don't display destination checkbox.
                mBinding.rlCopyFirstPax.setVisibility(View.GONE);
            } else {
                mBinding.rlCopyFirstPax.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.rlCopyFirstPax.setVisibility(View.GONE);
        }
        // The unlock notice appears only when the current address requires unlocking; any link in
        // its HTML text opens the e-ticket dialog, whatever its id or value.
        mBinding.rlUnlock.getRoot().setVisibility(activityViewModel.isUnlockRequired() ? View.VISIBLE : View.GONE);
        if (activityViewModel.isUnlockRequired()) {
            TravelDocModelFactory modelFactory = new TravelDocModelFactory();
            TravelDocRecyclerCopyInfoModel model = modelFactory.createUnLockItemModel();
            model.setNeedCheckBox(false);
            new HtmlHyperlinkHandler(mBinding.rlUnlock.ctvTravelDocUnLockContent, model.getContent(), new HtmlHyperlinkHandler.HtmlMessageListener() {
                @Override
                public void handleHtmlMsg(String id, String value, String text) {
                    showETicketDialog();
                }
            }).render();
        }
    }

    /**
     * Checks the ticket number only by length: fewer than 10 characters shows the error bar and
     * keeps the dialog open.
     */
    public void showETicketDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        final EticketDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.e_ticket_dialog, null, false);
        ErrorBarViewModel errorBarViewModel = new ErrorBarViewModel();
        errorBarViewModel.errorMsg.set(LocalizationLookup.getLocalizedLabel("olci.popOlciETAuthen.clientSideErrors.errorETicketInvalidLength"));
        final ETicketViewModel eTicketViewModel = new ETicketViewModel(errorBarViewModel);
        binding.btNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.btPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String eTicketNum = binding.etEticketNum.getText().toString();
                if (eTicketNum.length() < 10) {
                    eTicketViewModel.getErrorBarViewModel().isErrorShow.set(true);
                } else {
                    eTicketViewModel.getErrorBarViewModel().isErrorShow.set(false);
                    dialog.dismiss();
                    // The dialog closes before the request, and the number is sent with 160 in
                    // front, e.g. 1234567890 becomes 1601234567890.
                    verifyETicket(String.format("%s%s", "160", eTicketNum), dialog);
                }
            }
        });
        binding.etEticketNum.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The Done key only hides the keyboard and updates the error bar; it does not
                // submit. Returning false leaves the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    if (v.getText().toString().length() < 10) {
                        eTicketViewModel.getErrorBarViewModel().isErrorShow.set(true);
                    } else {
                        eTicketViewModel.getErrorBarViewModel().isErrorShow.set(false);
                    }
                }
                return false;
            }
        });
        binding.setViewModel(eTicketViewModel);
        dialog.setView(binding.getRoot());
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_travel_document_destination_address_subpage);
        mContext = this;
        initBaseViews();
        // Order matters: the extras feed bindViewModel, and setupViews reads the view model that
        // bindViewModel creates.
        readIntentExtras();
        bindViewModel();
        setupViews();
        // The continue button follows connectivity: it is disabled while offline and enabled again
        // on reconnect.
        addOnNetworkStatusChangedListener(new com.jallenex.mobile.basePresentation.BaseActivity.OnNetworkStatusChangedListener() {
            @Override
            public void onNetworkStatusChanged(boolean isConnected) {
                if (isConnected) {
                    ctaButtonViewModel.isEnabled.set(true);
                } else {
                    ctaButtonViewModel.isEnabled.set(false);
                }
            }
        });
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("Check in", "frmOlciTravelDoc2", "Destination and Emergency Contact");
    }

    /**
     * Builds an unlock request for the current passenger only: one entry holding the e-ticket
     * number and that passenger's unique customer id, under the journey id stored in preferences.
     */
    private TravelDocUnLockSubmissionModel buildUnLockSubmission(String eTicketNum) {
        TravelDocUnLockSubmissionModel model = new TravelDocUnLockSubmissionModel();
        model.setJourneyId(AppPreferences.getJourneyId(this));
        ArrayList<TravelDocUnLockSubmissionModel.UnLockPassenger> unLockPassengers = new ArrayList<>();
        TravelDocUnLockSubmissionModel.UnLockPassenger unLockPassenger = new TravelDocUnLockSubmissionModel.UnLockPassenger();
        unLockPassenger.setETicketNumber(eTicketNum);
        unLockPassenger.setUniqueCustomerId(submissionModel.getPassenger().getUniqueCustomerId());
        unLockPassengers.add(unLockPassenger);
        model.setPassengers(unLockPassengers);
        return model;
    }

    /**
     * Each submission starts without the server errors of the one before.
     */
    private void clearErrors() {
        olciErrorModel = null;
    }

    /**
     * ErrorHandler displays the errors and returns them. Only their codes are copied into
     * responseErrorModel, replacing earlier ones, and only once a submission has created that
     * model.
     */
    private void handleErrorModel(RetrofitErrorModel err) {
        olciErrorModel = ErrorHandler.showRetrofitError(0, mContext, err);
        if (responseErrorModel != null && olciErrorModel != null) {
            responseErrorModel.getErrors().clear();
            for (RetrofitErrorModel.ErrorModel item : olciErrorModel) {
                ErrorModel error = new ErrorModel();
                error.setCode(item.getCode());
                responseErrorModel.getErrors().add(error);
            }
        }
    }

    private void verifyETicket(String eTicket, final AlertDialog dialog) {
        // Without a network it opens the no-internet page and sends nothing.
        if (!CxUtils.checkNetworkAvailable(mContext)) {
            CxUtils.openNoInternetPage((Activity) mContext, "");
            return;
        }

        // A separate API instance is created for each verification instead of reusing olciApi.
        final OlciApi apiInterface = RetrofitFactory.getOlciApi().create(OlciApi.class);
        // Errors here are only displayed and are not copied into responseErrorModel.
        final ApiCallback<OlciPassengerModel> submitCallback = new ApiCallback<>(new ApiCallback.Listener<OlciPassengerModel>() {
            @Override
            public void onBeforeHandling() {
                showLoading();
            }

            @Override
            public void onError(RetrofitErrorModel err) {
                ErrorHandler.showRetrofitError(0, mContext, err);
            }

            @Override
            public void onSpecialHandleError(Response<OlciPassengerModel> response) {

            }

            @Override
            public void onSuccess(Response<OlciPassengerModel> response) {
                // On success the current passenger is replaced by the first one in the reply, and
                // a new view model is bound to its address; unlike bindViewModel, a missing
                // address is passed as null rather than as an empty model.
                submissionModel.setPassenger(response.body().getPassengers().get(0));
                TravelDocDestAddressModel da = null;
                if (submissionModel != null && submissionModel.getPassenger() != null && submissionModel.getPassenger().getDestinationAddress() != null) {
                    da = submissionModel.getPassenger().getDestinationAddress();
                }
                activityViewModel = new TravelDocDestAddressViewModel(TravelDocumentDestinationAddressSubPageActivity.this, da);
                mBinding.setActivityViewModel(activityViewModel);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onTechIssueError(Throwable e) {
                ErrorHandler.showApiErrorDefault(0, mContext);
            }
        });
        apiInterface.updateTicket("v3", CxUtils.getLanguageCode(), "", OlciHandler.getSessionToken(this), ApiUtils.toJsonRequestBody(new Gson().toJson(buildUnLockSubmission(eTicket))))
                .enqueue(submitCallback);
    }
}
