/*
 * Lets the user enter email addresses and sends the boarding passes of one journey to them through
 * the OLCI API, then opens the confirmation screen. onCreate builds a BoardingPassEmailViewModel
 * from intent extras (cookie, journey id, flight segments, passenger list), binds it and calls
 * setupViews, which wires the status bar, the email list and the Done button. The Done listener
 * builds an MbpSendViaEmailRequest from every passenger id, the journey id and the non-empty
 * addresses, and posts it. On success it hands the same extras plus the sent addresses to
 * BoardingPassSentConfirmationActivity. Typed addresses are saved to a static list on back and put
 * back into the view model the next time the screen is created.
 */
package com.jallenex.mobile.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallenex.mobile.adapters.EmailListAdapter;
import com.jallenex.mobile.api.OlciApi;
import com.jallenex.mobile.base.ApiCallback;
import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.dataModel.common.CxBaseDataModel;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.mbp.MbpSendViaEmailRequest;
import com.jallenex.mobile.handlers.ErrorHandler;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.utils.ApiUtils;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.MetadataHelper;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.BoardingPassEmailViewModel;
import com.jallenex.mobile.viewModel.BoardingPassPassengerItemViewModel;
import com.google.gson.Gson;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.SendViaEmailBinding;

import java.util.ArrayList;

import retrofit2.Response;

