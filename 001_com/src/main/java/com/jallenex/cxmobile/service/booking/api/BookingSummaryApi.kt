/*
 * Each call sends one asynchronous request for the signed-in member's booking summary. It builds a
 * new BookingApi service on the manage-booking base URL and hands the parsed BookingSummary, or
 * the failure, to the listener through CoreRetrofitApiCallback.
 */
package com.jallenex.cxmobile.service.booking.api

import android.content.Context
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxauthsdk.interceptor.RefreshTokenInterceptor
import com.jallenex.cxmobile.service.booking.config.BookingUrls
import com.jallenex.cxmobile.service.booking.dataModel.BookingSummary
import com.jallenex.mobile.core.ApiServiceFactory
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback
import com.jallenex.mobile.core.utils.AppSettingUtils

/** The signed-in member's booking summary (BookingApi.fetchBookingSummary with the member's tokens). */
object BookingSummaryApi {
    private const val BOOKING_SUMMARY_API_VERSION = "v6"

    @JvmStatic
    fun getBookingSummary(context: Context, mockProfile: String, listener: CoreRetrofitApiCallback.OnActionHandleListener<BookingSummary>) {
        // Tokens are read from the stored auth state at call time, not cached. The
        // RefreshTokenInterceptor is added to the service built for this one call. mockProfile
        // goes through unchanged as the third argument of fetchBookingSummary.
        val authState = AuthHandler.getAuthState(context)
        ApiServiceFactory.createService(context, BookingUrls.getBookingUrl(context), BookingApi::class.java)
            .addInterceptor(RefreshTokenInterceptor(context))
            .create()
            .fetchBookingSummary(BOOKING_SUMMARY_API_VERSION, AppSettingUtils.getAppLocale(context), mockProfile,
                "Bearer " + authState?.accessToken, authState?.idToken)
            .enqueue(CoreRetrofitApiCallback(context, listener))
    }
}
