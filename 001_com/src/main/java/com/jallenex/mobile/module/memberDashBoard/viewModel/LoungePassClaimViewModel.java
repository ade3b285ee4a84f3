/*
 * Drives a form for claiming lounge passes against another booking: the name fields and the
 * booking reference or e-ticket number come from BookingLoginFormBase, and the action button
 * triggers submitClaim. When the device is offline, submitClaim opens the no-internet page.
 * Otherwise it shows a progress helper, builds a JSON body from the claim's cookie and journey id
 * plus the form values, and sends it asynchronously through Retrofit. handleClaimResponse then
 * either opens airport selection with the returned bookings or parses the error body and shows the
 * first server message. Transport failures and handling exceptions show a generic dialog, and the
 * progress helper is dismissed on each of these outcomes.
 */
package com.jallenex.mobile.module.memberDashBoard.viewModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.activities.NoInternetPageActivity;
import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.base.SessionAwareCallback;
import com.jallenex.mobile.api.LoungeService;
import com.jallenex.mobile.common.exception.ClientSideErrorException;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.benefit.LoungePassClaim;
import com.jallenex.mobile.dataModel.benefit.LoungePassRequestBody;
import com.jallenex.mobile.dataModel.benefit.OtherBooking;
import com.jallenex.mobile.dataModel.benefit.response.RetrieveLoungePass;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.login.form.BookingLoginFormBase;
import com.jallenex.mobile.module.memberDashBoard.activity.LoungePassClaimSelectAirportActivity;
import com.jallenex.mobile.utils.ApiUtils;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.ActivityHelperImpl;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.lang.annotation.Annotation;
import java.util.ArrayList;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Response;

public class LoungePassClaimViewModel extends BookingLoginFormBase {

    public ObservableBoolean isBookingReferenceSelected = new ObservableBoolean(true);
    private boolean isGivenNameComesFirst = false;
    private static final String TAG = "k";
    /**
     * Supplies the cookie and journey id for the request, and is forwarded unchanged to the
     * airport selection screen.
     */
    private LoungePassClaim loungePassClaim;



