/*
 * Drives the lounge pass claim summary: it shows the departing segment and the passes to be
 * claimed, keeps the confirm button disabled until the terms box is ticked, and sends the claim.
 * submitClaim builds one claim entry per pass, posts them as JSON through Retrofit and hands the
 * asynchronous result to handleClaimResponse. That method either opens the confirmation screen
 * with the result or shows an error dialog through showClaimError. Network failures and exceptions
 * while handling a response both end in the generic error dialog.
 */
package com.jallenex.mobile.module.memberDashBoard.viewModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.jallenex.mobile.activities.NoInternetPageActivity;
import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.base.SessionAwareCallback;
import com.jallenex.mobile.api.LoungeService;
import com.jallenex.mobile.common.exception.ClientSideErrorException;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.benefit.LoungePassClaim;
import com.jallenex.mobile.dataModel.benefit.LoungePassClaimEntitlementRequestBody;
import com.jallenex.mobile.dataModel.benefit.response.DepartingSegment;
import com.jallenex.mobile.dataModel.benefit.response.LoungePass;
import com.jallenex.mobile.dataModel.benefit.response.LoungePassClaimEntitlementResult;
import com.jallenex.mobile.lounge.adapter.LoungePassAdapter2;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.module.memberDashBoard.activity.LoungePassClaimConfirmationActivity;
import com.jallenex.mobile.module.memberDashBoard.activity.LoungePassClaimSummaryActivity;
import com.jallenex.mobile.utils.ApiUtils;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.utils.TealiumTracker;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Response;

public class LoungePassClaimSummaryViewModel {
    private final static String TAG = LoungePassClaimSummaryActivity.class.getSimpleName();
    public DepartingSegmentViewModel airportViewModel;
    public ActionButtonViewModel ctaButtonViewModel;
    private LoungePassAdapter2 loungePassRecycleViewAdapter;
    private ActivityNavigator activityHelper;
    private DepartingSegment departingSegment;
    private ArrayList<LoungePass> loungePasses;
    private String olciCookie;
    /**
     * Selected claim method, 0, 1 or 2. It picks the code sent to the server and decides whether a
     * journey id is included.
     */
    private int bookingType;
    private LoungePassClaim loungePassClaim;

    /**
     * The three init calls build the button, the segment view model and the adapter from the
     * fields assigned just above, so those assignments must come first.
     */
    public LoungePassClaimSummaryViewModel(ActivityNavigator activityHelper,
                                           DepartingSegment departingSegment,
                                           ArrayList<LoungePass> loungePasses,
                                           int bookingType,
                                           String olciCookie,
                                           LoungePassClaim loungePassClaim) {
        this.activityHelper = activityHelper;
        this.departingSegment = departingSegment;
        this.loungePasses = loungePasses;
        this.bookingType = bookingType;
        this.olciCookie = olciCookie;
        this.loungePassClaim = loungePassClaim;

        initCtaButtonViewModel();
        initAirportViewModel();
        initRecycleViewAdapter();

    }

    /**
     * Maps the booking type to its request code; for example, 1 gives OB. Any value outside 0 to 2
     * yields an empty string.
     */
    private String getBookingTypeCode() {
        switch (bookingType) {
            case 0:
                return "MB";
            case 1:
                return "OB";
            case 2:
                return "RG";
            default:
        }
        return "";
    }

    private void initRecycleViewAdapter() {
        loungePassRecycleViewAdapter = new LoungePassAdapter2(activityHelper.getContext(), loungePasses);
    }

    private void initAirportViewModel() {
        // Uses the DepartingSegment constructor, so the segment card does not react to its
        // ineligibility remark.
        airportViewModel = new DepartingSegmentViewModel(departingSegment);
    }

