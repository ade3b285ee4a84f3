/*
 * Sends the four payment calls (info, pre-authorization, validation and stored-card deletion) to
 * the payment backend and reports results through an OnActionHandleListener wrapped in
 * CoreRetrofitApiCallback. Each call builds a screenSize header and a JSON body, then creates a
 * fresh service from PaymentApiFactory at the payment base URL. The first three call
 * resolveAuthState and pick either a member endpoint with Bearer and id tokens or a guest endpoint
 * without them. deleteStoredCard instead uses tokens given by the caller. enqueue makes every call
 * asynchronous, so each method returns before any response arrives.
 */
package com.jallenex.mobile.payment.service.api

import android.content.Context
import android.text.TextUtils

import androidx.collection.ArrayMap

import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxauthsdk.interceptor.RefreshTokenInterceptor
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback.OnActionHandleListener
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.core.utils.user.UserSessionManager
import com.jallenex.mobile.payment.service.network.PaymentApi
import com.jallenex.mobile.payment.service.dataModel.PaymentDeleteStoreCardResult
import com.jallenex.mobile.payment.service.dataModel.PaymentDeleteStoredCardRequest
import com.jallenex.mobile.payment.service.dataModel.PaymentInfo
import com.jallenex.mobile.payment.service.dataModel.PaymentInfoRequest
import com.jallenex.mobile.payment.service.dataModel.PaymentPreAuth
import com.jallenex.mobile.payment.service.dataModel.PaymentPreAuthRequest
import com.jallenex.mobile.payment.service.dataModel.PaymentValidation
import com.jallenex.mobile.payment.service.dataModel.PaymentValidationRequest
import com.google.gson.Gson

import net.openid.appauth.AuthState

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

object PaymentRequests {

    // A member counts as authenticated only when both tokens are present.
    private fun resolveAuthState(context: Context): Pair<Boolean, AuthState?> {
        // Non-members skip the token lookup entirely, so authState is null and hasAuth is false.
        val isMember = UserSessionManager.isMember(context)
        val authState = if (isMember) positiveAuthState(context) else null
        val hasAuth = isMember && authState != null
        return Pair(hasAuth, authState)
    }

    /**
     * Returns the stored AuthState only when it exists and both accessToken and idToken are
     * non-empty; an empty string counts the same as null, so a state with only one token yields
     * null.
     */
    private fun positiveAuthState(context: Context): AuthState? {
        val authState = AuthHandler.getAuthState(context)
        return if (authState != null &&
            !TextUtils.isEmpty(authState.accessToken) &&
            !TextUtils.isEmpty(authState.idToken)
        ) {
            authState
        } else {
            null
        }
    }

    /**
     * The apiVersion string and the app locale from AppSettingUtils are passed to every endpoint
     * ahead of the headers and body.
     */
    @JvmStatic
    fun getPaymentInfo(
        context: Context,
        request: PaymentInfoRequest,
        apiVersion: String,
        listener: OnActionHandleListener<PaymentInfo>
    ) {
        val header = hashMapOf<String, String?>()
        header["screenSize"] = AppSettingUtils.getDensityName(context)
        // Unlike the other requests, this body is assembled field by field from the request rather
        // than serialized whole with Gson, so only these six fields are sent.
        val body = ArrayMap<String, String?>()
        body["market"] = request.market
        body["brand"] = request.brand
        body["currency"] = request.currency
        body["memberId"] = request.memberId
        body["applicationPaymentCode"] = request.applicationPaymentCode
        body["applicationCode"] = request.applicationCode
        val requestBody = JSONObject(body as Map<*, *>).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val (hasAuth, authState) = resolveAuthState(context)
        // When hasAuth is true, authState has passed positiveAuthState, so the safe calls below
        // yield real tokens and the header never reads Bearer null here.
        if (hasAuth) {
            PaymentApiFactory.createService(context, PaymentBaseUrl.getPaymentBaseUrl(context), PaymentApi::class.java)
                .addInterceptor(RefreshTokenInterceptor(context)).create()
                .getMemberPaymentInfo(apiVersion, AppSettingUtils.getAppLocale(context), "", "Bearer ${authState?.accessToken}", authState?.idToken, header, requestBody)
                .enqueue(CoreRetrofitApiCallback(context, listener))
        } else {
            // On the guest path the base URL and headers are the same, but the guest endpoint
            // takes no token arguments and no extra interceptor is added here.
            PaymentApiFactory.createService(context, PaymentBaseUrl.getPaymentBaseUrl(context), PaymentApi::class.java).create()
                .getPaymentInfo(apiVersion, AppSettingUtils.getAppLocale(context), "", header, requestBody)
                .enqueue(CoreRetrofitApiCallback(context,listener))
        }
    }

