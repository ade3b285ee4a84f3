package com.jallenex.cxmobile.cxservicendc.api

import android.content.Context
import com.jallenex.cxauthsdk.interceptor.RefreshTokenInterceptor
import com.jallenex.cxmobile.cxservicendc.api2.NdcApi
import com.jallenex.cxmobile.cxservicendc.dataModel.airShopping.request.NdcAirShoppingRequestModel
import com.jallenex.cxmobile.cxservicendc.dataModel.airShopping.response.NdcAirshoppingResponseModel
import com.jallenex.mobile.core.ApiServiceFactory
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback
import com.jallenex.mobile.core.utils.AppSettingUtils

object NdcAirShoppingService {

    /**
     * Builds a new client on each call, with RefreshTokenInterceptor added before create(). The
     * call is enqueued, so listener is called later, through CoreRetrofitApiCallback. A null model
     * is passed on unchanged.
     */
    @JvmStatic
    fun requestAirShopping(
        context: Context,
        model: NdcAirShoppingRequestModel?,
        apiVersion: String,
        xMockScenarios: String,
        listener: CoreRetrofitApiCallback.OnActionHandleListener<NdcAirshoppingResponseModel>
    ) {
        (ApiServiceFactory
            .createService(context, NdcBookingUrls.getNdcBookingBaseUrl(context), NdcApi::class.java)
            .addInterceptor(RefreshTokenInterceptor(context))
            .create() as NdcApi)
            .airShopping(xMockScenarios, apiVersion, model, AppSettingUtils.getAppLocale(context))
            .enqueue(
                CoreRetrofitApiCallback(
                    context,
                    listener
                )
            )
    }


}
