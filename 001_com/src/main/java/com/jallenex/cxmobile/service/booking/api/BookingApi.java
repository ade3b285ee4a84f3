package com.jallenex.cxmobile.service.booking.api;

import com.jallenex.cxmobile.service.booking.dataModel.BookingSummary;
import com.jallenex.mobile.olss.bookingService.dataModel.AddBookingResponseModel;
import com.jallenex.mobile.olss.bookingService.dataModel.CancelBookableUpgradeResponseModel;
import com.jallenex.mobile.olss.bookingService.dataModel.CancelDigitalVoucherUpgradeResponseModel;
import com.jallenex.mobile.olss.bookingService.dataModel.requestModel.CancelBookableUpgradeRequestModel;
import com.jallenex.mobile.olss.bookingService.dataModel.requestModel.CancelDigitalVoucherUpgradeRequestModel;
import com.jallenex.cxmobile.service.booking.dataModel.MmbBooking;

import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface BookingApi {

  /**
   * Summary is a GET with no body, authorised by the bearer and Id-Token headers.
   */
  @GET("{apiVersion}/bookingSummary/{appLocale}")
  Call<BookingSummary> fetchBookingSummary(
      @retrofit2.http.Path("apiVersion") String apiVersion,
      @retrofit2.http.Path("appLocale") String appLocale,
      @Header("x-mock-profile") String mockProfile,
      @Header("Authorization") String bearerToken,
      @Header("Id-Token") String idToken);

  /**
   * The Rx result is wrapped in Response, so status and headers stay readable alongside the
   * MmbBooking body.
   */
  @POST("{apiVersion}/bookingDetail/{appLocale}")
  Flowable<Response<MmbBooking>> fetchBookingDetailFullRx(
      @retrofit2.http.Path("apiVersion") String apiVersion,
      @retrofit2.http.Path("appLocale") String appLocale,
      @Body RequestBody requestBody,
      @Header("x-mock-profile") String mockProfile,
      @Header("Authorization") String bearerToken,
      @Header("Id-Token") String idToken,
      @Header("booking-token") String bookingToken,
      @QueryMap Map<String, String> mockHost);

  /**
   * Member counterpart of BookingDetailApi.fetchBookingDetail. It sends the same body and
   * booking-token plus Authorization and Id-Token, on a path without nonmember.
   */
  @POST("{apiVersion}/bookingDetail/{appLocale}")
  Call<MmbBooking> fetchBookingDetailFull(
      @retrofit2.http.Path("apiVersion") String apiVersion,
      @retrofit2.http.Path("appLocale") String appLocale,
      @Body RequestBody requestBody,
      @Header("x-mock-profile") String mockProfile,
      @Header("Authorization") String bearerToken,
      @Header("Id-Token") String idToken,
      @Header("booking-token") String bookingToken,
      @QueryMap Map<String, String> mockHost);

  /** A signed-in member adds a booking (reference with a passenger's names) to their account. */
  @POST("{apiVersion}/addBooking/{appLocale}")
  Call<AddBookingResponseModel> addBooking(
      @retrofit2.http.Path("apiVersion") String apiVersion,
      @retrofit2.http.Path("appLocale") String appLocale,
      @Header("Authorization") String bearerToken,
      @Body RequestBody requestBody);

  /** Cancels the bookable upgrades of a segment of the booking of this token. */
  @POST("{apiVersion}/cancelBookableUpgrade/{appLocale}")
  Call<CancelBookableUpgradeResponseModel> cancelBookableUpgrade(
      @retrofit2.http.Path("apiVersion") String apiVersion,
      @retrofit2.http.Path("appLocale") String appLocale,
      @Header("booking-token") String bookingToken,
      @Body CancelBookableUpgradeRequestModel requestBody);

  /** Cancels a passenger's digital voucher upgrade (its voucher entitlements) on the booking of this token. */
  @POST("{apiVersion}/cancelDigitalVoucherUpgrade/{appLocale}")
  Call<CancelDigitalVoucherUpgradeResponseModel> cancelDigitalVoucherUpgrade(
      @retrofit2.http.Path("apiVersion") String apiVersion,
      @retrofit2.http.Path("appLocale") String appLocale,
      @Header("booking-token") String bookingToken,
      @Body CancelDigitalVoucherUpgradeRequestModel requestBody);

  /** Sets passengers' meals on segments of the booking of this token (the legacy meal update's body); answers the booking. */
  @retrofit2.http.PUT("{apiVersion}/meal/{appLocale}")
  Call<MmbBooking> updateMeal(
      @retrofit2.http.Path("apiVersion") String apiVersion,
      @retrofit2.http.Path("appLocale") String appLocale,
      @Header("booking-token") String bookingToken,
      @Body RequestBody requestBody);

  /** The upgrade offers for a passenger on a segment of the booking of this token: the cabins above the booked one, each with its price. */
  @POST("{apiVersion}/upgradeOptions/{appLocale}")
  Call<com.google.gson.JsonObject> fetchUpgradeOptions(
      @retrofit2.http.Path("apiVersion") String apiVersion,
      @retrofit2.http.Path("appLocale") String appLocale,
      @Header("booking-token") String bookingToken,
      @Body RequestBody requestBody);

  /** Requests one upgrade offer (a cabin) for a passenger on a segment of the booking of this token. */
  @POST("{apiVersion}/upgradeOffer/{appLocale}")
  Call<com.google.gson.JsonObject> requestUpgradeOffer(
      @retrofit2.http.Path("apiVersion") String apiVersion,
      @retrofit2.http.Path("appLocale") String appLocale,
      @Header("booking-token") String bookingToken,
      @Body RequestBody requestBody);

  /** The boarding guide of the booking of this token (or of the reference and passenger names): its flights, deadlines, passengers and alerts. */
  @POST("{apiVersion}/boardingGuide/{appLocale}")
  Call<com.jallenex.mobile.olss.bookingService.dataModel.BoardingGuideResponseModel> fetchBoardingGuide(
      @retrofit2.http.Path("apiVersion") String apiVersion,
      @retrofit2.http.Path("appLocale") String appLocale,
      @Header("booking-token") String bookingToken,
      @Body com.jallenex.mobile.olss.bookingService.dataModel.requestModel.BoardingGuideRequestModel requestBody);
}
