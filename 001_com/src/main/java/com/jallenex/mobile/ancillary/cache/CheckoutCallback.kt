/*
 * Receives the checkout result. It stores the order creation info, keeps the returned cart info
 * both in memory and in the context-backed cache, and only then calls the listener. Errors go
 * straight to the listener.
 */
package com.jallenex.mobile.ancillary.cache

import android.annotation.SuppressLint
import android.content.Context
import com.jallenex.cxmobile.service.ancillary.dataModel.ANCCheckoutResponseModel
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback
import retrofit2.Response

/*
Ob for checkout
 */
class CheckoutCallback(
    private val listener: AncillaryDataManager.OnDataReceiveListener<ANCCheckoutResponseModel>,
    private val context: Context
) : CoreRetrofitApiCallback.OnActionHandleListener<ANCCheckoutResponseModel> {

    override fun onBeforeHandling() {

    }

    @SuppressLint("LongLogTag")
    override fun onError(serviceFailedModel: APIServiceFailedModel) {
        serviceFailedModel.toString()
        listener.onFailure(serviceFailedModel)
    }

    override fun onSuccess(response: Response<ANCCheckoutResponseModel>) {
        response.body().toString()

        // Overwrites the stored order response even when orderCreateInfo is null.
        AncillaryDataManager.setOrderCreateResponse(response.body()?.orderCreateInfo)

        // Skipped when the response has no cart info, leaving the earlier cached cart in place.
        response.body()?.cartInfo?.let { cartInfo ->
            AncillaryDataManager.setAncCartResponse(cartInfo)
            AncillaryDataManager.cacheCartResponse(context, cartInfo)
        }

        // Called after caching, so the listener can read the updated data; a null body throws
        // here.
        listener.onSuccess(response.body() ?: throw NullPointerException())
    }
}
