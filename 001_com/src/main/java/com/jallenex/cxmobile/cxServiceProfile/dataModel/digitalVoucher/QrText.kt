/*
 * Carries the voucher fields a QR code encodes and turns them into a JSON string.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.digitalVoucher

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class QrText(
    @SerializedName("entitlementId") val entitlementId: String = "",
    @SerializedName("signature") val signature: String? = null,
    @SerializedName("origin") val origin: String = "",
    @SerializedName("isReceived") val isReceived: String? = null

) {
    /**
     * Default Gson leaves out null signature or isReceived keys from the JSON.
     */
    fun toQrCodeString(): String = Gson().toJson(this)
}
