/*
 * Serves the seat and meal parts of a booking. It serialises the request body shared by the
 * seat-map and meal-list calls, maps booking and reservation status codes to a clickable flag plus
 * a status or action value, and decides whether meals may still be changed. showSeatMap and
 * showMealSelection each create a loading dialog and an MmbErrorCallback, fire a Retrofit call
 * when the network is up, and on success open their selection activity for a result. When offline,
 * the pending call and callback are parked in CXMobileApplication.noInternetApiModel and the
 * no-internet page opens instead.
 */
package com.jallenex.mobile.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.activities.MealSelectionActivity;
import com.jallenex.mobile.api.ManageBookingService;
import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.base.MmbErrorCallback;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.noInternet.NoInternetApiModel;
import com.jallenex.mobile.dataModel.mmbHub.meal.MmbHubMealListModel;
import com.jallenex.mobile.dataModel.mmbHub.meal.MmbHubPassengerMealModel;
import com.jallenex.mobile.dataModel.mmbHub.mealList.MealSelectionListModel;
import com.jallenex.mobile.dataModel.mmbHub.requestBody.PassengersModel;
import com.jallenex.mobile.dataModel.mmbHub.requestBody.SeatMealRequestBodyModel;
import com.jallenex.mobile.dataModel.mmbHub.seat.MmbHubSeatListModel;
import com.jallenex.mobile.dataModel.mmbHub.seat.MmbHubSeatMessageStatusModel;
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapModel;
import com.jallenex.mobile.dataModel.viewBooking.TransportModel;
import com.jallenex.mobile.module.asr.activities.MmbSelectSeatActivity;
import com.jallenex.mobile.utils.ApiUtils;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.LoadingDialogUtil;
import com.jallenex.mobile.utils.MetadataHelper;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.utils.TimeZoneHelper;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.base.AbstractInstant;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeatMealHandler {

    private static final String TAG = "z";
    public static final int SEAT_STATUS_SELECT_A_SEAT = 0;
    public static final int SEAT_STATUS_AVAILABLE_AT_CHECKIN = 1;
    public static final int SEAT_STATUS_SELECTED_SEAT_NUMBER_CLICKABLE = 2;
    public static final int SEAT_STATUS_SELECTED_SEAT_NUMBER_NOT_CLICKABLE = 3;
    public static final int SEAT_STATUS_CONTACT_US = 4;
    public static final int SEAT_STATUS_ASSIGNED_SEAT_NUMBER = 5;
    public static final int SEAT_STATUS_REFER_TO_OPERATING_CARRIER = 6;

    public static final int SELECTED_MEAL_UNAVAILABLE_NONE = 0;
    public static final int SELECTED_MEAL_UNAVAILABLE_PASSENGER = 1;
    public static final int SELECTED_MEAL_UNAVAILABLE_INFANT = 2;
    public static final int SELECTED_MEAL_UNAVAILABLE_BOTH = 3;

    /**
     * Codes are matched with exact, case-sensitive List.contains, so a code must arrive in lower
     * case to hit any list. "hk" and "kk" appear both in the clickable seat list and in the
     * confirmed meal list.
     */
    private static List<String> seatClickableSeatStatusList = Arrays.asList("kk", "hk", "rr", "tk", "app_ip");
    private static List<String> seatNotClickableSeatStatusList = Arrays.asList("kl", "nn", "hl", "tl", "tn", "uu", "hn", "p");
    private static List<String> seatContactUsStatusList = Arrays.asList("no", "uc", "un", "app_multiple");
    private static List<String> mealConfirmedStatusList = Arrays.asList("hk", "kk");
    private static List<String> mealInProgressStatusList = Arrays.asList("kl", "nn", "hn");
    private static List<String> mealUnableProcessStatusList = Arrays.asList("no", "uc", "un");

    public static final int CLICK_ACTION_SEAT_MAP = 0;
    public static final int CLICK_ACTION_SEAT_PREFERENCE = 1;
    public static final int CLICK_ACTION_CONTACT_US = 2;

    /**
     * Produces one PassengersModel per transport passenger, in list order, holding only the
     * passenger id. These are paired with the booking reference, the segment id and the names from
     * PassengerNameHelper, then serialised with Gson. showSeatMap and showMealSelection both send
     * this JSON as their request body.
     */
    public static String buildSeatMealRequestBody(TransportModel transportModel) {

        List<PassengersModel> passengersModels = new ArrayList<>();
        for(int i = 0; i<transportModel.getPassengers().size(); i++) {
            PassengersModel casePassengersModel = new PassengersModel(transportModel.getPassengers().get(i).getMmbPassengerID());
            passengersModels.add(casePassengersModel);
        }

        SeatMealRequestBodyModel seatMealRequestBodyModel = new SeatMealRequestBodyModel(transportModel.getBookingDetail().getReference(), transportModel.getSegmentID(), passengersModels, PassengerNameHelper.getPassengerFamilyName(), PassengerNameHelper.getPassengerGivenName());

        return new Gson().toJson(seatMealRequestBodyModel);
    }

    /**
     * Returns a model whose setData pair is a clickable flag and a status or action constant. No
     * seat and no preference give (false, -1). A preference alone gives
     * SEAT_STATUS_AVAILABLE_AT_CHECKIN, clickable only before check-in. A seat before check-in
     * gives CLICK_ACTION_SEAT_MAP, clickable exactly when hasPlanEnabled is true.
     */
    public static MmbHubSeatMessageStatusModel getSeatMessageStatus(boolean hasSeatNumber, boolean hasSeatPreference, boolean isCheckedIn, String passengerSeat, boolean hasPlanEnabled){

        MmbHubSeatMessageStatusModel mmbHubSeatMessageStatusModel = new MmbHubSeatMessageStatusModel();

        if(!hasSeatNumber && !hasSeatPreference) {
            mmbHubSeatMessageStatusModel.setData(false, -1);
        } else if (!hasSeatNumber && hasSeatPreference) {
            boolean isSeatPreferenceClickable = hasSeatPreference && !isCheckedIn;
            mmbHubSeatMessageStatusModel.setData(isSeatPreferenceClickable, SEAT_STATUS_AVAILABLE_AT_CHECKIN);
        } else {//hasSeatNumber
            // After check-in the seat status code decides. "kk" with the plan enabled gives (true,
            // CLICK_ACTION_SEAT_MAP), "no" with it gives (true, CLICK_ACTION_CONTACT_US), and "p"
            // gives (false, -1) whatever the plan. A code in no list, or a clickable or contact-us
            // code with the plan disabled, never reaches setData, so the model is returned as
            // constructed.
            if (isCheckedIn) {

                if (seatClickableSeatStatusList.contains(passengerSeat) && hasPlanEnabled) {
                    mmbHubSeatMessageStatusModel.setData(true, CLICK_ACTION_SEAT_MAP);
                } else if (seatContactUsStatusList.contains(passengerSeat) && hasPlanEnabled) {
                    mmbHubSeatMessageStatusModel.setData(true, CLICK_ACTION_CONTACT_US);
                } else if (seatNotClickableSeatStatusList.contains(passengerSeat)) {
                    mmbHubSeatMessageStatusModel.setData(false, -1);
                }
            } else {
                mmbHubSeatMessageStatusModel.setData(hasPlanEnabled, CLICK_ACTION_SEAT_MAP);
            }
        }

        return mmbHubSeatMessageStatusModel;
    }

    /**
     * Three gates must all pass: the plan is enabled, the reservation status is empty per
     * CxUtils.isEmpty or sits in one of the three meal lists, and isCanGetSeatAndMeal() is true.
     * Both instants are resolved against the departing airport's time zone, so the comparison uses
     * one local clock. The window is open only when CxUtils.isWithinHoursOfDate reports false for
     * a 24-hour span.
     */
    public static boolean isMealChangeWindowOpen(boolean hasPlanEnabled, String reservationStatus, TransportModel transportModel) {
        if (hasPlanEnabled && (mealConfirmedStatusList.contains(reservationStatus) || mealInProgressStatusList.contains(reservationStatus) || mealUnableProcessStatusList.contains(reservationStatus) || CxUtils.isEmpty((CharSequence) reservationStatus)) && transportModel.isCanGetSeatAndMeal()) {

            AbstractInstant flightDepartureInstant = TimeZoneHelper.getDateTimeByAirportCode(transportModel.getTimeAndDate().getScheduledTimeOfDeparture(), transportModel.getOdPair().getDepartingCodePort());
            AbstractInstant currentDateInstant = TimeZoneHelper.getCurrentDateTimeByAirportCode(transportModel.getOdPair().getDepartingCodePort());

            return !CxUtils.isWithinHoursOfDate(flightDepartureInstant.toDate(), currentDateInstant.toDate(), 24);
        }

        return false;
    }

    /**
     * Uses the same time test as isMealChangeWindowOpen but drops the isCanGetSeatAndMeal gate and
     * adds one more way in: a meal code of "--" after trimming. Because of short-circuiting,
     * mealCode is dereferenced only when the status matched no list and is not empty, so a
     * non-null mealCode is required only in that case.
     */
    public static boolean isMealChangeWindowOpenForPassenger(boolean hasPlanEnabled, String reservationStatus, TransportModel transportModel, String mealCode) {
        if (hasPlanEnabled && (mealConfirmedStatusList.contains(reservationStatus) || mealInProgressStatusList.contains(reservationStatus) ||
                mealUnableProcessStatusList.contains(reservationStatus) || CxUtils.isEmpty((CharSequence) reservationStatus) || mealCode.trim().equals("--"))) {

            AbstractInstant flightDepartureInstant = TimeZoneHelper.getDateTimeByAirportCode(transportModel.getTimeAndDate().getScheduledTimeOfDeparture(), transportModel.getOdPair().getDepartingCodePort());
            AbstractInstant currentDateInstant = TimeZoneHelper.getCurrentDateTimeByAirportCode(transportModel.getOdPair().getDepartingCodePort());
            return !CxUtils.isWithinHoursOfDate(flightDepartureInstant.toDate(), currentDateInstant.toDate(), 24);
        }

        return false;
    }

    /**
     * The call is built before the network check so the same call and callback can either be
     * enqueued now or handed to the no-internet page for later. The Context must be an Activity,
     * because the success path casts it to start MmbSelectSeatActivity with request code 13 and
     * the offline path casts it too.
     */
    public static void showSeatMap(Context context,
                                   TransportModel transportModel, int passengerIndex, MmbHubSeatListModel mmbHubSeatListModel, boolean retry) {
        Dialog loadingDialog = LoadingDialogUtil.createLoadingDialog(context, null);
        MmbErrorCallback<SeatMapModel> callback = new MmbErrorCallback<SeatMapModel>(context) {
            @Override
            public void onSuccess(Response<SeatMapModel> response) {
                SeatMapModel seatMapModel = response.body();

                Intent intent = new Intent(this.context, MmbSelectSeatActivity.class);
                intent.putExtra("seat_map_model", seatMapModel);
                intent.putExtra("passenger_index", passengerIndex);
                intent.putExtra("seatMapEntryPoint", 0);
                ((Activity) this.context).startActivityForResult(intent, 13);
            }

            // Logs the throwable with its stack trace and a Logger message; no navigation follows.
            @Override
            public void onFailure(Throwable t) {
                t.printStackTrace();
                Logger.e(t, "Failed to get seat map data");

            }

            @Override
            public void onResponseResult(Response<SeatMapModel> response) {

            }
        };
        callback.setLoadingDialog(loadingDialog);

        // On a first attempt, a token-timeout callback is installed that re-enters this method
        // with retry true when it receives action 32, the value LoginSessionHelper.validateSession
        // reports after a successful refresh. The retried call only sets the retry flag and
        // installs no such callback, so re-entry happens at most once.
        if (retry) {
            callback.setRetry(true);
        } else {
            callback.setTokenTimeoutCallback(new CommonActionCallback() {
                @Override
                public void onCommonAction(int action, Object data, String tag, int position, boolean isOpen) {
                    if (action == 32) {
                        showSeatMap(context, transportModel, passengerIndex, mmbHubSeatListModel, true);
                    }
                }
            });
        }

        ManageBookingService bookingService = RetrofitFactory.getMmbApiWithCurrentContext().create(ManageBookingService.class);
        String bearerToken = CxUtils.getBearerToken(context);
        String apiKey = CxUtils.getAuthToken(context);

        Call<SeatMapModel> seatMapModelCall = bookingService.getSeatMap("v1", CxUtils.getLocale(), MetadataHelper.getViewBookingModel().getMmbCookie(), bearerToken, apiKey,
                ApiUtils.createJsonBody(SeatMealHandler.buildSeatMealRequestBody(transportModel)));

        if (CxUtils.checkNetworkAvailable(context)) {
            // Showing the dialog is posted to the main looper so it runs on the UI thread even
            // when this method is called from another thread. The request is enqueued without
            // waiting for that post to run.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.show();
                }
            });

            seatMapModelCall.enqueue(callback);
        } else {
            List<Call> apiList = new ArrayList<>();
            apiList.add(seatMapModelCall);

            List<Callback> callbackList = new ArrayList<>();
            callbackList.add(callback);

            // The same header label titles both the parked request and the no-internet page. The
            // two lists line up by index, one call with its callback.
            CXMobileApplication.noInternetApiModel = new NoInternetApiModel(LocalizationLookup.getLocalizedLabel("mmb.frmMmbSelectSeat.formHeader"), apiList, callbackList);
            CxUtils.openNoInternetPage((Activity) context, LocalizationLookup.getLocalizedLabel("mmb.frmMmbSelectSeat.formHeader"));
        }

    }

    /**
     * Any single blocker yields (false, -1): the plan is disabled, the carrier code is empty, the
     * carrier fails the CxUtils carrier-group check, seat and meal are not allowed, or a seat is
     * already assigned. Only when every check passes is the result (true,
     * SEAT_STATUS_SELECT_A_SEAT). The empty check runs first, so the group check never sees an
     * empty code.
     */
    public static MmbHubSeatMessageStatusModel getSeatStatusByAvailability(boolean hasPlanEnabled, String carrierCode, boolean canGetSeatAndMeal, boolean hasAssignedSeat){
        MmbHubSeatMessageStatusModel mmbHubSeatMessageStatusModel = new MmbHubSeatMessageStatusModel();
        if (!hasPlanEnabled || TextUtils.isEmpty(carrierCode) || !CxUtils.isCathayGroupCarrier(carrierCode) || !canGetSeatAndMeal || hasAssignedSeat) {
            mmbHubSeatMessageStatusModel.setData(false, -1);
        } else {
            mmbHubSeatMessageStatusModel.setData(true, SEAT_STATUS_SELECT_A_SEAT);
        }
        return mmbHubSeatMessageStatusModel;
    }

    /**
     * Mirrors showSeatMap, using the meal-list call and MealSelectionActivity with request code
     * 12. Unlike the seat path, the success handler catches any exception while building or
     * starting the intent and only prints it.
     */
    public static void showMealSelection(Context context,
                                         TransportModel transportModel, MmbHubMealListModel mmbHubMealListModel, MmbHubPassengerMealModel passengerMealModel, int passengerIndex, boolean retry) {
        Dialog loadingDialog = LoadingDialogUtil.createLoadingDialog(context, null);
        MmbErrorCallback<MealSelectionListModel> callback = new MmbErrorCallback<MealSelectionListModel>(context) {
            @Override
            public void onSuccess(Response<MealSelectionListModel> response) {
                try {
                    MealSelectionListModel mealSelectionListModel = response.body();

                    Intent intent = new Intent(this.context, MealSelectionActivity.class);
                    // The activity receives the caller's four inputs plus the fetched selection
                    // list, each under its own key.
                    intent.putExtra("transport_model", transportModel);
                    intent.putExtra("passenger_meal_list_model", mmbHubMealListModel);
                    intent.putExtra("passenger_meal_model", passengerMealModel);
                    intent.putExtra("passenger_index", passengerIndex);
                    intent.putExtra("meal_selection_list_model", mealSelectionListModel);
                    ((Activity) this.context).startActivityForResult(intent, 12);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // Both the failure hook and the response-result hook dismiss the callback's loading
            // dialog.
            @Override
            public void onFailure(Throwable t) {
                this.loadingDialog.dismiss();
            }

            @Override
            public void onResponseResult(Response<MealSelectionListModel> response) {
                this.loadingDialog.dismiss();
            }
        };
        callback.setLoadingDialog(loadingDialog);

        if (retry) {
            callback.setRetry(true);
        } else {
            // Follows the same single-retry rule as showSeatMap: action 32 re-enters with retry
            // true, which installs no further token-timeout callback.
            callback.setTokenTimeoutCallback(new CommonActionCallback() {
                @Override
                public void onCommonAction(int action, Object data, String tag, int position, boolean isOpen) {
                    if (action == 32) {
                        showMealSelection(context, transportModel, mmbHubMealListModel, passengerMealModel, passengerIndex, true);
                    }
                }
            });
        }

        ManageBookingService bookingService = RetrofitFactory.getMmbApiWithCurrentContext().create(ManageBookingService.class);
        String bearerToken = CxUtils.getBearerToken(context);
        String apiKey = CxUtils.getAuthToken(context);

        Call<MealSelectionListModel> mealSelectionListModelCall = bookingService.getMealList("v4", CxUtils.getLocale(), MetadataHelper.getViewBookingModel().getMmbCookie(), "", bearerToken, apiKey,
                ApiUtils.createJsonBody(SeatMealHandler.buildSeatMealRequestBody(transportModel)));

        if (CxUtils.checkNetworkAvailable(context)) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.show();
                }
            });

            mealSelectionListModelCall.enqueue(callback);
        } else {
            List<Call> apiList = new ArrayList<>();
            apiList.add(mealSelectionListModelCall);

            List<Callback> callbackList = new ArrayList<>();
            callbackList.add(callback);

            // When offline, the request is parked under the add-meal header label, and the
            // no-internet page opens with that same label.
            CXMobileApplication.noInternetApiModel = new NoInternetApiModel(LocalizationLookup.getLocalizedLabel("mmb.frmMmbPassengerAddMeal.formHeader"), apiList, callbackList);
            CxUtils.openNoInternetPage((Activity) context, LocalizationLookup.getLocalizedLabel("mmb.frmMmbPassengerAddMeal.formHeader"));
        }
    }
}
