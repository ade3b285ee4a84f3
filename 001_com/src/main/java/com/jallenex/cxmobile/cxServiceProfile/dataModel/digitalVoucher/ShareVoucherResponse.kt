/*
 * Holds a nullable success flag and an optional list of VoucherError entries read by Gson.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.digitalVoucher

import com.google.gson.annotations.SerializedName

data class ShareVoucherResponse(
    @SerializedName("success") val success: Boolean?,
    @SerializedName("errors") val errors: List<VoucherError>? = null
)
