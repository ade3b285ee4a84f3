/*
 * Lets the user enter mobile numbers with country codes and sends the boarding passes of one
 * journey to them by SMS through the OLCI API, then opens the shared confirmation screen. onCreate
 * builds a BoardingPassSmsViewModel from intent extras, binds it and calls setupViews, which wires
 * the status bar, the mobile list adapter and the Done button. Each SMS entry is a String array
 * with the country code at index 0 and the number at index 1. Pressing Done turns the entries that
 * have a number into countryCode/number maps for an MbpSendViaSmsRequest. A picked country code
 * comes back through onActivityResult and goes to the adapter, and entries are cached in a static
 * list on back and restored on the next create.
 */
package com.jallenex.mobile.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallenex.mobile.adapters.MobileListAdapter;
import com.jallenex.mobile.api.OlciApi;
import com.jallenex.mobile.base.ApiCallback;
import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.dataModel.common.CxBaseDataModel;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.mbp.MbpSendViaSmsRequest;
import com.jallenex.mobile.handlers.ErrorHandler;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.utils.ApiUtils;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.MetadataHelper;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.BoardingPassPassengerItemViewModel;
import com.jallenex.mobile.viewModel.BoardingPassSmsViewModel;
import com.google.gson.Gson;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.SendViaSmsBinding;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Response;

public class BoardingPassSendViaSmsActivity extends BaseActivity {

    /**
     * Static, so it survives this activity instance and is shared across instances. onBackPressed
     * stores the entries here as returned by getSmsList, and onCreate restores them into the new
     * view model.
     */
    public static ArrayList<String[]> cachedMobileValues;
    SendViaSmsBinding mBinding;
    private BoardingPassSmsViewModel activityViewModel;
    public String mbpJourneyId;
    public ActionButtonViewModel ctaButtonViewModel;


