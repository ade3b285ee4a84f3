/*
 * Calls the manage-booking web services through Retrofit and hands each response to the caller's
 * ApiCallback asynchronously. Apart from loadBookingSummary and addBooking, each method makes the
 * same choice: a member whose auth tokens are complete goes to the member service with the access
 * and id tokens, and anyone else goes to ManageBookingService with the booking reference only.
 * Each call builds a fresh service from RetrofitFactory.getMmbApi() and enqueues it, so methods
 * return before any result arrives and results come back only through the callback.
 */
package com.jallenex.mobile.feature.booking.api;

import android.content.Context;
import android.text.TextUtils;

import com.jallenex.cxmobile.service.booking.dataModel.BookingSummary;
import com.jallenex.cxmobile.service.booking.dataModel.MmbBooking;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel;
import com.jallenex.mobile.api.ManageBookingService;
import com.jallenex.mobile.base.ApiCallback;
import com.jallenex.mobile.handlers.LoginHandler;
import com.jallenex.mobile.module.viewBooking.dataModel.CancelBookingRequestBody;
import com.jallenex.mobile.module.viewBooking.dataModel.MMBSeatUpdateRequestModel;
import com.jallenex.mobile.module.viewBooking.dataModel.MealUpdateRequestBody;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAddBookingRequestBody;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAddBookingResponseModel;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbCancelBookingModel;
import com.jallenex.mobile.module.viewBooking.dataModel.RecordConsentResponseModel;
import com.jallenex.mobile.module.viewBooking.dataModel.SeatMapModelV2;
import com.jallenex.mobile.module.viewBooking.dataModel.SeatMapRequestBody;
import com.jallenex.mobile.utils.ApiUtils;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Callback;

/**
 * Holds no state apart from its single instance; login status and tokens are read again on every
 * call, so a login or logout takes effect on the next request.
 */
public class MmbBookingApi {
    private static MmbBookingApi instance = null;

    private MmbBookingApi() {
    }

    /**
     * Creates the instance lazily on the first call and returns the same object afterwards.
     */
    public static MmbBookingApi getInstance() {
        if (instance == null) {
            instance = new MmbBookingApi();
        }
        return instance;
    }

    /**
     * Looks up a booking by reference and last name with no member check and no tokens, so it
     * behaves the same for guests and members.
     */
    public void loadBookingSummary(String bookingReference, String lastName, ApiCallback<BookingSummary> callback) {
        RetrofitFactory.getMmbApi().create(com.jallenex.mobile.api.MmbBookingApi.class)
                .getBookingSummary("v2", CxUtils.getLocale(), "", bookingReference, lastName).enqueue(callback);
    }

    /**
     * Fetches full booking details. When bookingRef is null or empty, bodyData is sent as the JSON
     * request body; otherwise the body is empty and the reference is passed as an argument,
     * together with a screenSize header holding the device density bucket.
     */
    public void loadBooking(Context context,
                            String bookingRef,
                            Map<String, Object> bodyData,
                            ApiCallback<DbMmbBookingModel> callback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("screenSize", CxUtils.getDensityBucket(context));

        // An empty body with no media type, used when the booking reference alone identifies the
        // booking.
        RequestBody dummyBody = RequestBody.create(null, new byte[0]);
        LoginHandler loginHandler = LoginHandler.getInstance();
        // The member path needs both isMember and complete tokens; a member with incomplete tokens
        // falls back to the guest call. The double cast through the raw Callback lets the
        // ApiCallback typed for DbMmbBookingModel be passed where Callback<MmbBooking> is
        // expected, so the compiler no longer checks that the two types agree.
        LoginHandler.AuthTokens authTokens = loginHandler.getAuthTokens(context);
        (loginHandler.isMember(context) && !authTokens.isIncomplete() ?
                RetrofitFactory.getMmbApi().create(com.jallenex.mobile.api.MmbBookingApi.class)
                        .getBookingDetail("v6",
                                CxUtils.getLocale(),
                                TextUtils.isEmpty(bookingRef) ? ApiUtils.createJsonRequestBody(bodyData) : dummyBody,
                                "",
                                authTokens.accessToken,
                                authTokens.idToken,
                                bookingRef,
                                headers) :
                RetrofitFactory.getMmbApi().create(ManageBookingService.class)
                        .getNonmemberBookingDetail("v6",
                                CxUtils.getLocale(),
                                TextUtils.isEmpty(bookingRef) ? ApiUtils.createJsonRequestBody(bodyData) : dummyBody,
                                "",
                                bookingRef,
                                headers))
        .enqueue((Callback<MmbBooking>) (Callback) callback);
    }

