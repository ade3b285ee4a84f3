/*
 * Builds the booking-management calls. Each one carries the same user headers: x-mock-profile,
 * Authorization and Id-Token. Every call except the summary and add-booking calls also sends a
 * booking-token header, so the caller must hold that token before working on a single booking.
 * Replies are parsed into model objects by the client's converter. Requests use either typed
 * bodies that the converter serialises, or raw OkHttp bodies that the caller has already
 * serialised.
 */
package com.jallenex.mobile.api;

import com.jallenex.cxmobile.service.booking.dataModel.BookingSummary;
import com.jallenex.cxmobile.service.booking.dataModel.MmbBooking;
import com.jallenex.mobile.module.viewBooking.dataModel.CancelBookingRequestBody;
import com.jallenex.mobile.module.viewBooking.dataModel.DisruptionAcceptModel;
import com.jallenex.mobile.module.viewBooking.dataModel.DisruptionAcceptReBookRequestBody;
import com.jallenex.mobile.module.viewBooking.dataModel.MMBSeatUpdateRequestModel;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAddBookingRequestBody;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAddBookingResponseModel;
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
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MmbBookingApi {

    /**
     * The summary needs only the user tokens and no booking token, and the locale sits in the path
     * rather than in a query.
     */
    @GET("{apiVersion}/bookingSummary/{appLocale}")
    Call<BookingSummary> getBookingSummary(
            @Path("apiVersion") String apiVersion,
            @Path("appLocale") String appLocale,
            @Header("x-mock-profile") String mockServerDataPath,
            @Header("Authorization") String accessToken,
            @Header("Id-Token") String idToken);

    /**
     * No booking-token header is sent, so the booking to add is identified only through the typed
     * request body.
     */
    @POST("{apiVersion}/addBooking/{locale}")
    Call<MmbAddBookingResponseModel> addBooking(
            @Path("apiVersion") String apiVersion,
            @Path("locale") String locale,
            @Header("x-mock-profile") String mockServerDataPath,
            @Header("Authorization") String accessToken,
            @Header("Id-Token") String token,
            @Body MmbAddBookingRequestBody requestBody);

    /**
     * The check and the actual cancel parse into the same model type, so both replies can be read
     * by one piece of handling code.
     */
    @GET("{apiVersion}/can-cancel/{appLocale}")
    Call<MmbCancelBookingModel> canCancelBooking(
            @Path("apiVersion") String apiVersion,
            @Path("appLocale") String appLocale,
            @Header("x-mock-profile") String mockServerDataPath,
            @Header("Authorization") String accessToken,
            @Header("Id-Token") String idToken,
            @Header("booking-token") String bookingToken);

    @POST("{apiVersion}/cancel/{appLocale}")
    Call<MmbCancelBookingModel> cancelBooking(
            @Path("apiVersion") String apiVersion,
            @Path("appLocale") String appLocale,
            @Header("x-mock-profile") String mockServerDataPath,
            @Header("Authorization") String accessToken,
            @Header("Id-Token") String idToken,
            @Header("booking-token") String bookingToken,
            @Body CancelBookingRequestBody requestBody);

    /**
     * The header names are lower-case here. HTTP treats header names case-insensitively, so these
     * match the capitalised headers used by the other calls.
     */
    @POST("{apiVersion}/acceptReBooking/{locale}")
    Call<DisruptionAcceptModel> acceptReBooking(
            @Path("apiVersion") String apiVersion,
            @Path("locale") String locale,
            @Header("x-mock-profile") String mockServerDataPath,
            @Header("authorization") String accessToken,
            @Header("id-token") String idToken,
            @Header("booking-token") String bookingToken,
            @Body DisruptionAcceptReBookRequestBody requestBody);

    /**
     * Seat, passenger-info and meal updates all use PUT, and each returns the whole booking model
     * rather than a partial result.
     */
    @PUT("{apiVersion}/seat/{locale}")
    Call<MmbBooking> updateSeat(
            @Path("apiVersion") String apiVersion,
            @Path("locale") String locale,
            @Header("x-mock-profile") String mockServerDataPath,
            @Header("Authorization") String accessToken,
            @Header("Id-Token") String idToken,
            @Header("booking-token") String bookingToken,
            @Body MMBSeatUpdateRequestModel requestBody);

    @PUT("{apiVersion}/passenger-info/{locale}")
    Call<MmbBooking> updatePassengerInfo(
            @Path("apiVersion") String apiVersion,
            @Path("locale") String locale,
            @Header("x-mock-profile") String mockServerDataPath,
            @Header("authorization") String accessToken,
            @Header("id-token") String idToken,
            @Header("booking-token") String bookingToken,
            @Body MmbPaxInfoRequestModel requestBody);

    /**
     * This takes a raw OkHttp RequestBody, which Retrofit passes through unconverted, so the
     * caller must build and serialise the JSON itself.
     */
    @POST("{apiVersion}/seat-map/{locale}")
    Call<SeatMapModelV2> getSeatMapV2(
            @Path("apiVersion") String apiVersion, @Path("locale") String locale,
            @Header("x-mock-profile") String mockServerDataPath,
            @Header("Authorization") String accessToken,
            @Header("Id-Token") String idToken,
            @Header("booking-token") String bookingToken,
            @Body RequestBody requestBody);

    /**
     * Consent travels as a query flag on a POST with no body. A primitive boolean is written as
     * "true" or "false", so the flag can never be omitted.
     */
    @POST("{apiVersion}/record-consent/{locale}")
    Call<RecordConsentResponseModel> recordConsent(
            @Path("apiVersion") String apiVersion,
            @Path("locale") String locale,
            @Header("x-mock-profile") String mockServerDataPath,
            @Header("Authorization") String accessToken,
            @Header("Id-Token") String idToken,
            @Header("booking-token") String bookingToken,
            @Query("consentBoxCheck") boolean consentBoxCheck
    );

    /**
     * Retrofit rejects a null query map, or any null value inside it, with an
     * IllegalArgumentException when it builds the request. An empty map adds no query string.
     */
    @POST("{apiVersion}/bookingDetail/{appLocale}")
    Call<MmbBooking> getBookingDetail(
            @Path("apiVersion") String apiVersion,
            @Path("appLocale") String appLocale,
            @Body RequestBody body,
            @Header("x-mock-profile") String mockServerDataPath,
            @Header("Authorization") String accessToken,
            @Header("Id-Token") String idToken,
            @Header("booking-token") String bookingToken,
            @QueryMap Map<String, String> queryParams);

    /**
     * The meal change is sent as a raw body like the seat map, unlike the typed bodies used for
     * the seat and passenger updates.
     */
    @PUT("{apiVersion}/meal/{appLocale}")
    Call<MmbBooking> updateMeal(
            @Path("apiVersion") String apiVersion,
            @Path("appLocale") String appLocale,
            @Header("x-mock-profile") String mockServerDataPath,
            @Header("Authorization") String accessToken,
            @Header("Id-Token") String idToken,
            @Header("booking-token") String bookingToken,
            @Body RequestBody body);
}
