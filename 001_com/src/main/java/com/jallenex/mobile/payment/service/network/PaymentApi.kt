/*
 * Each method returns a Retrofit Call that POSTs its RequestBody to a path relative to the base
 * URL. The locale fills the path, and apiVersion, X-source and the header map are sent as headers.
 * Payment info, pre-authorisation and validation each have a member variant that adds the member's
 * Authorization and idToken headers. Deleting a stored card exists only as a member call.
 */
package com.jallenex.mobile.payment.service.network

import com.jallenex.mobile.payment.service.dataModel.PaymentDeleteStoreCardResult
import com.jallenex.mobile.payment.service.dataModel.PaymentInfo
import com.jallenex.mobile.payment.service.dataModel.PaymentPreAuth
import com.jallenex.mobile.payment.service.dataModel.PaymentValidation
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The payment platform's calls (under payment-mobile/): payment options, pre-authorisation,
 * validation of the payment, deleting a stored card. Members send their tokens to the member paths.
 */
interface PaymentApi {
    /**
     * The body is a ready RequestBody, so the caller chooses its serialisation and content type.
     */
    @POST("payment-info/{locale}")
    fun getPaymentInfo(
        @Header("apiVersion") apiVersion: String, @Path("locale") locale: String, @Header("X-source") source: String,
        @HeaderMap headers: Map<String, String?>, @Body body: RequestBody
    ): Call<PaymentInfo>

    /**
     * Only here may idToken be null, and Retrofit then leaves that header out; the other member
     * calls need a non-null token.
     */
    @POST("member/payment-info/{locale}")
    fun getMemberPaymentInfo(
        @Header("apiVersion") apiVersion: String, @Path("locale") locale: String, @Header("X-source") source: String,
        @Header("Authorization") authorization: String, @Header("idToken") idToken: String?,
        @HeaderMap headers: Map<String, String?>, @Body body: RequestBody
    ): Call<PaymentInfo>

    @POST("pre-authorisation/{locale}")
    fun preAuthorizePayment(
        @Header("apiVersion") apiVersion: String, @Path("locale") locale: String, @Header("X-source") source: String,
        @HeaderMap headers: Map<String, String?>, @Body body: RequestBody
    ): Call<PaymentPreAuth>

    @POST("member/pre-authorisation/{locale}")
    fun preAuthorizeMemberPayment(
        @Header("apiVersion") apiVersion: String, @Path("locale") locale: String, @Header("X-source") source: String,
        @Header("Authorization") authorization: String, @Header("idToken") idToken: String,
        @HeaderMap headers: Map<String, String?>, @Body body: RequestBody
    ): Call<PaymentPreAuth>

    /**
     * Both validation calls send X-mockScenarios; AdyenPaymentHelper passes "" when the order has
     * no channel.
     */
    @POST("validation/{locale}")
    fun validatePayment(
        @Header("apiVersion") apiVersion: String, @Path("locale") locale: String, @Header("X-source") source: String,
        @Header("X-mockScenarios") mockScenarios: String, @HeaderMap headers: Map<String, String?>, @Body body: RequestBody
    ): Call<PaymentValidation>

    @POST("member/validation/{locale}")
    fun validateMemberPayment(
        @Header("apiVersion") apiVersion: String, @Path("locale") locale: String, @Header("X-source") source: String,
        @Header("X-mockScenarios") mockScenarios: String, @Header("Authorization") authorization: String,
        @Header("idToken") idToken: String, @HeaderMap headers: Map<String, String?>, @Body body: RequestBody
    ): Call<PaymentValidation>

    /**
     * A successful HTTP answer can still carry success false; only that field says whether the
     * card was deleted.
     */
    @POST("member/stored-card/deletion/{locale}")
    fun deleteStoredCard(
        @Header("apiVersion") apiVersion: String, @Path("locale") locale: String, @Header("X-source") source: String,
        @Header("Authorization") authorization: String, @Header("idToken") idToken: String,
        @HeaderMap headers: Map<String, String?>, @Body body: RequestBody
    ): Call<PaymentDeleteStoreCardResult>
}
