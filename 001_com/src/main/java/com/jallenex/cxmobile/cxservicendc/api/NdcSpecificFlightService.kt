/*
 * Requests details for a specific flight from the NDC booking backend. It builds a fresh NdcApi
 * client with RefreshTokenInterceptor on each call and enqueues the request, so the listener is
 * called later through CoreRetrofitApiCallback.
 */
package com.jallenex.cxmobile.cxservicendc.api

import android.content.Context
import com.jallenex.cxauthsdk.interceptor.RefreshTokenInterceptor
import com.jallenex.cxmobile.cxservicendc.api2.NdcApi
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.request.NdcSpecificFlightRequestModel
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.response.NdcSpecificFlightResponseModel
import com.jallenex.mobile.core.ApiServiceFactory
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback
import com.jallenex.mobile.core.utils.AppSettingUtils

object NdcSpecificFlightService {

    /**
     * Unlike the order-create and offer-price services, the mock scenario string comes before the
     * listener here. It is passed first to specificFlight, followed by apiVersion, the possibly
     * null model and the app locale.
     */
    @JvmStatic
    fun requestSpecificFlight(
        context: Context,
        model: NdcSpecificFlightRequestModel?,
        apiVersion: String,
        xMockScenarios: String,
        listener: CoreRetrofitApiCallback.OnActionHandleListener<NdcSpecificFlightResponseModel>
    ) {
        (ApiServiceFactory
            .createService(context, NdcBookingUrls.getNdcBookingBaseUrl(context), NdcApi::class.java)
            .addInterceptor(RefreshTokenInterceptor(context))
            .create() as NdcApi)
            .specificFlight(xMockScenarios, apiVersion, model, AppSettingUtils.getAppLocale(context))
            .enqueue(
                CoreRetrofitApiCallback(
                    context,
                    listener
                )
            )
    }


}