    /**
     * Sends a meal change for the booking. The member and guest services take the booking
     * reference and the empty string argument in opposite order, and that order must be kept when
     * editing either call.
     */
    public void updateMeal(Context context,
                           String bookingRef,
                           MealUpdateRequestBody body,
                           ApiCallback<ResponseBody> callback) {
        // The body is serialized with a new default Gson instance, which leaves null fields out of
        // the JSON.
        RequestBody requestBody = ApiUtils.createJsonBody(new Gson().toJson(body).toString());
        LoginHandler loginHandler = LoginHandler.getInstance();
        LoginHandler.AuthTokens authTokens = loginHandler.getAuthTokens(context);
        (loginHandler.isMember(context) && !authTokens.isIncomplete() ?
                RetrofitFactory.getMmbApi().create(com.jallenex.mobile.api.MmbBookingApi.class)
                        .updateMeal("v5UO",
                                CxUtils.getLocale(),
                                "",
                                authTokens.accessToken,
                                authTokens.idToken,
                                bookingRef,
                                requestBody) :
                RetrofitFactory.getMmbApi().create(ManageBookingService.class)
                        .getNonmemberMeal("v5UO",
                                CxUtils.getLocale(),
                                bookingRef,
                                "",
                                requestBody))
        .enqueue((Callback<MmbBooking>) (Callback) callback);
    }

    /**
     * Requests the seat map for the booking, built like updateMeal: a JSON body from Gson, the
     * same member or guest choice, and a raw cast so the ResponseBody callback is accepted as
     * Callback<SeatMapModelV2>.
     */
    public void loadSeatMap(Context context,
                            String bookingRef,
                            SeatMapRequestBody body,
                            ApiCallback<ResponseBody> callback) {
        RequestBody requestBody = ApiUtils.createJsonBody(new Gson().toJson(body).toString());
        LoginHandler loginHandler = LoginHandler.getInstance();
        LoginHandler.AuthTokens authTokens = loginHandler.getAuthTokens(context);
        (loginHandler.isMember(context) && !authTokens.isIncomplete() ?
                RetrofitFactory.getMmbApi().create(com.jallenex.mobile.api.MmbBookingApi.class)
                        .getSeatMapV2("v3",
                                CxUtils.getLocale(),
                                "",
                                authTokens.accessToken,
                                authTokens.idToken,
                                bookingRef,
                                requestBody) :
                RetrofitFactory.getMmbApi().create(ManageBookingService.class)
                        .updateNonmemberSeatMap("v3",
                                CxUtils.getLocale(),
                                bookingRef,
                                "",
                                requestBody))
        .enqueue((Callback<SeatMapModelV2>) (Callback) callback);
    }

    /**
     * Unlike updateMeal and loadSeatMap, passes the request model object itself to the service
     * instead of a prebuilt RequestBody, leaving its conversion to the Retrofit service; the
     * callback type matches, so no cast is needed.
     */
    public void updateSeat(Context context,
                           String bookingRef,
                           MMBSeatUpdateRequestModel body,
                           ApiCallback<MmbBooking> callback) {
        LoginHandler loginHandler = LoginHandler.getInstance();
        LoginHandler.AuthTokens authTokens = loginHandler.getAuthTokens(context);
        (loginHandler.isMember(context) && !authTokens.isIncomplete() ?
                RetrofitFactory.getMmbApi().create(com.jallenex.mobile.api.MmbBookingApi.class)
                        .updateSeat("v6UO",
                                CxUtils.getLocale(),
                                "",
                                authTokens.accessToken,
                                authTokens.idToken,
                                bookingRef,
                                body) :
                RetrofitFactory.getMmbApi().create(ManageBookingService.class)
                        .updateNonmemberSeat("v6UO",
                                CxUtils.getLocale(),
                                bookingRef,
                                "",
                                body))
        .enqueue(callback);
    }

