/*
 * Declares Retrofit calls for Olci summaries and passengers: a member summary, a nonmember summary
 * and a passenger PUT. All take the API version and locale as path segments and return Calls that
 * the caller runs.
 */
package com.jallenex.cxmobile.service.booking.api;

import com.jallenex.cxmobile.service.booking.dataModel.olci.OlciPassengerModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.OlciSummaryModel;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface OlciApi {

  /**
   * Member variant: sends the bearer and ID tokens as headers alongside the request body.
   */
  @POST("{apiVersion}/member/summary/{locale}")
  Call<OlciSummaryModel>
      fetchMemberSummary(
          @retrofit2.http.Path("apiVersion") String apiVersion,
          @retrofit2.http.Path("locale") String appLocale,
          @Header("Authorization") String bearerToken,
          @Header("Id-Token") String idToken,
          @Body RequestBody requestBody,
          @Header("x-mock-profile") String mockProfile);

  /**
   * Nonmember variant carries no Authorization or Id-Token header, only the body and the
   * mock-profile header.
   */
  @POST("{apiVersion}/nonmember/summary/{locale}")
  Call<OlciSummaryModel>
      fetchNonmemberSummary(
          @retrofit2.http.Path("apiVersion") String apiVersion,
          @retrofit2.http.Path("locale") String appLocale,
          @Body RequestBody requestBody,
          @Header("x-mock-profile") String mockProfile);

  /**
   * Sends the olciCookie header with the body; Retrofit leaves out a header whose value is null.
   */
  @PUT("{apiVersion}/passenger/{locale}")
  Call<OlciPassengerModel>
      fetchOlciPassenger(
          @retrofit2.http.Path("apiVersion") String apiVersion,
          @retrofit2.http.Path("locale") String appLocale,
          @Header("x-mock-profile") String mockProfile,
          @Header("olciCookie") String olciCookie,
          @Body RequestBody requestBody);
}
