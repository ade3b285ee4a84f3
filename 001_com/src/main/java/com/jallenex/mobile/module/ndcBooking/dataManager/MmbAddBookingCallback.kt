/*
 * Turns the MMB hub's add-booking callback into calls on a BridgeNdcWithMmbListener: success calls
 * onBookingSucceeded and failure calls onBookingFailed.
 */
package com.jallenex.mobile.module.ndcBooking.dataManager

import com.jallenex.mobile.dataModel.api.RetrofitErrorModel
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAddBookingResponseModel

class MmbAddBookingCallback(private val listener: NdcMmbManager.BridgeNdcWithMmbListener) : MmbHubDataProvider.MmbHelperCallBack<MmbAddBookingResponseModel> {

    override fun onBeforeHandling() {
    }

    /**
     * The response model is ignored, so success is reported even when it is null.
     */
    override fun onSuccess(model: MmbAddBookingResponseModel?) {
        listener.onBookingSucceeded()
    }

    /**
     * None of the failure details are passed on; the listener only learns that adding failed.
     */
    override fun onFailure(errorAction: Int, retrofitErrorModel: RetrofitErrorModel?, t: Throwable?, model: MmbAddBookingResponseModel?) {
        listener.onBookingFailed()
    }

}
