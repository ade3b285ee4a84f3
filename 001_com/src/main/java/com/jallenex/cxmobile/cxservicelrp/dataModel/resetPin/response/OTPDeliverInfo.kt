package com.jallenex.cxmobile.cxservicelrp.dataModel.resetPin.response

import java.io.Serializable

/**
 * Pairs a delivery type with an expiry time, both kept as raw strings in a serializable value
 * object.
 */
data class OTPDeliverInfo(
    val deliveryType: String,
    val expiryTime: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 8100142216597170467L
    }
}
