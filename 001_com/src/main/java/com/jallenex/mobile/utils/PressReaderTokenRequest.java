/*
 * Fetches a PressReader access token for one passenger and flight from the token service, then
 * prompts the user to activate or install the PressReader app. Each constructor only gathers the
 * request fields and hands them to sendTokenRequest, which prepares the loading dialog, the
 * Retrofit call and its callback without sending anything. requestPressReaderToken must then be
 * called to show the loading dialog and enqueue the call. The callback stores the returned token
 * and deep link in fields that the dialog actions read later, and the error dialog's retry reuses
 * the same callback on a clone of the call.
 */
package com.jallenex.mobile.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.jallenex.mobile.base.SessionAwareCallback;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.viewBooking.PassengersModel;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.api.PassengersTokenApi;
import com.jallenex.mobile.handlers.CustomDialog;

import external.pressreader.launcher.PressReaderLaunchHelper;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.ixtafen.cxmobile.R;

public class PressReaderTokenRequest {

    /**
     * All of these are set by sendTokenRequest during construction and shared by the callback, the
     * dialog actions and the retry path.
     */
    private LoadingDialogManager loadingDialogHelper;
    private Context context;
    private Callback serviceCallback;
    private String token;
    private String deepLink;
    private PressReaderLaunchHelper pressReaderLaunchHelper;
    private Call<Map> tokenServiceCall;

    public PressReaderTokenRequest(Context context, SegmentModel segmentModel, PassengersModel passengersModel) {
        this.context = context;

        Map<String, String> requestMap = new HashMap<>();
        // The departure time and booking reference come from the segment's transport; the names
        // and title come from the passenger.
        requestMap.put("departureDate", segmentModel.getTransport().getTimeAndDate().getScheduledTimeOfDeparture());
        requestMap.put("familyName", passengersModel.getFamilyName());
        requestMap.put("givenName", passengersModel.getGivenName());
        requestMap.put("title", passengersModel.getTitle());
        requestMap.put("rloc", segmentModel.getTransport().getBookingDetail().getReference());

        sendTokenRequest(requestMap);
    }

    public PressReaderTokenRequest(Context context, String departureDate, String familyName, String givenName, String title, String reference) {
        this.context = context;

        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("departureDate", departureDate);
        requestMap.put("familyName", familyName);
        requestMap.put("givenName", givenName);
        requestMap.put("title", title);
        requestMap.put("rloc", reference);

        sendTokenRequest(requestMap);
    }

    /**
     * Same as the five-field constructor, but it also sends a deepLink entry in the request.
     */
    public PressReaderTokenRequest(Context context,
                                   String departureDate,
                                   String familyName,
                                   String givenName,
                                   String title,
                                   String reference,
                                   String deepLink) {
        this.context = context;

        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("departureDate", departureDate);
        requestMap.put("familyName", familyName);
        requestMap.put("givenName", givenName);
        requestMap.put("title", title);
        requestMap.put("rloc", reference);
        requestMap.put("deepLink", deepLink);

        sendTokenRequest(requestMap);
    }

    /**
     * The call is enqueued directly, and a Retrofit Call can be executed only once, so this is
     * meant to run once per instance; retries go through a clone in showTokenErrorDialog.
     */
    public void requestPressReaderToken() {
        loadingDialogHelper.showLoadingDialog();
        tokenServiceCall.enqueue(serviceCallback);
    }

