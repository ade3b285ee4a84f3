/*
 * Gson request body for cancelling a shared voucher, keyed by entitlementId, with origin and
 * locale sent alongside.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.digitalVoucher

import com.google.gson.annotations.SerializedName

data class CancelShareVoucherRequest(
    @SerializedName("entitlementId") val entitlementId: String,
    @SerializedName("origin") val origin: String,
    @SerializedName("locale") val locale: String
)