public class BoardingPassSendViaEmailActivity extends BaseActivity {
    public String mbpJourneyId;
    /**
     * Holds the addresses actually put into the last request. It is filled just before the call
     * and read by navigateToConfirmation, so the confirmation shows what was sent, not what is
     * typed now.
     */
    private ArrayList<String> emails;
    /**
     * Static, so it outlives this activity instance and is shared by every instance in the
     * process. onBackPressed stores the view model's list here and onCreate pushes it into the new
     * view model, so typed addresses survive leaving and returning.
     */
    public static ArrayList<String> cachedEmails;
    SendViaEmailBinding mBinding;
    private BoardingPassEmailViewModel activityViewModel;
    public ActionButtonViewModel ctaButtonViewModel;
    /**
     * Passed unchanged to the confirmation screen; false when the extra is absent.
     */
    private boolean mIsCarrierConnect = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_boardingpass_send_via_email);
        initBaseViews();
        // The extras are read with the same keys that navigateToConfirmation and the confirmation
        // screen use, so renaming a key on one side breaks the hand-off.
        activityViewModel = new BoardingPassEmailViewModel(this,
                getIntent().getStringExtra("getMbpOlciCookie"),
                getIntent().getStringExtra("getMbpJourneyId"),
                (ArrayList) getIntent().getSerializableExtra("getMbpFlightSegments"),
                (ArrayList<BoardingPassPassengerItemViewModel>) getIntent().getSerializableExtra("getMbpPassengerList"),
                9);
        mBinding.setActivityViewModel(activityViewModel);
        mIsCarrierConnect = getIntent().getBooleanExtra("carrierConnectEligible", false);

        // setupViews must run before the network listener is registered, because the listener uses
        // ctaButtonViewModel, which is only created in setupViews.
        setupViews();
        // Only done when an earlier back press saved a list; on a first visit the view model keeps
        // what its constructor set up.
        if (cachedEmails != null)
            activityViewModel.setEmailList(cachedEmails);

        //set network listener
        addOnNetworkStatusChangedListener(new com.jallenex.mobile.basePresentation.BaseActivity.OnNetworkStatusChangedListener() {

            @Override
            public void onNetworkStatusChanged(boolean status) {
                // Coming back online does not enable the button directly; that is left to the view
                // model's refreshValidation. Going offline forces the button off whatever has been
                // entered.
                if (status) { //network is good
                    activityViewModel.refreshValidation();
                } else { //disable the button while offline
                    ctaButtonViewModel.isEnabled.set(false);
                }
            }
        });
    }

    public void setupViews() {

        statusBar = new StatusBar(mBinding.header);
        statusBar.setBackVisible(true);
        statusBar.setNavPanelVisible(!MetadataHelper.getLoginData().isStaffBooking());
        // More than one passenger selects the plural header; one or zero passengers gives the
        // singular one.
        if (activityViewModel.getMbpPassengerList().size() > 1) {
            statusBar.setTitle(LocalizationLookup.getLocalizedLabel("olci.frmOlciMobileBoardingPass.formHeaderPlural"));
        } else {
            statusBar.setTitle(LocalizationLookup.getLocalizedLabel("olci.frmOlciMobileBoardingPass.formHeader"));
        }

        statusBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onBackPressed();
            }
        });
        statusBar.setOnMenuListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNavigationMenu();
            }
        });
        // The list rows are the item view models held by activityViewModel.
        EmailListAdapter addModeAdapter = new EmailListAdapter(activityViewModel.getEmailItemViewModels());
        mBinding.rvEmailList.setLayoutManager(new LinearLayoutManager(BoardingPassSendViaEmailActivity.this));
        mBinding.rvEmailList.setAdapter(addModeAdapter);

        // The send is wired to onItemLongClick of this listener, and onItemClick does nothing. The
        // button label is the localized common.done text.
        ctaButtonViewModel = new ActionButtonViewModel(new RecyclerItemListener() {
                @Override
                public void onItemClick(final View view, final int position) {
                }

                @Override
                public void onItemLongClick(final View view, final int position) {
                    // This dialog is dismissed once, in the callback's onBeforeHandling, not
                    // separately in each outcome handler.
                    showLoadingDialog();
                    //prepare callback
                    ApiCallback<CxBaseDataModel> callback =
                            new ApiCallback<>(new ApiCallback.Listener<CxBaseDataModel>() {
                                @Override
                                public void onBeforeHandling() {
                                    dismissLoadingDialog();
                                }

                                //normal handling cases
                                @Override
                                public void onSuccess(final Response<CxBaseDataModel> response) {
                                    // Navigation happens only here, after the server accepts the
                                    // request. emails is already set by then because it is filled
                                    // before the call is enqueued.
                                    navigateToConfirmation();
                                }

                                @Override
                                public void onError(final RetrofitErrorModel errorModel) {
                                    // Neither error handler navigates, so the user stays on this
                                    // screen with the entries intact and can press Done again.
                                    ErrorHandler.showRetrofitError(0, BoardingPassSendViaEmailActivity.this, errorModel);
                                }

                                //special handling cases
                                @Override
                                public void onSpecialHandleError(final Response response) {
                                }

                                @Override
                                public void onTechIssueError(final Throwable t) {
                                    ErrorHandler.showApiErrorDefault(0, BoardingPassSendViaEmailActivity.this);
                                }
                            });

                    //prepare params
                    MbpSendViaEmailRequest request = new MbpSendViaEmailRequest();
                    // All passengers passed in are included, in list order.
                    ArrayList<String> passengerIds = new ArrayList<>();
                    for (BoardingPassPassengerItemViewModel boardingPassViewModel : activityViewModel.getMbpPassengerList()) {
                        passengerIds.add(boardingPassViewModel.getUniqueCustomerId());
                    }
                    request.setPassengerIds(passengerIds);
                    request.setJourneyId(activityViewModel.getMbpJourneyId());
                    // Rebuilt on every press, so a retry sends and later reports only the current
                    // entries. Example: with three entries where CxUtils.isEmpty is true for one,
                    // two addresses go into the request and two are shown on confirmation.
                    emails = new ArrayList<>();
                    for (String item : activityViewModel.getEmailList()) {
                        if (!CxUtils.isEmpty(item)) {
                            emails.add(item);
                        }
                    }
                    request.setEmailAddresses(emails);

                    // The request is turned into a JSON body with Gson and sent asynchronously
                    // with enqueue, so the result arrives only through the callback. The session
                    // comes from the OLCI cookie taken from the intent.
                    RetrofitFactory.getOlciApiWithCurrentContext().create(OlciApi.class).sendMbpEmail(
                            "v3",
                            CxUtils.getLocale(),
                            "",
                            activityViewModel.getOlciCookie(),
                            ApiUtils.createJsonBody(new Gson().toJson(request)))
                            .enqueue(callback);
                }
            }
            , LocalizationLookup.getLocalizedLabel("common.done"));
        mBinding.setCtaModel(ctaButtonViewModel);
    }

    /**
     * Forwards the journey data and the sent addresses. The mobile list is empty because this
     * screen sends only email.
     */
    private void navigateToConfirmation() {
        Intent intent = new Intent(BoardingPassSendViaEmailActivity.this, BoardingPassSentConfirmationActivity.class);
        intent.putExtra("getMbpOlciCookie", activityViewModel.getOlciCookie());
        intent.putExtra("getMbpJourneyId", activityViewModel.getMbpJourneyId());
        intent.putExtra("getMbpFlightSegments", activityViewModel.getFlightSegments());
        intent.putExtra("getMbpPassengerList", activityViewModel.getMbpPassengerList());
        intent.putExtra("getMbpSentEmails", emails);
        intent.putExtra("getMbpSentMobiles", new ArrayList<>());
        intent.putExtra("carrierConnectEligible", mIsCarrierConnect);
        startActivity(intent);
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        // Reports this screen under fixed identifiers, in the same three-part form used by the SMS
        // and confirmation screens.
        return new PageViewTrackingModel("MBP", "frmOlciSendMBPviaEmail", "email");
    }

    @Override
    public void onBackPressed() {
        // Saving before super.onBackPressed keeps the entries in cachedEmails for the next visit.
        // The status bar back button also goes through here.
        cachedEmails = activityViewModel.getEmailList();
        super.onBackPressed();
    }
}
