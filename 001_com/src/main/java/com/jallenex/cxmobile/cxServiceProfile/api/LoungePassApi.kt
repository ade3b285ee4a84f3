/*
 * Starts lounge pass and benefit requests against the member's benefit services. Each is one
 * asynchronous call whose typed result reaches the caller's listener through
 * CoreRetrofitApiCallback. Every method takes the same path: build a fresh service on a base URL
 * from ApiEndpoints with a RefreshTokenInterceptor, form a Bearer header from the current access
 * token, pass the id token alongside, then enqueue. No state is kept between calls. The methods
 * differ only in base URL, whether a request id is made, path arguments and request body.
 */
package com.jallenex.cxmobile.cxServiceProfile.api

import android.content.Context

import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxauthsdk.interceptor.RefreshTokenInterceptor
import com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses.DeleteSharedLionRockLoungePassResponseDataModel
import com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses.LoungePassQRCodeRequestDataModel
import com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses.LoungePassQRCodeResponseDataModel
import com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses.LoungePassSharingRequestDataModel
import com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses.LoungePassSharingResponseDataModel
import com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses.LoungePassSummaryResponseDataModel
import com.jallenex.mobile.dataModel.userProfile.BenefitSummaryResponseDataModel
import com.jallenex.cxmobile.cxServiceProfile.network.LoungePassApi as LoungePassService
import com.jallenex.cxmobile.cxServiceProfile.utils.ApiEndpoints
import com.jallenex.mobile.core.ApiServiceFactory
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback

object LoungePassApi {

    const val DEFAULT_BENEFIT_API_VERSION = "v3"
    const val BENEFIT_API_LR_LOUNGE_PASS = "v3"

    /**
     * Each method returns as soon as the call is enqueued, and the listener is told of success or
     * failure later.
     */
    @JvmStatic
    fun fetchLoungePassSummary(context: Context, memberId: String?, listener: CoreRetrofitApiCallback.OnActionHandleListener<LoungePassSummaryResponseDataModel>) {
        // A new service is built on every call, and the interceptor is added in the chain before
        // create() builds the instance that makes the request.
        val loungePassApi = ApiServiceFactory
            .createService(context, ApiEndpoints.getBenefitMobileUrlNoPrefix(context), LoungePassService::class.java)
            .addInterceptor(RefreshTokenInterceptor(context))
            .create()

        // The request id is created for this call only and is passed ahead of the tokens in the
        // summary request.
        val requestId = ApiEndpoints.createIceMobRequestId(context)
        // Both tokens are read from AuthHandler at call time with separate getAuthState calls, so
        // nothing from an earlier request is reused.
        val refreshToken = StringBuilder().append("Bearer ").append(AuthHandler.getAuthState(context)?.accessToken).toString()
        loungePassApi.getLoungePassSummary(memberId, requestId, refreshToken, AuthHandler.getAuthState(context)?.idToken).enqueue(CoreRetrofitApiCallback(context, listener))
    }

    /**
     * Benefit summary uses the with-prefix benefit URL and creates no request id, so an empty
     * string fills that argument of getBenefitSummary.
     */
    @JvmStatic
    fun fetchBenefitSummary(context: Context,memberId: String?, listener: CoreRetrofitApiCallback.OnActionHandleListener<BenefitSummaryResponseDataModel>) {
        val loungePassApi = ApiServiceFactory
            .createService(context, ApiEndpoints.getBenefitMobileUrlWithPrefix(context), LoungePassService::class.java)
            .addInterceptor(RefreshTokenInterceptor(context))
            .create()
        val authorization = StringBuilder().append("Bearer ").append(AuthHandler.getAuthState(context)?.accessToken).toString()
        loungePassApi.getBenefitSummary(memberId, "", authorization, AuthHandler.getAuthState(context)?.idToken).enqueue(
            CoreRetrofitApiCallback(context, listener)
        )
    }

    /**
     * The QR code request posts the given model as the body to the plain benefit mobile URL, and a
     * null model is handed to the service unchanged.
     */
    @JvmStatic
    fun fetchLoungePassQrCode(context: Context, memberId: String?, loungePassQRCodeRequestDataModel: LoungePassQRCodeRequestDataModel?, listener: CoreRetrofitApiCallback.OnActionHandleListener<LoungePassQRCodeResponseDataModel>) {
        val loungePassApi = ApiServiceFactory
            .createService(context, ApiEndpoints.getBenefitMobileUrl(context), LoungePassService::class.java)
            .addInterceptor(RefreshTokenInterceptor(context))
            .create()

        val requestId = ApiEndpoints.createIceMobRequestId(context)
        val refreshToken = StringBuilder().append("Bearer ").append(AuthHandler.getAuthState(context)?.accessToken).toString()
        loungePassApi.postLoungePassQrCode(memberId, requestId, refreshToken, AuthHandler.getAuthState(context)?.idToken, loungePassQRCodeRequestDataModel).enqueue(
            CoreRetrofitApiCallback(context, listener)
        )
    }

    /**
     * Deletion goes to the benefit API URL rather than a mobile one, and the pass id and lang come
     * before the request id and tokens.
     */
    @JvmStatic
    fun deleteSharedLoungePass(context: Context, memberId: String?, loungePassId: String, lang: String, listener: CoreRetrofitApiCallback.OnActionHandleListener<DeleteSharedLionRockLoungePassResponseDataModel>) {
        val loungePassApi = ApiServiceFactory
            .createService(context, ApiEndpoints.getBenefitApiUrl(context), LoungePassService::class.java)
            .addInterceptor(RefreshTokenInterceptor(context))
            .create()

        val requestId = ApiEndpoints.createIceMobRequestId(context)
        val refreshToken = StringBuilder().append("Bearer ").append(AuthHandler.getAuthState(context)?.accessToken).toString()
        loungePassApi.deleteSharedLoungePass(memberId, loungePassId, lang, requestId, refreshToken, AuthHandler.getAuthState(context)?.idToken).enqueue(
            CoreRetrofitApiCallback(context, listener)
        )
    }

    /**
     * Sharing posts the sharing model to the getBenefitMobile base, a base URL that no other
     * method here uses.
     */
    @JvmStatic
    fun shareLoungePass(context: Context, memberId: String?, loungePassSharingRequestDataModel: LoungePassSharingRequestDataModel?, listener: CoreRetrofitApiCallback.OnActionHandleListener<LoungePassSharingResponseDataModel>) {
        val loungePassApi = ApiServiceFactory
            .createService(context, ApiEndpoints.getBenefitMobile(context), LoungePassService::class.java)
            .addInterceptor(RefreshTokenInterceptor(context))
            .create()

        val requestId = ApiEndpoints.createIceMobRequestId(context)
        val refreshToken = StringBuilder().append("Bearer ").append(AuthHandler.getAuthState(context)?.accessToken).toString()
    loungePassApi.postSharedLoungePass(memberId, requestId, refreshToken, AuthHandler.getAuthState(context)?.idToken, loungePassSharingRequestDataModel)
            .enqueue(CoreRetrofitApiCallback(context, listener))
    }


}
