/*
 * Starts and stops the booking timer service, shows a price-change dialog, and checks the member
 * token. The timer helpers start `BookingTimerService` with an offer flag, which is set beforehand
 * through `setOfferBooking`. The price-change dialog can stop the timer and send the user back to
 * the booking panel to rerun the recent search. `validateToken` checks the member token with the
 * manage-booking API. If the check does not come back valid, it falls back to a `LoginHandler`
 * token refresh that reports to the same callback.
 */
package com.jallenex.mobile.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jallenex.mobile.activities.BookingPanelActivity;
import com.jallenex.mobile.api.ManageBookingService;
import com.jallenex.mobile.base.BaseRetrofitCallback;
import com.jallenex.mobile.base.ModelCallback;
import com.jallenex.mobile.base.VisibilityCallback;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.flightBooking.CheckTokenResponseModel;
import com.jallenex.mobile.services.BookingTimerService;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.RetrofitFactory;

import retrofit2.Response;

public class BookingSessionHandler {
    public static String sessionCookie = "";
    public static final int UUID_START = 0;
    public static final int UUID_LENGTH = 6;
    /**
     * Read only when `startBookingTimer` builds its intent, so `setOfferBooking` must be called
     * before the timer starts. Being static, the value stays until it is set again.
     */
    private static boolean isOfferBooking;

    public static void startBookingTimer(Context context) {
        // Any running instance is stopped first, so the new intent starts a fresh timer rather
        // than reaching one already counting down.
        stopBookingTimer(context);
        Intent timerIntent = new Intent(context, BookingTimerService.class);
        timerIntent.putExtra("isOfferBooking", isOfferBooking);
        context.startService(timerIntent);
    }

    public static void stopBookingTimer(Context context) {
        // `stopService` is only sent when the running-service check reports the timer as active.
        boolean isTimerServiceRunning = CxUtils.isServiceRunning(context, BookingTimerService.class);
        if (isTimerServiceRunning) {
            Intent intent = new Intent(context, BookingTimerService.class);
            context.stopService(intent);
        }
    }

    public static void setOfferBooking(boolean isOfferBooking) {
        BookingSessionHandler.isOfferBooking = isOfferBooking;
    }

    public static boolean isBookingTimerRunning(Context context) {
        boolean isTimerServiceRunning = CxUtils.isServiceRunning(context, BookingTimerService.class);
        return isTimerServiceRunning;
    }


    private static void retryTokenRefresh(Context context, ModelCallback modelCallback) {
        // Delegates to `LoginHandler`'s token refresh, which reports to the same callback
        // `validateToken` was given.
        LoginHandler.getInstance().refreshTokens(context, true, modelCallback);
    }

    public static void showPriceChangeDialog(final Context context, String message, VisibilityCallback visibilityCallback) {
        // show dialog
        new CustomDialog(context).newBuilder()
                .setTitle(LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSummary.priceChangeMsgTitle"))
                .setMessage(message)
                .setPositiveButton(LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSummary.proceed"))
                .setNegativeButton(LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSummary.searchAgain"))
                .setCancelable(true)
                .setActionListener(new ViewActionListener() {
                    @Override
                    public void onViewAttached(View view) {
                        // The timer is stopped before navigating away from the current booking
                        // flow.
                        stopBookingTimer(context);
                        // navigate to booking form, but reTrigger the search, so it does not need to enter from the begining
                        Intent intent = new Intent(context, BookingPanelActivity.class);
                        intent.putExtra("apply_recent_search", true);
                        // `FLAG_ACTIVITY_CLEAR_TOP` removes any activities above an existing
                        // `BookingPanelActivity` in the task, so the user lands on the panel
                        // without the later booking screens stacked on it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onViewDetached(View view) {
                        // The callback is optional. When given, it is told the view is visible
                        // again (true) once the dialog view detaches.
                        if (visibilityCallback != null) {
                            visibilityCallback.onVisibilityChanged(true);
                        }
                    }

                }).show();
    }

    public static <T> void validateToken(final Context context, final ModelCallback refreshSuccessCallback) {
        BaseRetrofitCallback<CheckTokenResponseModel> callback = new BaseRetrofitCallback<CheckTokenResponseModel>(context){
            @Override
            public void onSuccess(Response<CheckTokenResponseModel> response) {
                // A valid token is reported as a successful `LoginResult` without refreshing. An
                // invalid one triggers a token refresh instead.
                if (response.body().isValid()) {
                    refreshSuccessCallback.onModelLoaded(new LoginHandler.LoginResult(true));
                } else {
                    retryTokenRefresh(context, refreshSuccessCallback);
                }
            }

            @Override
            public void onResponseResult(Response<CheckTokenResponseModel> response) {
                // Only non-2xx responses are handled here, also by refreshing, so an unsuccessful
                // check, an invalid token and a transport failure all end in a refresh attempt.
                if (!response.isSuccessful()){
                    retryTokenRefresh(context, refreshSuccessCallback);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                retryTokenRefresh(context, refreshSuccessCallback);
            }
        };
        // The check runs without the base callback's dialog.
        callback.setRequireDialogShowing(false);

        // Sends version "v1" with the bearer token, the auth token and an empty final argument.
        // The result arrives asynchronously on the callback above.
        RetrofitFactory.getMmbApiWithCurrentContext().create(ManageBookingService.class).getMemberToken(
                "v1",
                CxUtils.getBearerToken(context),
                CxUtils.getAuthToken(context), "").enqueue(callback);
    }

}
