/*
 * Stand-in for the member profile service's Google Wallet pass call: the wallet service that signs
 * the pass can't be had here, so, like a billing stand-in, it refuses every request.
 */
package com.jallenex.cxmobile.cxServiceProfile.apiService

import android.content.Context
import com.jallenex.cxmobile.cxServiceProfile.dataModel.googlePayMembershipCard.GooglePayLoyaltyPassRequestDataModel
import com.jallenex.cxmobile.cxServiceProfile.dataModel.googlePayMembershipCard.GooglePayLoyaltyPassResponseDataModel
import com.jallenex.mobile.core.helper.dataHelper.ApiError
import network.ServiceCallback

object ProfileApiService {
    @Suppress("UNUSED_PARAMETER")
    fun requestWalletPass(
        context: Context,
        authToken: String,
        requestDataModel: GooglePayLoyaltyPassRequestDataModel,
        callback: ServiceCallback.ResponseCallback<GooglePayLoyaltyPassResponseDataModel>,
    ) {
        callback.onFailure(ApiError.fromThrowable(UnsupportedOperationException("No wallet pass service")))
        callback.onComplete()
    }
}
