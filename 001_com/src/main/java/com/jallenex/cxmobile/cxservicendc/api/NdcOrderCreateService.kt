/*
 * Submits an NDC order-create request to the NdcBookingUrls base URL. Each call builds a fresh
 * NdcApi client with RefreshTokenInterceptor and delivers the result asynchronously through
 * CoreRetrofitApiCallback.
 */
package com.jallenex.cxmobile.cxservicendc.api

import android.content.Context
import com.jallenex.cxauthsdk.interceptor.RefreshTokenInterceptor
import com.jallenex.cxmobile.cxservicendc.api2.NdcApi
import com.jallenex.cxmobile.cxservicendc.dataModel.orderCreate.request.NdcOrderCreateRequestModel
import com.jallenex.cxmobile.cxservicendc.dataModel.orderCreate.response.NdcOrderCreateResponseModel
import com.jallenex.mobile.core.ApiServiceFactory
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback
import com.jallenex.mobile.core.utils.AppSettingUtils

object NdcOrderCreateService {
    /**
     * xMockScenario and apiVersion go to orderCreate first, followed by the possibly null model
     * and the app locale. The method returns before any response arrives.
     */
    @JvmStatic
    fun requestOrderCreate(
        context: Context,
        model: NdcOrderCreateRequestModel?,
        apiVersion: String,
        listener: CoreRetrofitApiCallback.OnActionHandleListener<NdcOrderCreateResponseModel>,
        xMockScenario: String
    ) {
        (ApiServiceFactory
            .createService(context, NdcBookingUrls.getNdcBookingBaseUrl(context), NdcApi::class.java)
            .addInterceptor(RefreshTokenInterceptor(context))
            .create() as NdcApi)
            .orderCreate(xMockScenario, apiVersion, model, AppSettingUtils.getAppLocale(context))
            .enqueue(
                CoreRetrofitApiCallback(
                    context,
                    listener
                )
            )
    }
}
