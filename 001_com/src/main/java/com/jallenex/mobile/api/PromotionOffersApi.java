/*
 * Fetches a promotion offer and its fares by promotion code, and posts a request for booking
 * reminders. The two offer calls share one path prefix and parse into typed models. The reminder
 * call sends a raw body and receives a list of reminders.
 */
package com.jallenex.mobile.api;

import com.jallenex.mobile.dataModel.common.BFFPromotionOfferFareDetailItemsModel;
import com.jallenex.mobile.dataModel.common.BFFPromotionOfferItemModel;
import com.jallenex.mobile.dataModel.offerDetail.PromotionOffersFareRequest;
import com.jallenex.cxmobile.service.booking.dataModel.olci.BookingReminderResponseModel;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PromotionOffersApi {
    /**
     * The promotion code is a path segment, so Retrofit URL-encodes it and throws if it is null.
     */
    @GET("{apiVersion}/promotion-offers/{locale}/{promotionCode}")
    Call<BFFPromotionOfferItemModel> getPromotionOffer(
            @Header("x-mock-profile") String mockServerDataPath,
            @Path("apiVersion") String apiVersion,
            @Path("locale") String locale,
            @Path("promotionCode") String promotionCode);

    /**
     * The fare request object is serialised into the body by the client's converter.
     */
    @POST("{apiVersion}/promotion-offers/{locale}/{promotionCode}/fare")
    Call<BFFPromotionOfferFareDetailItemsModel> getPromotionOfferFare(
            @Header("x-mock-profile") String mockServerDataPath,
            @Path("apiVersion") String apiVersion,
            @Path("locale") String locale,
            @Path("promotionCode") String promotionCode,
            @Body PromotionOffersFareRequest promotionOffersFareRequest);

    /**
     * A null screenSize is left out of the URL, because Retrofit skips null query values.
     */
    @POST("{apiVersion}/booking-reminder/{locale}")
    Call<List<BookingReminderResponseModel>> getBookingReminders(
            @Path("apiVersion") String apiVersion,
            @Path("locale") String locale,
            @Query("screenSize") String screenSize,
            @Body RequestBody queryBody);
}
