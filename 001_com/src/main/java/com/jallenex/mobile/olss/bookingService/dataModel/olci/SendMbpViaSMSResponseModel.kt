/*
 * Holds a Gson-parsed reply with a success flag, customer ids and a booking token.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.olci

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and keys absent from
 * the JSON keep "", false or an empty list.
 */
data class SendMbpViaSMSResponseModel(
    @SerializedName("invokeCarrierConnectFailed")
    var invokeCarrierConnectFailed: String = "",
    @SerializedName("success")
    var success: Boolean = false,
    @SerializedName("uniqueCustomerIds")
    var uniqueCustomerIds: List<String> = listOf(),
    @SerializedName("bookingToken")
    var bookingToken: String = ""
) : Serializable {
    companion object {
        private const val serialVersionUID = -4948752148379897902L
    }
}