    private void sendTokenRequest(Map requestMap) {
        // The context is cast to Activity, so passing any other Context throws ClassCastException.
        loadingDialogHelper = new LoadingDialogManager((Activity) context);
        loadingDialogHelper.recreateLoadingDialog();
        PassengersTokenApi passengersTokenApi = RetrofitFactory.getTokenServiceApi().create(PassengersTokenApi.class);

        pressReaderLaunchHelper = new PressReaderLaunchHelper(context.getString(R.string.pressreader_package_name));

        // Bearer and auth tokens are read from the context when the call is built, not when it is
        // enqueued, so a retry clone sends the same values.
        tokenServiceCall = passengersTokenApi.requestPassengersToken("v1", CxUtils.getBearerToken(context), CxUtils.getAuthToken(context), requestMap);
        serviceCallback = new SessionAwareCallback<Map>() {
            @Override
            public void onResponse(Call<Map> call, Response<Map> response) {
                // Success needs a 2xx response with a non-empty body; the token and deep link are
                // then read as strings from the body map.
                if (call.isExecuted() && response.isSuccessful() && !response.body().isEmpty()) {
                    token = (String) response.body().get("token");

                    deepLink = (String) response.body().get("deepLink");

                    // The installed check decides between an activate prompt and an install
                    // prompt, and in each the action runs from onViewDetached.
                    if (pressReaderLaunchHelper.isAppInstalled(context)) {
                        new CustomDialog(context).newBuilder()
                                .setMessage(LocalizationLookup.getLocalizedLabel("common.pressReaderReminderForActivation"))
                                .setPositiveButtonText(LocalizationLookup.getLocalizedLabel("common.activate"))
                                .setNegativeButtonText(LocalizationLookup.getLocalizedLabel("general.common.cancel"))
                                .setActionListener(new ViewActionListener() {
                                    @Override
                                    public void onViewAttached(View view) {
                                    }

                                    @Override
                                    public void onViewDetached(View view) {
                                        // With no deep link, the app is launched with the token.
                                        // Otherwise a pressreader URI is built from the deep-link
                                        // path, and if opening it throws, the app is launched
                                        // without the token.
                                        if (deepLink.isEmpty()) {
                                            pressReaderLaunchHelper.launchWithToken(context, token);
                                        } else {
                                            try {
                                                pressReaderLaunchHelper.openUri(context, Uri.parse("pressreader://pressdisplay.com/" + deepLink));
                                            } catch (Exception e) {
                                                pressReaderLaunchHelper.launchApp(context);
                                            }
                                        }
                                        // Activation is tracked after whichever launch path ran.
                                        PressReaderTracker.create(context).trackActivateClick();
                                    }
                                })
                                .show();
                    } else {
                        new CustomDialog(context).newBuilder()
                                .setMessage(LocalizationLookup.getLocalizedLabel("common.pressReaderReminderForInstallation"))
                                .setPositiveButtonText(LocalizationLookup.getLocalizedLabel("common.install"))
                                .setNegativeButtonText(LocalizationLookup.getLocalizedLabel("general.common.cancel"))
                                .setActionListener(new ViewActionListener() {
                                    @Override
                                    public void onViewAttached(View view) {
                                    }

                                    @Override
                                    public void onViewDetached(View view) {
                                        PressReaderTracker.create(context).trackInstallClick();
                                        // The install path also calls launchWithToken with the
                                        // same token.
                                        pressReaderLaunchHelper.launchWithToken(context, token);
                                    }
                                })
                                .show();
                    }
                } else {
                    // Failed or empty responses are tracked with the HTTP code and message before
                    // the error dialog appears, whereas onFailure shows the dialog without
                    // tracking.
                    PressReaderTracker.create(context).trackError(String.valueOf(response.code()), response.message());
                    showTokenErrorDialog();
                }
                // The loading dialog is hidden on every onResponse path, after any prompt or error
                // dialog has been shown.
                loadingDialogHelper.hideLoadingDialog();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                showTokenErrorDialog();
                loadingDialogHelper.hideLoadingDialog();
            }
        };
    }

    private void showTokenErrorDialog() {
        new CustomDialog(context).newBuilder()
                .setTitle(LocalizationLookup.getLocalizedLabel("common.clientSideErrors.pressReaderErrorTitle"))
                .setMessage(LocalizationLookup.getLocalizedLabel("common.clientSideErrors.pressReaderErrorContent"))
                .setPositiveButtonText(LocalizationLookup.getLocalizedLabel("common.retry"))
                .setNegativeButtonText(LocalizationLookup.getLocalizedLabel("common.ok"))
                .setActionListener(new ViewActionListener() {
                    @Override
                    public void onViewAttached(View view) {
                    }

                    @Override
                    public void onViewDetached(View view) {
                        // clone() gives a fresh call with the same request, because the original
                        // has already run; reusing serviceCallback means a repeat failure opens
                        // this dialog again. No loading dialog is shown for the retry.
                        tokenServiceCall.clone().enqueue(serviceCallback);
                    }
                })
                .show();
    }
}
