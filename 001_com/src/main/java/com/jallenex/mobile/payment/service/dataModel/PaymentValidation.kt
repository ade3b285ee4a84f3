/*
 * Holds the result of a payment validation as Gson-mapped fields on top of the shared service
 * error body, and can be passed through Java serialization.
 */
package com.jallenex.mobile.payment.service.dataModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import common.ServiceErrorBody

class PaymentValidation: ServiceErrorBody(), Serializable {

    /**
     * Amounts stay as the received text, so nothing is parsed or rounded here; payWithFee stays
     * false when the key is absent.
     */
    var finalAmount: String? = null
    var feeAmount: String? = null
    var payWithFee: Boolean = false
    @SerializedName("orderChangeRsp")
    var orderChangeRsp: NdcOrderChangeResponse? = null
    @SerializedName("ancillaryOrderChangeRsp")
    var ancillaryOrderChangeRsp: AncillaryOrderChangeResponse? = null
    @SerializedName("success")
    var success: Boolean? = null

    companion object {
        /**
         * Fixing the ID keeps serialized instances readable after fields change.
         */
        private const val serialVersionUID: Long = -2728318853267008877L
    }
}
