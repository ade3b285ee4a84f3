package com.jallenex.cxmobile.service.booking.api

import android.content.Context
import app.network.util.UrlUtil
import com.google.gson.Gson
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxauthsdk.interceptor.RefreshTokenInterceptor
import com.jallenex.cxmobile.service.booking.dataModel.olci.OlciPassengerModel
import com.jallenex.cxmobile.service.booking.dataModel.olci.OlciPassengerRequestModel
import com.jallenex.cxmobile.service.booking.dataModel.olci.OlciSummaryModel
import com.jallenex.mobile.core.ApiServiceFactory
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.core.utils.user.UserSessionManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * The check-in service (olci-mobile/) through OlciApi: a signed-in member's check-in summary of a
 * booking, and checking in passengers of a journey with the summary's cookie.
 */
object OlciService {
    private const val OLCI_API_VERSION = "v3"
    private const val OLCI_SIT = "bff-olci-"
    private const val OLCI_API_PREFIX = "olci-mobile/"

    private fun api(context: Context): OlciApi =
        ApiServiceFactory.createService(context, UrlUtil.buildUrl(context, OLCI_SIT, OLCI_API_PREFIX), OlciApi::class.java)
            .addInterceptor(RefreshTokenInterceptor(context))
            .create()

    private fun json(body: Any): RequestBody =
        RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), Gson().toJson(body))

    /** The check-in summary of the member's booking with this reference, sent with the member's tokens. */
    @JvmStatic
    fun fetchOlciSummaryForMember(context: Context, bookingReference: String, listener: CoreRetrofitApiCallback.OnActionHandleListener<OlciSummaryModel>) {
        val authState = AuthHandler.getAuthState(context)
        api(context).fetchMemberSummary(OLCI_API_VERSION, AppSettingUtils.getAppLocale(context), "Bearer " + authState?.accessToken,
            authState?.idToken, json(mapOf("pnr" to bookingReference)), "")
            .enqueue(CoreRetrofitApiCallback(context, listener))
    }

    /** The check-in summary of the booking a signed-out user retrieved, named by the stored login (names, PNR, ticket number). */
    @JvmStatic
    fun fetchOlciSummary(context: Context, listener: CoreRetrofitApiCallback.OnActionHandleListener<OlciSummaryModel>) {
        val login = UserSessionManager.getLoginModel(context)
        api(context).fetchNonmemberSummary(OLCI_API_VERSION, AppSettingUtils.getAppLocale(context), json(mapOf("familyName" to login?.familyName,
            "givenName" to login?.givenName, "pnr" to login?.rloc, "eticketNumber" to login?.eticketNumber)), "")
            .enqueue(CoreRetrofitApiCallback(context, listener))
    }

    /** Checks in the passengers of the request's journey; cookie is the check-in summary's. */
    @JvmStatic
    fun checkInPassengers(context: Context, cookie: String, request: OlciPassengerRequestModel, listener: CoreRetrofitApiCallback.OnActionHandleListener<OlciPassengerModel?>) {
        api(context).fetchOlciPassenger(OLCI_API_VERSION, AppSettingUtils.getAppLocale(context), "", cookie, json(request))
            .enqueue(CoreRetrofitApiCallback(context, listener))
    }
}
