/*
 * One claimed lounge pass keyed by entitlementId; qrText and errors both default to null, so
 * callers must check each.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.digitalVoucher

import com.google.gson.annotations.SerializedName

data class LoungePassQrCode(
   @SerializedName("entitlementId")  val entitlementId: String,
   @SerializedName("qrText") val qrText: QrText? = null,
   @SerializedName("errors") val errors: List<VoucherError>? = null
)
