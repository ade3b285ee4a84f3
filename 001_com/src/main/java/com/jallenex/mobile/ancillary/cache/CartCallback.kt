/*
 * Receives the result of a cart request. On success it stores the request's rloc, when one is set,
 * and the response cart in AncillaryDataManager before notifying the listener. Failures are passed
 * on unchanged.
 */
package com.jallenex.mobile.ancillary.cache

import android.content.Context
import com.jallenex.cxmobile.service.ancillary.dataModel.ANCCartRequestModel
import com.jallenex.cxmobile.service.ancillary.dataModel.ANCCartResponseModel
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback
import retrofit2.Response

/*
ob for normalCart
 */
class CartCallback(
    private val listener: AncillaryDataManager.OnDataReceiveListener<ANCCartResponseModel>?,
    private val model: ANCCartRequestModel,
    private val context: Context
) : CoreRetrofitApiCallback.OnActionHandleListener<ANCCartResponseModel> {

    override fun onBeforeHandling() {

    }

    override fun onError(serviceFailedModel: APIServiceFailedModel) {
        serviceFailedModel.toString()
        listener?.onFailure(serviceFailedModel)
    }

    override fun onSuccess(response: Response<ANCCartResponseModel>) {
        response.body().toString()

        // Rloc comes from the request model, not the response, and is kept before the cart is
        // cached.
        model.rloc?.let {
            AncillaryDataManager.setRloc(it)
        }

        // A missing body throws here, so neither the cache nor the listener sees an empty cart.
        AncillaryDataManager.setMmbAncCart(context, response.body() ?: throw NullPointerException())

        listener?.onSuccess(response.body() ?: throw NullPointerException())

    }
}
