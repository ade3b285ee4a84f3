/*
 * Implements ProfileServiceClient by issuing member profile requests, with one enqueued call per
 * method and the typed result delivered to the caller's listener via CoreRetrofitApiCallback. Each
 * method builds a MemberApi service on its own base URL from ApiEndpoints and adds a
 * RefreshTokenInterceptor. It then forms a Bearer header from the current access token and sends
 * the id token where the endpoint takes one.
 */
package com.jallenex.cxmobile.cxServiceProfile.api

import android.content.Context

import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxauthsdk.interceptor.RefreshTokenInterceptor
import com.jallenex.cxmobile.cxServiceProfile.network.MemberApi
import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel
import com.jallenex.cxmobile.cxServiceProfile.dataModel.cobrandCard.CobrandCardRequestDataModel
import com.jallenex.cxmobile.cxServiceProfile.dataModel.cobrandCard.CobrandCardResponseDataModel
import com.jallenex.cxmobile.cxServiceProfile.dataModel.travelProfile.TravelProfile
import com.jallenex.cxmobile.cxServiceProfile.utils.ApiEndpoints
import com.jallenex.mobile.core.ApiServiceFactory
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback

object ProfileApi : ProfileServiceClient {
    private const val PROFILE_SERVICE_API_VERSION = "v2"
    private const val DEFAULT_APP_LOCALE = "en_HK"
    private const val DEFAULT_APP_LANG = "en"

    /**
     * Account detail comes from the member profile API URL. memberId and lang may be null and are
     * passed through unchanged, and no request id is sent.
     */
    override fun fetchAccountDetail(
        context: Context,
        memberId: String?,
        lang: String?,
        listener: CoreRetrofitApiCallback.OnActionHandleListener<AccountDetailModel>
    ) {
        val profileApi = ApiServiceFactory
            .createService(context, ApiEndpoints.getMemberProfileApiUrl(context), MemberApi::class.java)
            .addInterceptor(RefreshTokenInterceptor(context))
            .create()
        val refreshToken = StringBuilder().append("Bearer ").append(AuthHandler.getAuthState(context)?.accessToken).toString()
        // The call is kept in a local only so it can be enqueued. The method returns before any
        // response arrives.
        val callApi = profileApi.getAccountDetails(memberId, lang, refreshToken, AuthHandler.getAuthState(context)?.idToken)
        callApi.enqueue(CoreRetrofitApiCallback(context, listener))
    }

    override fun fetchTravelProfile(
        context: Context,
        memberId: String?,
        lang: String?,
        listener: CoreRetrofitApiCallback.OnActionHandleListener<TravelProfile>
    ) {
        // Travel profile uses the no-prefix profile mobile URL, a different base URL from the one
        // account detail uses.
        val profileApi = ApiServiceFactory
            .createService(context, ApiEndpoints.getProfileMobileUrlNoPrefix(context), MemberApi::class.java)
            .addInterceptor(RefreshTokenInterceptor(context))
            .create()

        val refreshToken = StringBuilder().append("Bearer ").append(AuthHandler.getAuthState(context)?.accessToken).toString()
        // The service takes the language before the member id
        profileApi.getTravelProfile(lang, memberId, refreshToken, AuthHandler.getAuthState(context)?.idToken).enqueue(
            CoreRetrofitApiCallback(context, listener)
        )
    }

    /**
     * Cobrand card info is fetched from the fallback member profile URL, and this is the only
     * method here that sends no id token.
     */
    override fun fetchCobrandCard(context: Context, memberId: String?, cobrandCardRequestDataModel: CobrandCardRequestDataModel?, listener: CoreRetrofitApiCallback.OnActionHandleListener<CobrandCardResponseDataModel>) {
        val api = ApiServiceFactory
            .createService(context,
                ApiEndpoints.getMemberProfileApiUrlFallback(context), MemberApi::class.java)
            .addInterceptor(RefreshTokenInterceptor(context))
            .create()
        val refreshToken = StringBuilder().append("Bearer ").append(AuthHandler.getAuthState(context)?.accessToken).toString()
        // Here the request id follows the bearer token in the argument list, the reverse of the
        // order used by the lounge pass calls.
        val requestId = ApiEndpoints.createIceMobRequestId(context)
        // The !! makes a null request model throw NullPointerException in the caller before
        // anything is enqueued, so the listener is not called in that case.
        api.fetchCobrandCardInfo(
            memberId,
            refreshToken,
            requestId,
            cobrandCardRequestDataModel!!
        ).enqueue(CoreRetrofitApiCallback(context, listener))
    }
}
