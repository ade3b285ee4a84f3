/*
 * Declares Retrofit endpoints for nonmember booking detail: one POST path exposed both as an
 * RxJava Flowable and as a Call, plus a PUT that updates passenger info. Each takes the API
 * version and locale as path segments and the booking token as a header.
 */
package com.jallenex.cxmobile.service.booking.api;

import com.jallenex.cxmobile.service.booking.dataModel.MmbBooking;

import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface BookingDetailApi {

  /**
   * Emits the parsed booking through a Flowable; sends the mock-profile header and adds each
   * mockHost entry as a query parameter, while Retrofit leaves out any header whose value is null.
   */
  @POST("{apiVersion}/nonmember/bookingDetail/{appLocale}")
  Flowable<MmbBooking>
      fetchBookingDetailRx(
          @retrofit2.http.Path("apiVersion") String apiVersion,
          @retrofit2.http.Path("appLocale") String appLocale,
          @Body RequestBody requestBody,
          @Header("x-mock-profile") String mockProfile,
          @Header("booking-token") String bookingToken,
          @QueryMap Map<String, String> mockHost);

  /**
   * Same request as a Call, which the caller must execute or enqueue itself.
   */
  @POST("{apiVersion}/nonmember/bookingDetail/{appLocale}")
  Call<MmbBooking> fetchBookingDetail(
      @retrofit2.http.Path("apiVersion") String apiVersion,
      @retrofit2.http.Path("appLocale") String appLocale,
      @Body RequestBody requestBody,
      @Header("x-mock-profile") String mockProfile,
      @Header("booking-token") String bookingToken,
      @QueryMap Map<String, String> mockHost);

  /** A guest's change to one passenger of the booking of this token (its frequent-flyer membership): answers the updated booking. */
  @PUT("{apiVersion}/nonmember/passenger-info/{appLocale}")
  Call<MmbBooking> updatePassengerInfo(
      @retrofit2.http.Path("apiVersion") String apiVersion,
      @retrofit2.http.Path("appLocale") String appLocale,
      @Header("booking-token") String bookingToken,
      @Body RequestBody requestBody);
}
