/*
 * Sends offer-price requests to the NDC booking backend. One call fetches fare rules as a
 * List<LongFareRule> and the other fetches full price details. Each call builds a fresh NdcApi
 * client on the NdcBookingUrls base URL and adds RefreshTokenInterceptor before create(). It then
 * enqueues the request, so the listener is reached later through CoreRetrofitApiCallback.
 */
package com.jallenex.cxmobile.cxservicendc.api

import android.content.Context
import com.jallenex.cxauthsdk.interceptor.RefreshTokenInterceptor
import com.jallenex.cxmobile.cxservicendc.api2.NdcApi
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.request.NdcOfferPriceRequestModel
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.response.LongFareRule
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.response.NdcOfferPriceResponseModel
import com.jallenex.mobile.core.ApiServiceFactory
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback
import com.jallenex.mobile.core.utils.AppSettingUtils

object NdcOfferPriceService {

    /**
     * Takes the same request model as requestOfferPrice but calls offerPriceRules, so the
     * listener's type must be List<LongFareRule>. xmock is the last parameter here but the first
     * argument to the API call, and the app locale is appended at the end.
     */
    @JvmStatic
    fun requestOfferPriceFareRules(
        context: Context,
        model: NdcOfferPriceRequestModel?,
        apiVersion: String,
        listener: CoreRetrofitApiCallback.OnActionHandleListener<List<LongFareRule>>,
        xmock: String
    ) {
        (ApiServiceFactory
            .createService(context, NdcBookingUrls.getNdcBookingBaseUrl(context), NdcApi::class.java)
            .addInterceptor(RefreshTokenInterceptor(context))
            .create() as NdcApi)
            .offerPriceRules(xmock, apiVersion, model, AppSettingUtils.getAppLocale(context))
            .enqueue(
                CoreRetrofitApiCallback(
                    context,
                    listener
                )
            )
    }

    /**
     * The explicit type argument ties the callback to the listener's NdcOfferPriceResponseModel. A
     * null model is passed through to offerPriceDetails unchanged.
     */
    @JvmStatic
    fun requestOfferPrice(
        context: Context,
        model: NdcOfferPriceRequestModel?,
        apiVersion: String,
        listener: CoreRetrofitApiCallback.OnActionHandleListener<NdcOfferPriceResponseModel>,
        xmock: String
    ) {
        (ApiServiceFactory
            .createService(context, NdcBookingUrls.getNdcBookingBaseUrl(context), NdcApi::class.java)
            .addInterceptor(RefreshTokenInterceptor(context))
            .create() as NdcApi)
            .offerPriceDetails(
                xmock,
                apiVersion,
                model,
                AppSettingUtils.getAppLocale(context)
            )
            .enqueue(
                CoreRetrofitApiCallback<NdcOfferPriceResponseModel>(
                    context,
                    listener
                )
            )
    }
}