    private void initCtaButtonViewModel() {
        // Only the long-click callback records the tracking event and submits; a plain click does
        // nothing.
        ctaButtonViewModel = new ActionButtonViewModel(new RecyclerItemListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onItemLongClick(View view, int position) {
                TealiumTracker.trackLoungePassSummaryClick(bookingType, departingSegment.getFlightCode());

                submitClaim();
            }
        }, LocalizationLookup.getLocalizedLabel("ibe.common.confirm"));
        // The button starts disabled, and onTermsCheckedChanged is the only method here that
        // enables it.
        ctaButtonViewModel.isEnabled.set(false);
    }

    public LoungePassAdapter2 getLoungePassRecycleViewAdapter() {
        return loungePassRecycleViewAdapter;
    }

    /**
     * Without a network connection it opens the no-internet page with request code 20. It returns
     * before any request is built or the activity is finished.
     */
    public void submitClaim() {

        if (!CxUtils.checkNetworkAvailable(activityHelper.getContext())) {
            Intent intent = new Intent(activityHelper.getContext(), NoInternetPageActivity.class);
            intent.putExtra("no_internet_header_title", LocalizationLookup.getLocalizedLabel("mpo.frmLoungeClaimSummary.formHeader"));
            ((Activity) activityHelper.getContext()).startActivityForResult(intent, 20);
            return;
        }

        // The callbacks below still use activityHelper's context after this point, to hide
        // progress, show a dialog or start the confirmation screen.
        activityHelper.finishActivity();
        LoungeService benefitApi = RetrofitFactory.getBenefitApi().create(LoungeService.class);
        String userAccessToken = CxUtils.getBearerToken(activityHelper.getContext());
        String olciToken = CxUtils.getAuthToken(activityHelper.getContext());
        LoungePassClaimEntitlementRequestBody loungePassClaimEntitlementRequestBody = new LoungePassClaimEntitlementRequestBody();

        List<LoungePassClaimEntitlementRequestBody.LoungeClaim> loungeClaimList = new ArrayList<>();
        // Each pass yields one claim entry for the passenger paired with it. getPairedPax is
        // dereferenced, so every pass must already have a paired passenger.
        for (LoungePass loungePass : loungePasses) {
            LoungePassClaimEntitlementRequestBody.LoungeClaim loungeClaim = new LoungePassClaimEntitlementRequestBody.LoungeClaim();
            // the journey id is only sent for "my booking"
            if (bookingType == 0) {
                loungeClaim.setJourneyId(loungePassClaim.getJourneyId());
            }
            // The same booking type code goes on every entry; for example, type 2 sends RG for
            // each pass.
            loungeClaim.setBookingType(getBookingTypeCode());
            loungeClaim.setEntitlementType(loungePass.getEntitlementType());
            loungeClaim.setEntitlementID(loungePass.getEntitlementID());
            loungeClaim.setUniqueCustomerId(loungePass.getPairedPax().getPassengerID());
            loungeClaim.setProductIdentifierDID(loungePass.getPairedPax().getPassenger().getProductIdentifierDID());
            loungeClaimList.add(loungeClaim);
        }
        loungePassClaimEntitlementRequestBody.setLoungeClaimList(loungeClaimList);

        // The body is the Gson JSON form of the whole claim list. The call uses version v3 with
        // the current locale, olciCookie, the bearer token and the auth token.
        RequestBody requestBody = ApiUtils.createJsonBody(new Gson().toJson(loungePassClaimEntitlementRequestBody));
        Call<LoungePassClaimEntitlementResult> claimLoungePass = benefitApi.claimLoungePasses("v3",
                CxUtils.getLocale(), "", olciCookie, userAccessToken, olciToken, requestBody);
        claimLoungePass.enqueue(new SessionAwareCallback<LoungePassClaimEntitlementResult>() {

            @Override
            public void onFailure(Call<LoungePassClaimEntitlementResult> call, Throwable t) {
                activityHelper.hideProgress();
                showClaimError(null);
            }

            @Override
            public void handleResponse(Call<LoungePassClaimEntitlementResult> call, Response<LoungePassClaimEntitlementResult> response) {
                Logger.t(TAG).d(new Gson().toJson(response.body()));
                // Any exception from parsing or navigation is logged and reported as a client side
                // error with the request URL. It is then shown as the generic error dialog.
                try {
                    handleClaimResponse(response);
                } catch (Exception e) {
                    Logger.t(TAG).e(e.getLocalizedMessage());
                    CxUtils.logClientError(new ClientSideErrorException(call.request().url().toString(), e));
                    showClaimError(null);
                }
            }
        });
    }


    /**
     * A non-successful response with an error body is decoded into the same result type so its
     * errors can be shown. Every other response, including a non-successful one without an error
     * body, opens the confirmation screen.
     */
    private void handleClaimResponse(Response<LoungePassClaimEntitlementResult> response) throws Exception {
        if (response != null && !response.isSuccessful()
                && response.errorBody() != null) {
            // unsuccessful response: read the error details from the error body
            activityHelper.hideProgress();
            Converter<ResponseBody, LoungePassClaimEntitlementResult> converter = RetrofitFactory.getOlciApiWithCurrentContext().responseBodyConverter(LoungePassClaimEntitlementResult.class, new Annotation[0]);
            LoungePassClaimEntitlementResult claimLoungePassResult = converter.convert(response.errorBody());
            showClaimError(claimLoungePassResult);
        } else {
            LoungePassClaimEntitlementResult claimLoungePassResult = response.body();

            activityHelper.hideProgress();
            Context context = activityHelper.getContext();
            // Passes the segment, the passes, the parsed result, the HTTP status code and the
            // booking type as extras. The result is null when Retrofit delivered no body.
            Intent intent = new Intent(context, LoungePassClaimConfirmationActivity.class);
            intent.putExtra("departing_segment", this.departingSegment);
            intent.putExtra("lounge_pass_list", loungePasses);
            intent.putExtra("lounge_pass_result", claimLoungePassResult);
            intent.putExtra("lounge_pass_claim_response_code", response.code());
            intent.putExtra("selected_method", bookingType);
            context.startActivity(intent);
        }
    }

    /**
     * Bound to the terms checkbox: ticking enables the confirm button and unticking disables it
     * again.
     */
    public void onTermsCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ctaButtonViewModel.isEnabled.set(isChecked);
    }

    /**
     * Only the first claim error is shown, and only when it has a title. A null result, an empty
     * error list or an untitled first error all fall back to the localized timeout header and
     * generic message. The dialog has a single OK button and can be cancelled.
     */
    private void showClaimError(LoungePassClaimEntitlementResult claimLoungePassResult) {

        String title = null;
        String content = null;

        if (claimLoungePassResult != null && !claimLoungePassResult.isErrorsEmpty()
                && claimLoungePassResult.getClaimErrors().get(0).getTitle() != null) {
            title = claimLoungePassResult.getClaimErrors().get(0).getTitle();
            content = claimLoungePassResult.getClaimErrors().get(0).getMessage();
        } else {
            title = LocalizationLookup.getLocalizedLabel("common.timeOutErrorHeader");
            content = LocalizationLookup.getLocalizedLabel("common.serverSideErrors.genericErrorMessage");
        }

        new CustomDialog(activityHelper.getContext()).newBuilder()
                .setTitle(title)
                .setContent(content)
                .setPositiveStr(LocalizationLookup.getLocalizedLabel("common.ok"))
                .setCancelable(true)
                .show();
    }
}