    /**
     * Kept as a field, not a local, because onActivityResult must reach it to apply a picked
     * country code. The adapter is given this activity as well as the item view models.
     */
    private MobileListAdapter getMBPViaEmailItemAdapter;
    /**
     * Display form of each number sent in the last request: the country code with its plus sign,
     * followed by the number. It is read by navigateToConfirmation.
     */
    private ArrayList<String> sentPhoneNumbers;
    private boolean mIsCarrierConnect = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_boardingpass_send_via_sms);
        initBaseViews();
        activityViewModel = new BoardingPassSmsViewModel(this,
                getIntent().getStringExtra("getMbpOlciCookie"),
                getIntent().getStringExtra("getMbpJourneyId"),
                (ArrayList) getIntent().getSerializableExtra("getMbpFlightSegments"),
                (ArrayList<BoardingPassPassengerItemViewModel>) getIntent().getSerializableExtra("getMbpPassengerList"),
                9);
        mBinding.setActivityViewModel(activityViewModel);
        // Forwarded unchanged to the confirmation screen; false when the extra is absent.
        mIsCarrierConnect = getIntent().getBooleanExtra("carrierConnectEligible", false);

        // Must run before the network listener is registered, because the listener uses
        // ctaButtonViewModel, which setupViews creates.
        setupViews();
        if (cachedMobileValues != null)
            activityViewModel.setSmsList(cachedMobileValues);

        //set network listener
        addOnNetworkStatusChangedListener(new com.jallenex.mobile.basePresentation.BaseActivity.OnNetworkStatusChangedListener() {

            @Override
            public void onNetworkStatusChanged(boolean status) {
                // Coming back online leaves enabling to the view model's refreshValidation; going
                // offline turns the button off regardless of input.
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
        // More than one passenger selects the plural header; one or zero gives the singular one.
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

        getMBPViaEmailItemAdapter = new MobileListAdapter(BoardingPassSendViaSmsActivity.this, activityViewModel.getMobileItemViewModels());
        mBinding.rvMobileList.setLayoutManager(new LinearLayoutManager(BoardingPassSendViaSmsActivity.this));
        mBinding.rvMobileList.setAdapter(getMBPViaEmailItemAdapter);

        // The send is wired to onItemLongClick; onItemClick does nothing.
        ctaButtonViewModel = new ActionButtonViewModel(new RecyclerItemListener() {
            @Override
            public void onItemClick(final View view, final int position) {
            }

            @Override
            public void onItemLongClick(final View view, final int position) {
                // Dismissed once in the callback's onBeforeHandling, not in each outcome handler.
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
                                // Reached only after the server accepts the request, and
                                // sentPhoneNumbers is filled before the call is enqueued, so the
                                // confirmation gets the numbers that were sent.
                                navigateToConfirmation();
                            }

                            @Override
                            public void onError(final RetrofitErrorModel errorModel) {
                                ErrorHandler.showRetrofitError(0, BoardingPassSendViaSmsActivity.this, errorModel);
                            }

                            //special handling cases
                            @Override
                            public void onSpecialHandleError(final Response response) {
                            }

                            @Override
                            public void onTechIssueError(final Throwable t) {
                                ErrorHandler.showApiErrorDefault(0, BoardingPassSendViaSmsActivity.this);
                            }
                        });

                //prepare params
                MbpSendViaSmsRequest request = new MbpSendViaSmsRequest();
                ArrayList<String> passengerIds = new ArrayList<>();
                for (BoardingPassPassengerItemViewModel boardingPassViewModel : activityViewModel.getMbpPassengerList()) {
                    passengerIds.add(boardingPassViewModel.getUniqueCustomerId());
                }
                request.setPassengerIds(passengerIds);
                request.setJourneyId(activityViewModel.getMbpJourneyId());
                // Both lists are built in one pass so the request and the confirmation list stay
                // in step: each entry goes into both or into neither.
                ArrayList<HashMap<String, String>> phoneNumbers = new ArrayList<>();
                sentPhoneNumbers = new ArrayList<>();
                for (String[] item : activityViewModel.getSmsList()) {
                    // Entries are kept or dropped on the number alone; the country code is not
                    // checked, so an entry with an empty number is skipped even if a code was
                    // picked.
                    if (!CxUtils.isEmpty(item[1])) {
                        HashMap<String, String> phoneNumber = new HashMap<>();
                        // The request carries the code without the plus, while the confirmation
                        // list keeps it. Example: {"+852", "12345678"} gives countryCode "852" and
                        // number "12345678" in the request, and "+85212345678" in
                        // sentPhoneNumbers. replace removes every plus sign, not only a leading
                        // one.
                        phoneNumber.put("countryCode", item[0].replace("+", ""));
                        phoneNumber.put("number", item[1]);
                        phoneNumbers.add(phoneNumber);
                        sentPhoneNumbers.add(item[0] + item[1]);
                    }
                }
                request.setPhoneNumbers(phoneNumbers);

                // Sent asynchronously with enqueue as a Gson-built JSON body; the outcome arrives
                // only through the callback.
                RetrofitFactory.getOlciApiWithCurrentContext().create(OlciApi.class).sendMbpSms(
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
     * The email list is empty because this screen sends only SMS; the mobile list is the display
     * form built when the request was prepared.
     */
    private void navigateToConfirmation() {
        Intent intent = new Intent(BoardingPassSendViaSmsActivity.this, BoardingPassSentConfirmationActivity.class);
        intent.putExtra("getMbpOlciCookie", activityViewModel.getOlciCookie());
        intent.putExtra("getMbpJourneyId", activityViewModel.getMbpJourneyId());
        intent.putExtra("getMbpFlightSegments", activityViewModel.getFlightSegments());
        intent.putExtra("getMbpPassengerList", activityViewModel.getMbpPassengerList());
        intent.putExtra("getMbpSentEmails", new ArrayList<String>());
        intent.putExtra("getMbpSentMobiles", sentPhoneNumbers);
        intent.putExtra("carrierConnectEligible", mIsCarrierConnect);
        startActivity(intent);
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("MBP", "frmOlciSendMBPviaSMS", "SMS");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 101 that returned RESULT_OK and carry a selection_value
        // extra are handled; any other result is left to super. The extra holds a label, which is
        // mapped to its selector value from the ibe.frmIbePassengerDetails.countryCode list before
        // it reaches the adapter.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK &&
                data != null && data.hasExtra("selection_value")) {
            String selectedLabel = data.getStringExtra("selection_value");
            String countryCodeSelectedValue = LocalizationLookup.getSelectorValueByLabel("ibe.frmIbePassengerDetails.countryCode", selectedLabel);

            // MobileListAdapter decides which row receives the code.
            getMBPViaEmailItemAdapter.updateCountryCode(countryCodeSelectedValue);
        }
    }

    @Override
    public void onBackPressed() {
        // Saving before super.onBackPressed keeps the entries in cachedMobileValues for the next
        // visit. The status bar back button also goes through here.
        cachedMobileValues = activityViewModel.getSmsList();
        super.onBackPressed();
    }
}