    @JvmStatic
    fun preAuthorizePayment(
        context: Context,
        request: PaymentPreAuthRequest,
        apiVersion: String,
        listener: OnActionHandleListener<PaymentPreAuth>,
    ) {
        val header = hashMapOf<String, String?>()
        header["screenSize"] = AppSettingUtils.getDensityName(context)
        // Gson serializes the whole request object, so every field it maps goes into the body.
        val requestBody = Gson().toJson(request).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val (hasAuth, authState) = resolveAuthState(context)
        // The id token falls back to an empty string below, though on this branch
        // positiveAuthState has already ruled out an empty or missing one.
        if (hasAuth) {
            PaymentApiFactory.createService(context, PaymentBaseUrl.getPaymentBaseUrl(context), PaymentApi::class.java)
                .addInterceptor(RefreshTokenInterceptor(context)).create()
                .preAuthorizeMemberPayment(apiVersion, AppSettingUtils.getAppLocale(context), "", "Bearer ${authState?.accessToken}", authState?.idToken ?: "", header, requestBody)
                .enqueue(CoreRetrofitApiCallback(context, listener))
        } else {
            PaymentApiFactory.createService(context, PaymentBaseUrl.getPaymentBaseUrl(context), PaymentApi::class.java).create()
                .preAuthorizePayment(apiVersion, AppSettingUtils.getAppLocale(context), "", header, requestBody)
                .enqueue(CoreRetrofitApiCallback(context, listener))
        }
    }

    /**
     * ndcXMockSenarios is forwarded unchanged to whichever endpoint is chosen, and on the member
     * path it sits just before the token arguments.
     */
    @JvmStatic
    fun validatePayment(
        context: Context,
        request: PaymentValidationRequest,
        apiVersion: String,
        listener: OnActionHandleListener<PaymentValidation>,
        ndcXMockSenarios: String
    ) {
        val header = hashMapOf<String, String?>()
        header["screenSize"] = AppSettingUtils.getDensityName(context)
        val requestBody = Gson().toJson(request).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val (hasAuth, authState) = resolveAuthState(context)
        // This uses the same member-or-guest split as preAuthorizePayment, with the same token
        // handling.
        if (hasAuth) {
            PaymentApiFactory.createService(context, PaymentBaseUrl.getPaymentBaseUrl(context), PaymentApi::class.java)
                .addInterceptor(RefreshTokenInterceptor(context)).create()
                .validateMemberPayment(apiVersion, AppSettingUtils.getAppLocale(context), "", ndcXMockSenarios, "Bearer ${authState?.accessToken}", authState?.idToken ?: "", header, requestBody)
                .enqueue(CoreRetrofitApiCallback(context, listener))
        } else {
            PaymentApiFactory.createService(context, PaymentBaseUrl.getPaymentBaseUrl(context), PaymentApi::class.java).create()
                .validatePayment(apiVersion, AppSettingUtils.getAppLocale(context), "", ndcXMockSenarios, header, requestBody)
                .enqueue(CoreRetrofitApiCallback(context, listener))
        }
    }

    /**
     * Unlike the methods above, this method does no auth-state lookup: the caller's tokens are
     * sent as given, always to the single deleteStoredCard endpoint.
     */
    @JvmStatic
    fun deleteStoredCard(
        context: Context,
        request: PaymentDeleteStoredCardRequest,
        accessToken: String?,
        idToken: String?,
        apiVersion: String,
        listener: OnActionHandleListener<PaymentDeleteStoreCardResult>,
    ) {
        val header = hashMapOf<String, String?>()
        header["screenSize"] = AppSettingUtils.getDensityName(context)
        val requestBody = Gson().toJson(request).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // A null accessToken is rendered by the string template as the text null after Bearer, and
        // a null idToken becomes an empty string.
        PaymentApiFactory.createService(context, PaymentBaseUrl.getPaymentBaseUrl(context), PaymentApi::class.java).create()
            .deleteStoredCard(apiVersion, AppSettingUtils.getAppLocale(context), "", "Bearer $accessToken", idToken ?: "", header, requestBody)
            .enqueue(CoreRetrofitApiCallback(context, listener))
    }

}