    public LoungePassClaimViewModel(ActivityHelperImpl activityHelper, final LoungePassClaim loungePassClaim) {
        super(activityHelper);
        this.loungePassClaim = loungePassClaim;
        // mInfoTitle and vmCTA are inherited fields that the base form renders.
        mInfoTitle = LocalizationLookup.getString("mpo.frmLoungeOtherBkg.formInstruction");
        String vmCtaContent = LocalizationLookup.getString("mmb.frmMmbBookingLogin.continue");
        // Only onItemLongClick submits; onItemClick is empty, so a plain item click does nothing
        // here.
        RecyclerItemListener loginVmListener = new RecyclerItemListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onItemLongClick(View view, int position) {
                submitClaim();
            }
        };
        vmCTA = new ActionButtonViewModel(loginVmListener, vmCtaContent);
    }

    private void submitClaim() {
        // When offline, no request is made: the no-internet page is started for a result with
        // request code 0. The cast requires the helper's context to be an Activity.
        if (!CxUtils.checkNetworkAvailable(activityHelper.getContext())) {
            Intent intent = new Intent(activityHelper.getContext(), NoInternetPageActivity.class);
            intent.putExtra("no_internet_header_title", LocalizationLookup.getString("registerUser.frmUserRegistration.formHeader"));
            ((Activity) activityHelper.getContext()).startActivityForResult(intent, 0);
            return;
        }
        // The progress helper shown here is dismissed in onFailure and in every branch of response
        // handling below.
        showHelper();

        LoungeService loungeService = RetrofitFactory
                .getBenefitApi().create(LoungeService.class);
        // The bearer token and the device identifier are both read from the application context
        // and passed to retrieveLoungePasses together with the body.
        String oAuthToken = CxUtils.getBearerToken(CXMobileApplication.getContext());
        String deviceID = CxUtils.getAuthToken(CXMobileApplication.getContext());
        //create body
        LoungePassRequestBody requestBody = new LoungePassRequestBody();
        requestBody.setOtherBooking(buildOtherBooking());
        RequestBody requestBodyObj = ApiUtils.createJsonBody(new Gson().toJson(requestBody));
        // enqueue returns immediately; the callbacks below run when the call completes.
        Call<RetrieveLoungePass> requestCall = loungeService.retrieveLoungePasses("v3", CxUtils.getLocale(), "", oAuthToken, deviceID, requestBodyObj);
        requestCall.enqueue(new SessionAwareCallback<RetrieveLoungePass>() {
            @Override
            public void onFailure(Call<RetrieveLoungePass> call, Throwable t) {
                dismissHelper();
                showErrorDialog(0);

            }

            @Override
            public void handleResponse(Call<RetrieveLoungePass> call, Response<RetrieveLoungePass> response) {
                // The raw response body is logged as JSON before any checks.
                Logger.t(TAG).d(new Gson().toJson(response.body()));

                // Any exception thrown while handling the response, including from error-body
                // conversion, is logged as a client error with the request URL and turned into the
                // generic dialog.
                try {
                    handleClaimResponse(response);

                } catch (Exception e) {
                    e.printStackTrace();
                    dismissHelper();
                    CxUtils.logClientError(new ClientSideErrorException(call.request().url().toString(), e));
                    showErrorDialog(0);
                }
            }
        });
    }

    /**
     * Both name values are read from the form's observable fields at submit time; the booking
     * reference and the e-ticket number are both passed as the base class returns them, next to
     * the claim's cookie and journey id.
     */
    private OtherBooking buildOtherBooking() {

        String userCountryCode = CxUtils.getCountryCode();
        // Given name goes first for reorder countries, family name first otherwise.
        if (CxUtils.isReorderCountry(userCountryCode)) {
            return new OtherBooking(loungePassClaim.getOlciCookie(), loungePassClaim.getJourneyId(), vmGivenName.content.get(), vmFamilyName.content.get(), getBookingReferenceNumber(), getETicketNumber());
        } else {
            return new OtherBooking(loungePassClaim.getOlciCookie(), loungePassClaim.getJourneyId(), vmFamilyName.content.get(), vmGivenName.content.get(), getBookingReferenceNumber(), getETicketNumber());
        }
    }

    private void handleClaimResponse(Response<RetrieveLoungePass> response) throws Exception {
        // This branch is taken when the call succeeded or there is no error body to parse; in it,
        // the result rests only on the body's bookings.
        if (response == null || response.isSuccessful() || response.errorBody() == null) {
            dismissHelper();
            RetrieveLoungePass loungePass = response.body();
            // A body that is null or has no bookings is shown as the generic error even on
            // success.
            if (loungePass == null || loungePass.getBookings() == null
                    || loungePass.getBookings().size() == 0) {
                showErrorDialog(0);
                return;
            }
            Context context = activityHelper.getContext();
            Intent intent = new Intent(context, LoungePassClaimSelectAirportActivity.class);
            // The bookings are copied into a new ArrayList so they can be put into the intent as a
            // list extra.
            intent.putExtra("retrieve_lounge_pass_bookings", new ArrayList<>(loungePass.getBookings()));
            intent.putExtra("lounge_pass_claim", loungePassClaim);
            context.startActivity(intent);
            return;
        }
        dismissHelper();
        // For an unsuccessful response with an error body, the body is parsed with the benefit
        // API's own converter into the same RetrieveLoungePass type.
        Converter<ResponseBody, RetrieveLoungePass> errorConverter = RetrofitFactory
                .getBenefitApi().responseBodyConverter(RetrieveLoungePass.class, new Annotation[0]);
        RetrieveLoungePass loungePass = errorConverter.convert(response.errorBody());
        // With no parsed errors, the generic dialog is shown. Otherwise only the first error's
        // message appears, under the ineligible-booking title.
        if (loungePass.isErrorsEmpty()) {
            showErrorDialog(0);
            return;
        }

        CustomDialog customDialog = new CustomDialog(activityHelper.getContext());
        customDialog.newBuilder()
                .setTitle(LocalizationLookup.getString("mpo.frmLoungeOtherBkg.ineligibleBookingErrorTitle"))
                .setContent(loungePass.getErrors().get(0).getMessage())
                .setPositiveStr(LocalizationLookup.getString("common.ok")).setCancelable(true).show();


    }

    /**
     * requestType 0 gives the timeout title with the generic message; any other value gives the
     * same message with an empty title. Every caller here passes 0.
     */
    private void showErrorDialog(int requestType) {
        String type = "", message = "";
        switch (requestType) {
            case 0:
                type = LocalizationLookup.getString("common.timeOutErrorHeader");
                message = LocalizationLookup.getString("common.serverSideErrors.genericErrorMessage");
                break;
            default:
                message = LocalizationLookup.getString("common.serverSideErrors.genericErrorMessage");
                break;
        }
        CustomDialog customDialog = new CustomDialog(activityHelper.getContext());
        customDialog.newBuilder().setTitle(type).setContent(message)
                .setPositiveStr(LocalizationLookup.getString("common.ok")).setCancelable(true).show();

    }
}
