/*
 * Builds the check-in service calls. Every call sends an x-mock-profile header and a raw OkHttp
 * RequestBody, which the caller serialises. Most calls also carry a session value in an olciCookie
 * header. Five calls carry no cookie: the member and non-member summaries, staff confirmation, the
 * Android boarding passes and the deep-link info; of these, the member summary sends user tokens
 * instead. Some replies are parsed into models, while seat selection, frequent-flyer and
 * travel-document updates return the raw reply.
 */
package com.jallenex.mobile.api;

import com.jallenex.mobile.dataModel.common.CxBaseDataModel;
import com.jallenex.mobile.dataModel.mbp.GooglePayBoardingPassesResponseBody;
import com.jallenex.mobile.dataModel.mbp.MbpApiResponseModel;
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapModel;
import com.jallenex.mobile.dataModel.olci.OCCIDeepLinkInfo;
import com.jallenex.mobile.dataModel.olci.acceptance.OlciAcceptanceModel;
import com.jallenex.mobile.dataModel.olci.checkInResponse.CancelCheckInResponse;
import com.jallenex.mobile.dataModel.olci.passenger.OlciPassengerModel;
import com.jallenex.mobile.dataModel.viewBooking.ViewBookingModel;

import okhttp3.ResponseBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface OlciApi {
    /**
     * Passengers are fetched with a PUT that has a body, and the reply uses the same model type as
     * changeSeat and updateTicket.
     */
    @PUT("{apiVersion}/passenger/{locale}")
    Call<OlciPassengerModel> getOlciPassenger(
            @Path("apiVersion") String apiVersion,
            @Path("locale") String locale,
            @Header("x-mock-profile") String mockServerDataPath,
            @Header("olciCookie") String olciCookie,
            @Body RequestBody body);

    /**
     * A header parameter may come after the body because Retrofit binds arguments by annotation,
     * not by position, so this order does not change the request.
     */
    @POST("{apiVersion}/member/summary/{locale}")
    Call<ViewBookingModel> getMemberSummary(
            @Path("apiVersion") String apiVersion,
            @Path("locale") String locale,
            @Header("Authorization") String authorization,
            @Header("Id-Token") String idToken,
            @Body RequestBody body,
            @Header("x-mock-profile") String mockServerDataPath);

    @POST("{apiVersion}/android-boarding-passes/{locale}")
    Call<GooglePayBoardingPassesResponseBody> getAndroidBoardingPasses(
            @Path("apiVersion") String apiVersion,
            @Path("locale") String locale,
            @Header("x-mock-profile") String mockServerDataPath,
            @Body RequestBody body);

    /**
     * The path holds only the version segment and no locale, and no cookie or user token is sent.
     */
    @POST("{apiVersion}/one-click-check-in/deeplink-info")
    Call<OCCIDeepLinkInfo> getDeepLinkInfo(
            @Path("apiVersion") String apiVersion,
            @Header("x-mock-profile") String mockServerDataPath,
            @Body RequestBody body);

    @POST("{apiVersion}/nonmember/summary/{locale}")
    Call<ViewBookingModel> getNonmemberSummary(
            @Path("apiVersion") String apiVersion,
            @Path("locale") String locale,
            @Body RequestBody body,
            @Header("x-mock-profile") String mockServerDataPath);

    @POST("{apiVersion}/mbp/email/{locale}")
    Call<CxBaseDataModel> sendMbpEmail(
            @Path("apiVersion") String apiVersion,
            @Path("locale") String locale,
            @Header("x-mock-profile") String mockServerDataPath,
            @Header("olciCookie") String olciCookie,
            @Body RequestBody body);

    @PUT("{apiVersion}/seat")
    Call<ResponseBody> updateSeatSelection(
            @Path("apiVersion") String apiVersion,
            @Header("x-mock-profile") String mockServerDataPath,
            @Header("olciCookie") String olciCookie,
            @Body RequestBody body);

    /**
     * Staff confirmation sends no cookie, yet it parses into the same acceptance model as
     * submitAcceptance.
     */
    @POST("{apiVersion}/staff/confirmation/{locale}")
    Call<OlciAcceptanceModel> getStaffConfirmation(
            @Path("apiVersion") String apiVersion,
            @Path("locale") String locale,
            @Body RequestBody body,
            @Header("x-mock-profile") String mockServerDataPath);

    @PUT("{apiVersion}/ffp/{locale}")
    Call<ResponseBody> updateFrequentFlyer(
            @Path("apiVersion") String apiVersion,
            @Path("locale") String locale,
            @Header("olciCookie") String olciCookie,
            @Header("x-mock-profile") String mockServerDataPath,
            @Body RequestBody body);

    /**
     * There is no locale segment here, unlike the boarding-pass and acceptance calls.
     */
    @POST("{apiVersion}/seat-map")
    Call<SeatMapModel> getSeatMap(
            @Path("apiVersion") String apiVersion,
            @Header("x-mock-profile") String mockServerDataPath,
            @Header("olciCookie") String olciCookie,
            @Body RequestBody body);

    @POST("{apiVersion}/boardingpass/mobile/{locale}")
    Call<MbpApiResponseModel> getMobileBoardingPass(
            @Path("apiVersion") String apiVersion,
            @Path("locale") String locale,
            @Header("x-mock-profile") String mockServerDataPath,
            @Header("olciCookie") String olciCookie,
            @Body RequestBody body);

    /**
     * Unlike updateSeatSelection, which returns a raw reply, a seat change comes back as the full
     * passenger model.
     */
    @PUT("{apiVersion}/seat-change")
    Call<OlciPassengerModel> changeSeat(
            @Path("apiVersion") String apiVersion,
            @Header("x-mock-profile") String mockServerDataPath,
            @Header("olciCookie") String olciCookie,
            @Body RequestBody body);

    @PUT("{apiVersion}/ticket/{locale}")
    Call<OlciPassengerModel> updateTicket(@Path("apiVersion") String apiVersion,
                                          @Path("locale") String locale,
                                          @Header("x-mock-profile") String mockServerDataPath,
                                          @Header("olciCookie") String olciCookie,
                                          @Body RequestBody body);

    /**
     * The header comes first and is named olcicookie in lower case. Neither the argument position
     * nor the name's case changes what the server receives, because HTTP header names are
     * case-insensitive.
     */
    @PUT("{apiVersion}/cancel/{locale}")
    Call<CancelCheckInResponse> cancelCheckIn(@Header("x-mock-profile") String mockServerDataPath,
                                              @Path("apiVersion") String apiVersion,
                                              @Path("locale") String locale,
                                              @Header("olcicookie") String olciCookie,
                                              @Body RequestBody body);

    /**
     * This shares its reply model with getMobileBoardingPass; only the path differs.
     */
    @POST("{apiVersion}/mbp/{locale}")
    Call<MbpApiResponseModel> getMbp(
            @Path("apiVersion") String apiVersion,
            @Path("locale") String locale,
            @Header("x-mock-profile") String mockServerDataPath,
            @Header("olciCookie") String olciCookie,
            @Body RequestBody body);

    /**
     * This is sent as a PUT and is the only call here that carries both the cookie and an
     * Authorization header.
     */
    @PUT("{apiVersion}/consent-info")
    Call<CxBaseDataModel> getConsentInfo(
            @Path("apiVersion") String apiVersion,
            @Header("x-mock-profile") String mockServerDataPath,
            @Header("olcicookie") String olciCookie,
            @Header("Authorization") String authorization,
            @Body RequestBody body);

    /**
     * The SMS and email sends both reply with the base data model.
     */
    @POST("{apiVersion}/mbp/sms/{locale}")
    Call<CxBaseDataModel> sendMbpSms(
            @Path("apiVersion") String apiVersion,
            @Path("locale") String locale,
            @Header("x-mock-profile") String mockServerDataPath,
            @Header("olciCookie") String olciCookie,
            @Body RequestBody body);

    @PUT("{apiVersion}/acceptance/{locale}")
    Call<OlciAcceptanceModel> submitAcceptance(
            @Path("apiVersion") String apiVersion,
            @Path("locale") String locale,
            @Header("x-mock-profile") String mockServerDataPath,
            @Header("olciCookie") String olciCookie,
            @Body RequestBody body);

    @PUT("{apiVersion}/traveldoc/{locale}")
    Call<ResponseBody> updateTravelDoc(
            @Path("apiVersion") String apiVersion,
            @Path("locale") String locale,
            @Header("olciCookie") String olciCookie,
            @Header("x-mock-profile") String mockServerDataPath,
            @Body RequestBody body);
}
