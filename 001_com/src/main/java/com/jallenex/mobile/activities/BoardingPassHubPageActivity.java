/*
 * Hub page that lists the flights of a boarding pass journey for the passengers chosen on the
 * previous screen and hands their boarding passes to Google Pay. onCreate reads the cookie,
 * journey id, flight segments, selected passengers and carrier-connect flag from the Intent into a
 * MobileBoardingPassViewModel. It clears the email and SMS screens' cached values, then builds the
 * header and the flight list. A FlightSelectionHolder event starts a request for one flight whose
 * body holds that flight's digit-only number and every listed passenger's boarding pass codes. A
 * non-empty URI in the reply is opened with ACTION_VIEW.
 */
package com.jallenex.mobile.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallenex.mobile.adapters.FlightSegmentAdapter2;
import com.jallenex.mobile.api.OlciApi;
import com.jallenex.mobile.base.ApiCallback;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.mbp.GooglePayBoardingPassesRequestBody;
import com.jallenex.mobile.dataModel.mbp.GooglePayBoardingPassesResponseBody;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.handlers.ErrorHandler;
import com.jallenex.mobile.holders.FlightSelectionHolder;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.utils.ApiUtils;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.MetadataHelper;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.BoardingPassPassengerItemViewModel;
import com.jallenex.mobile.viewModel.MobileBoardingPassViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.ScrollableFlightListBinding;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class BoardingPassHubPageActivity extends BaseActivity {
    private MobileBoardingPassViewModel activityViewModel;
    protected ActionButtonViewModel ctaButtonViewModel;
    ScrollableFlightListBinding mBinding;
    /**
     * Passengers forwarded by the selection screen. All of their codes are sent in every Google
     * Pay request, whichever flight is chosen.
     */
    private ArrayList<BoardingPassPassengerItemViewModel> passengerList;
    private boolean isCarrierConnect;

    /**
     * Reads activityViewModel, so it may only be called after onCreate has built the view model.
     */
    public void setupViews() {

        statusBar = new StatusBar(this.mBinding.header);
        statusBar.setBackVisible(true);

        // Staff bookings hide the navigation panel button.
        statusBar.setNavPanelVisible(!MetadataHelper.getLoginData().isStaffBooking());
        // Uses the plural header when the view model holds more than one passenger, and the
        // singular one for one passenger or none.
        if (activityViewModel.mbpPassengerList.size() > 1) {
            statusBar.setTitle(LocalizationLookup.getLocalizedLabel("olci.frmOlciMobileBoardingPass.formHeaderPlural"));
        } else {
            statusBar.setTitle(LocalizationLookup.getLocalizedLabel("olci.frmOlciMobileBoardingPass.formHeader"));
        }
        statusBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
        statusBar.setOnMenuListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNavigationMenu();
            }
        });

        this.mBinding.rvFlightList.setLayoutManager(new LinearLayoutManager(this));
        // The flight list shows the view model's flightSegments, the same list that
        // buildGooglePayRequestBody indexes by flightIndex.
        this.mBinding.rvFlightList.setAdapter(new FlightSegmentAdapter2(activityViewModel.flightSegments,  false,true));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mBinding = (ScrollableFlightListBinding) DataBindingUtil.setContentView(this, R.layout.activity_boardingpass_hub_page);
        initBaseViews();

        // Unchecked cast, so the caller must put an ArrayList of
        // BoardingPassPassengerItemViewModel under this key, as the selection screen does.
        passengerList = (ArrayList<BoardingPassPassengerItemViewModel>) getIntent().getSerializableExtra("getMbpPassengerList");
        // Defaults to false when the extra is missing.
        isCarrierConnect = getIntent().getBooleanExtra("carrierConnectEligible", false);

        this.activityViewModel = new MobileBoardingPassViewModel(this, getIntent().getStringExtra("getMbpOlciCookie"), getIntent().getStringExtra("getMbpJourneyId"), (ArrayList) getIntent().getSerializableExtra("getMbpFlightSegments"), passengerList, isCarrierConnect);
        this.mBinding.setActivityViewModel(this.activityViewModel);

        // clean up all exist cache
        BoardingPassSendViaEmailActivity.cachedEmails = null;
        BoardingPassSendViaSmsActivity.cachedMobileValues = null;

        setupViews();

    }

    /**
     * Both methods only delegate to BaseActivity and are declared public here.
     */
    public void showLoading(){
        super.showLoading();
    }
    public void hideLoading(){
        super.hideLoading();
    }

    /**
     * Shows the loading indicator before the call is queued. The reply arrives asynchronously, and
     * the success, special-error, error and technical-issue callbacks each hide the indicator
     * again; onBeforeHandling leaves it alone.
     */
    private void requestGooglePayBoardingPasses(int flightIndex) {
        showLoading();
        ApiCallback<GooglePayBoardingPassesResponseBody> callBack = new ApiCallback<>(new ApiCallback.Listener<GooglePayBoardingPassesResponseBody>() {
            @Override
            public void onBeforeHandling() {

            }

            @Override
            public void onSpecialHandleError(Response<GooglePayBoardingPassesResponseBody> response) {
                hideLoading();
            }

            @Override
            public void onSuccess(Response<GooglePayBoardingPassesResponseBody> response) {
                hideLoading();

                String url = response.body().getAndroidPayUri();
                // A null or empty URI opens nothing and shows the Google Pay error dialog instead.
                if (!TextUtils.isEmpty(url)) {

                    Uri uri = Uri.parse(url);
                    // ACTION_VIEW hands the URI to whichever app on the device handles it.
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } else {

                    new CustomDialog(BoardingPassHubPageActivity.this).newBuilder()
                            .setTitle(LocalizationLookup.getLocalizedLabel("olci.common.genericOlciErrorTitle"))
                            .setContent(LocalizationLookup.getLocalizedLabel("olci.frmOlciSavedMBP.googlePayErrorRetry"))
                            .setPositiveStr(LocalizationLookup.getLocalizedLabel("common.ok"))
                            .setCancelable(true)
                            .show();
                }
            }

            @Override
            public void onError(RetrofitErrorModel error) {
                hideLoading();
                ErrorHandler.showRetrofitError(0,BoardingPassHubPageActivity.this, error);
            }

            @Override
            public void onTechIssueError(Throwable throwable) {
                hideLoading();
                ErrorHandler.showApiErrorDefault(0,BoardingPassHubPageActivity.this);
            }
        });

        // Sends "v3", the current locale and an empty string as the first three arguments. The
        // body is the request object serialized with Gson and wrapped as JSON.
        RetrofitFactory.getOlciApiWithCurrentContext().create(OlciApi.class)
                .getAndroidBoardingPasses("v3", CxUtils.getLocale(), "", ApiUtils.createJsonBody(new Gson().toJson(buildGooglePayRequestBody(flightIndex))))
                .enqueue(callBack);
    }

    /**
     * flightIndex must be a valid position in activityViewModel.flightSegments, because get is
     * called on it directly.
     */
    private GooglePayBoardingPassesRequestBody buildGooglePayRequestBody(int flightIndex) {
        GooglePayBoardingPassesRequestBody requestBody = new GooglePayBoardingPassesRequestBody();

        // only the digits of the flight number are sent
        requestBody.setOperateFlightNumber(activityViewModel.flightSegments.get(flightIndex).flightNumber.get().replaceAll("[^\\d]", ""));
        ArrayList<String> boardingPassCodes = new ArrayList<>();
        collectBoardingPassCodes(boardingPassCodes);
        requestBody.setBoardingPassCodes(boardingPassCodes);

        return requestBody;
    }

    /**
     * Appends each passenger's codes in passengerList order into the caller's list. Codes repeated
     * across passengers are kept.
     */
    private void collectBoardingPassCodes(ArrayList<String> boardingPassCodes) {
        for (BoardingPassPassengerItemViewModel passenger : passengerList) {
            boardingPassCodes.addAll(passenger.getBoardingPassCodes());
        }
    }

    /**
     * EventBus invokes this on the main thread, so showLoading and the dialogs in the callbacks
     * run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGooglePayBoardingPassesRequestEvent(FlightSelectionHolder flightSelectionHolder) {
        requestGooglePayBoardingPasses(flightSelectionHolder.flightIndex);
    }

    public MobileBoardingPassViewModel getActivityViewModel() {
        return activityViewModel;
    }

    /** Requests the Google Pay passes of each of these flights, as each flight's own request does. */
    public void requestGooglePayPasses(java.util.List<?> segments) {
        for (Object segment : segments) {
            requestGooglePayBoardingPasses(activityViewModel.flightSegments.indexOf(segment));
        }
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("MBP", "frmOlciMobileBoardingPass", "Hub page");
    }
}
