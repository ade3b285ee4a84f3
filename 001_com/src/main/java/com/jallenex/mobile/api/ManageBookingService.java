/*
 * Declares the Retrofit endpoints for managing an existing booking: token checks, summaries,
 * booking detail, cancellation, rebooking, consent, passenger info, seats and meals. Every call
 * under the nonmember path identifies the booking through a booking-token header. The four
 * member-side seat and meal calls instead send mmbcookie with Authorization, and three of them
 * also send Id-Token. Several methods take an okhttp3 RequestBody that the caller builds, while
 * the rest use typed bodies serialized by the Retrofit converter. Paths name their locale segment
 * either locale or appLocale, but both are filled from a plain String. Retrofit binds each
 * argument by its annotation, so argument order matters only to callers.
 */
package com.jallenex.mobile.api;

import com.jallenex.cxmobile.service.booking.dataModel.MmbBooking;
import com.jallenex.mobile.dataModel.flightBooking.CheckTokenResponseModel;
import com.jallenex.mobile.dataModel.mmbHub.meal.MmbHubMealListModel;
import com.jallenex.mobile.dataModel.mmbHub.mealList.MealSelectionListModel;
import com.jallenex.mobile.dataModel.mmbHub.seat.MmbHubSeatListModel;
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapModel;
import com.jallenex.mobile.dataModel.viewBooking.ViewBookingModel;
import com.jallenex.mobile.module.viewBooking.dataModel.CancelBookingRequestBody;
import com.jallenex.mobile.module.viewBooking.dataModel.DisruptionAcceptModel;
import com.jallenex.mobile.module.viewBooking.dataModel.DisruptionAcceptReBookRequestBody;
import com.jallenex.mobile.module.viewBooking.dataModel.MMBSeatUpdateRequestModel;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbCancelBookingModel;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbPaxInfoRequestModel;
import com.jallenex.mobile.module.viewBooking.dataModel.RecordConsentResponseModel;
import com.jallenex.mobile.module.viewBooking.dataModel.SeatMapModelV2;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ManageBookingService {

    /**
     * A GET with no locale segment. The token pair is sent as the Authorization and Id-Token
     * headers, and the reply is converted into CheckTokenResponseModel.
     */
    @GET("{apiVersion}/member/token")
    Call<CheckTokenResponseModel> getMemberToken(@Path("apiVersion") String apiVersion,
                                                 @Header("Authorization")String tokenType,
                                                 @Header("Id-Token") String idToken,
                                                 @Header("x-mock-profile") String mockProfile);

    /**
     * Returns the same MmbCancelBookingModel type as canCancelNonmember, so one model reads both
     * the eligibility check and the cancellation result. A null cancel body makes Retrofit throw.
     */
    @POST("{apiVersion}/nonmember/cancel/{appLocale}")
    Call<MmbCancelBookingModel> cancelNonmemberBooking(@Path("apiVersion") String apiVersion,
                                                       @Path("appLocale") String appLocale,
                                                       @Header("booking-token") String bookingToken,
                                                       @Header("x-mock-profile") String mockProfile,
                                                       @Body CancelBookingRequestBody cancelBookingRequestBody);

    /**
     * The header parameters are declared in a different order from cancelNonmemberBooking. Because
     * all of them are Strings, a swapped argument compiles and only shows up in the request sent.
     */
    @POST("{apiVersion}/nonmember/acceptReBooking/{locale}")
    Call<DisruptionAcceptModel> acceptReBooking(@Path("apiVersion") String apiVersion,
                                                @Path("locale") String locale,
                                                @Header("x-mock-profile") String xMockProfile,
                                                @Header("booking-token") String bookingToken,
                                                @Body DisruptionAcceptReBookRequestBody body);

    /**
     * Sends a typed seat update and returns the whole updated MmbBooking rather than a seat-only
     * result.
     */
    @PUT("{apiVersion}/nonmember/seat/{locale}")
    Call<MmbBooking> updateNonmemberSeat(@Path("apiVersion") String apiVersion,
                                         @Path("locale") String locale,
                                         @Header("booking-token") String bookingToken,
                                         @Header("x-mock-profile") String mockProfile,
                                         @Body MMBSeatUpdateRequestModel body);
    /**
     * This is the only nonmember call that also sends authorization and id-token beside
     * booking-token. A null for either of those two headers is dropped, and the request still goes
     * out with the booking token.
     */
    @PUT("{apiVersion}/nonmember/passenger-info/{locale}")
    Call<MmbBooking> updatePassengerInfo(@Path("apiVersion") String apiVersion,
                                         @Path("locale") String locale,
                                         @Header("x-mock-profile") String xMockProfile,
                                         @Header("authorization") String tokenType,
                                         @Header("id-token") String idToken,
                                         @Header("booking-token") String bookingToken,
                                         @Body MmbPaxInfoRequestModel paxInfoRequestModel);

    /**
     * Posts to meal/list and returns MealSelectionListModel, while getMealOptions posts to
     * meal/{appLocale} and returns MmbHubMealListModel. The two paths differ only by the list
     * segment.
     */
    @POST("{apiVersion}/meal/list/{locale}")
    Call<MealSelectionListModel> getMealList(@Path("apiVersion") String apiVersion,
                                   @Path("locale") String locale,
                                   @Header("mmbcookie") String mmbCookie,
                                   @Header("x-mock-profile") String xMockProfile,
                                   @Header("Authorization") String tokenType,
                                   @Header("Id-Token") String idToken,
                                   @Body RequestBody requestData);
    /**
     * Of the four mmbcookie calls, this is the only one without x-mock-profile. It returns
     * SeatMapModel, whereas the nonmember seat-map call returns SeatMapModelV2.
     */
    @POST("{apiVersion}/seat-map/{locale}")
    Call<SeatMapModel> getSeatMap(@Path("apiVersion") String apiVersion,
                                  @Path("locale") String locale,
                                  @Header("mmbcookie") String mmbCookie,
                                  @Header("Authorization") String tokenType,
                                  @Header("Id-Token") String idToken,
                                  @Body RequestBody requestData);

    @POST("{apiVersion}/member/summary/{appLocale}")
    Call<ViewBookingModel> getMemberSummary(@Path("apiVersion") String apiVersion,
                                            @Path("appLocale") String appLocale,
                                            @Header("x-mock-profile") String xMockProfile,
                                            @Header("Authorization") String tokenType,
                                            @QueryMap Map<String, Object> queryParams);

    /**
     * Although the name starts with get, this is a PUT. It sends a body the caller builds and
     * returns the updated MmbBooking.
     */
    @PUT("{apiVersion}/nonmember/meal/{appLocale}")
    Call<MmbBooking> getNonmemberMeal(@Path("apiVersion") String apiVersion,
                            @Path("appLocale") String appLocale,
                            @Header("booking-token") String bookingToken,
                            @Header("x-mock-profile") String mockProfile,
                            @Body RequestBody requestBody);

    @POST("{apiVersion}/nonmember/record-consent/{locale}")
    Call<RecordConsentResponseModel> recordConsent(@Path("apiVersion") String apiVersion,
                                                   @Path("locale") String locale,
                                                   @Header("x-mock-profile") String xMockProfile,
                                                   @Header("booking-token") String bookingToken,
                                                   @Query("consentBoxCheck") boolean consentBoxCheck);

    /**
     * Combines a raw body, two headers and a query map in one POST. Here the body parameter comes
     * before the headers, unlike most methods in this interface.
     */
    @POST("{apiVersion}/nonmember/bookingDetail/{appLocale}")
    Call<MmbBooking> getNonmemberBookingDetail(@Path("apiVersion") String apiVersion,
                                               @Path("appLocale") String appLocale,
                                               @Body RequestBody requestBody,
                                               @Header("x-mock-profile") String xMockProfile,
                                               @Header("booking-token") String bookingToken,
                                               @QueryMap Map<String, String> queryParams);

    /**
     * A GET that carries only the booking token and version. Its result type matches the one
     * returned by cancelNonmemberBooking.
     */
    @GET("{apiVersion}/nonmember/can-cancel/{appLocale}")
    Call<MmbCancelBookingModel> canCancelNonmember(@Path("apiVersion") String apiVersion,
                                             @Path("appLocale") String appLocale,
                                             @Header("booking-token") String bookingToken,
                                             @Header("x-mock-profile") String mockProfile);

    /**
     * Uses the same header set as getMealList, with mmbcookie, x-mock-profile, Authorization and
     * Id-Token, plus a body the caller builds.
     */
    @POST("{apiVersion}/seat/{appLocale}")
    Call<MmbHubSeatListModel> getSeatList(@Path("apiVersion") String apiVersion,
                                          @Path("appLocale") String appLocale,
                                          @Header("mmbcookie") String mmbCookie,
                                          @Header("x-mock-profile") String xMockProfile,
                                          @Header("Authorization") String tokenType,
                                          @Header("Id-Token") String idToken,
                                          @Body RequestBody requestData);

    /**
     * Among the mmbcookie calls, this one omits the Id-Token header entirely, so only the
     * Authorization value reaches the server.
     */
    @POST("{apiVersion}/meal/{appLocale}")
    Call<MmbHubMealListModel> getMealOptions(@Path("apiVersion") String apiVersion,
                                             @Path("appLocale") String appLocale,
                                             @Header("mmbcookie") String mmbCookie,
                                             @Header("x-mock-profile") String xMockProfile,
                                             @Header("Authorization") String tokenType,
                                             @Body RequestBody requestData);

    /**
     * The header name comes from the annotation, booking-token, not from the parameter name
     * bokingToken. The response is read as SeatMapModelV2.
     */
    @POST("{apiVersion}/nonmember/seat-map/{locale}")
    Call<SeatMapModelV2> updateNonmemberSeatMap(@Path("apiVersion") String apiVersion,
                                                @Path("locale") String locale,
                                                @Header("booking-token") String bokingToken,
                                                @Header("x-mock-profile") String mockProfile,
                                                @Body RequestBody body);

    /**
     * Returns the same ViewBookingModel as getMemberSummary, but unlike it sends a body the caller
     * builds. The query map values must be non-null and are sent in string form.
     */
    @POST("{apiVersion}/summary/{appLocale}")
    Call<ViewBookingModel> getBookingSummary(@Path("apiVersion") String apiVersion,
                                              @Path("appLocale") String appLocale,
                                              @Body RequestBody requestBody,
                                              @Header("x-mock-profile") String xMockProfile,
                                              @Header("Authorization") String tokenType,
                                              @QueryMap Map<String, Object> queryParams);
  }
