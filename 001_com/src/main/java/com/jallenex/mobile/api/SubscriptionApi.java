/*
 * Builds the push-subscription calls: status lookups, subscription updates, unsubscribing, code
 * request and check, member linking and device-token refresh. Every call passes appName as a query
 * parameter, and every reply is a raw ResponseBody that the caller parses. registerDevice and
 * unregisterDevice build exactly the same requests as requestOtp and verifySubscription.
 */
package com.jallenex.mobile.api;

import okhttp3.ResponseBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SubscriptionApi {

    /**
     * This looks up status with a GET that has identifiers in the query; fetchPushStatus instead
     * POSTs a body to a locale path.
     */
    @GET("{apiVersion}/subscription/status")
    Call<ResponseBody> getSubscriptionStatus(
            @Path("apiVersion") String apiVersion,
            @Query("appName") String appName,
            @Query("applicationUUID") String uuid);

    /**
     * Null topics or mode values are dropped from the URL, because Retrofit skips null query
     * values.
     */
    @PUT("{apiVersion}/subscription/unsubscribe")
    Call<ResponseBody> unsubscribe(
            @Path("apiVersion") String apiVersion,
            @Query("appName") String appName,
            @Query("applicationUUID") String uuid,
            @Query("topics") String topics,
            @Query("mode") String mode);

    /**
     * Topics travel as a query value while the other details go in the body.
     */
    @PUT("{apiVersion}/subscription/update/{locale}")
    Call<ResponseBody> updateSubscription(
            @Path("apiVersion") String apiVersion,
            @Path("locale") String locale,
            @Query("appName") String appName,
            @Query("topics") String topics,
            @Body RequestBody body);

    @POST("{apiVersion}/subscription/member/{locale}")
    Call<ResponseBody> linkMemberSubscription(
            @Path("apiVersion") String apiVersion,
            @Path("locale") String locale,
            @Query("appName") String appName,
            @Body RequestBody body);

    /**
     * registerDevice below sends the same method, path, query and body slot, so the two methods
     * produce identical requests.
     */
    @POST("{apiVersion}/subscription/requestOTP/{locale}")
    Call<ResponseBody> requestOtp(
            @Path("apiVersion") String apiVersion,
            @Path("locale") String locale,
            @Query("appName") String appName,
            @Body RequestBody body);

    /**
     * unregisterDevice below matches this request exactly.
     */
    @POST("{apiVersion}/subscription/verify/{locale}")
    Call<ResponseBody> verifySubscription(
            @Path("apiVersion") String apiVersion,
            @Path("locale") String locale,
            @Query("appName") String appName,
            @Body RequestBody body);

    /** The phone form's code request (PushNotificationApi.registerDevice): the first commit's requestOtp path. */
    @POST("{apiVersion}/subscription/requestOTP/{locale}")
    Call<ResponseBody> registerDevice(
            @Path("apiVersion") String apiVersion,
            @Path("locale") String locale,
            @Query("appName") String appName,
            @Body RequestBody body);

    /** The code check (PushNotificationApi.unregisterDevice, with the code): the first commit's verifySubscription path. */
    @POST("{apiVersion}/subscription/verify/{locale}")
    Call<ResponseBody> unregisterDevice(
            @Path("apiVersion") String apiVersion,
            @Path("locale") String locale,
            @Query("appName") String appName,
            @Body RequestBody body);

    @POST("{apiVersion}/subscription/status/{locale}")
    Call<ResponseBody> fetchPushStatus(
            @Path("apiVersion") String apiVersion,
            @Path("locale") String locale,
            @Query("appName") String appName,
            @Body RequestBody body);

    /** The body names the old token; the new one goes as the deviceToken header. */
    @PUT("{apiVersion}/subscription/token/{locale}")
    Call<ResponseBody> updateFcmToken(
            @Path("apiVersion") String apiVersion,
            @Path("locale") String locale,
            @Query("appName") String appName,
            @Header("deviceToken") String deviceToken,
            @Body RequestBody body);

}