    /**
     * Asks whether the booking may be cancelled; no request body is sent, only the reference and,
     * for members, the tokens.
     */
    public void loadCancelBookingStatus(final Context context,
                                        final String bookingRef,
                                        final ApiCallback<MmbCancelBookingModel> callback) {
        LoginHandler loginHandler = LoginHandler.getInstance();
        LoginHandler.AuthTokens authTokens = loginHandler.getAuthTokens(context);
        (loginHandler.isMember(context) && !authTokens.isIncomplete() ?
                RetrofitFactory.getMmbApi().create(com.jallenex.mobile.api.MmbBookingApi.class)
                        .canCancelBooking("v2",
                                CxUtils.getLocale(),
                                "",
                                authTokens.accessToken,
                                authTokens.idToken,
                                bookingRef) :
                RetrofitFactory.getMmbApi().create(ManageBookingService.class)
                        .canCancelNonmember("v2",
                                CxUtils.getLocale(),
                                bookingRef,
                                ""))
        .enqueue(callback);
    }

    /**
     * Submits the cancellation with the given body, using the same member or guest choice and
     * argument order as updateSeat.
     */
    public void cancelBooking(final Context context,
                              final String bookingRef,
                              final CancelBookingRequestBody body,
                              final ApiCallback<MmbCancelBookingModel> callback) {
        LoginHandler loginHandler = LoginHandler.getInstance();
        LoginHandler.AuthTokens authTokens = loginHandler.getAuthTokens(context);
        (loginHandler.isMember(context) && !authTokens.isIncomplete() ?
                RetrofitFactory.getMmbApi().create(com.jallenex.mobile.api.MmbBookingApi.class)
                        .cancelBooking("v2",
                                CxUtils.getLocale(),
                                "",
                                authTokens.accessToken,
                                authTokens.idToken,
                                bookingRef,
                                body) :
                RetrofitFactory.getMmbApi().create(ManageBookingService.class)
                        .cancelNonmemberBooking("v2",
                                CxUtils.getLocale(),
                                bookingRef,
                                "",
                                body))
        .enqueue(callback);
    }

    /**
     * Sends the allow flag as the consent choice for the booking. Here the guest call passes the
     * empty string before the booking reference, unlike the other guest calls, and the callback
     * typed for MmbCancelBookingModel is cast to Callback<RecordConsentResponseModel>.
     */
    public void recordConsent(Context context,
                              String bookingRef,
                              boolean allow,
                              final ApiCallback<MmbCancelBookingModel> callback) {
        LoginHandler loginHandler = LoginHandler.getInstance();
        LoginHandler.AuthTokens authTokens = loginHandler.getAuthTokens(context);
        (loginHandler.isMember(context) && !authTokens.isIncomplete() ?
                RetrofitFactory.getMmbApi().create(com.jallenex.mobile.api.MmbBookingApi.class)
                        .recordConsent("v2",
                                CxUtils.getLocale(),
                                "",
                                authTokens.accessToken,
                                authTokens.idToken,
                                bookingRef,
                                allow) :
                RetrofitFactory.getMmbApi().create(ManageBookingService.class)
                        .recordConsent("v2",
                                CxUtils.getLocale(),
                                "",
                                bookingRef,
                                allow))
        .enqueue((Callback<RecordConsentResponseModel>) (Callback) callback);
    }

    /**
     * Adds a booking for the signed-in member; the body alone identifies it, so no reference is
     * passed. For a guest or incomplete tokens the method returns without sending anything and the
     * callback is never invoked, so a caller waiting on it gets no reply.
     */
    public void addBooking(final Context context,
                           final MmbAddBookingRequestBody body,
                           final ApiCallback<MmbAddBookingResponseModel> callback) {
        LoginHandler loginHandler = LoginHandler.getInstance();
        LoginHandler.AuthTokens authTokens = loginHandler.getAuthTokens(context);
        // Only allow login user
        if (loginHandler.isMember(context) && !authTokens.isIncomplete()) {
            RetrofitFactory.getMmbApi().create(com.jallenex.mobile.api.MmbBookingApi.class)
                    .addBooking("v2",
                            CxUtils.getLocale(),
                            "",
                            authTokens.accessToken,
                            authTokens.idToken,
                            body)
                    .enqueue(callback);
        }
    }
}
