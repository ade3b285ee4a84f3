/*
 * Gson-parsed result of cancelling a voucher share; both success and errors may be null.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.digitalVoucher

import com.google.gson.annotations.SerializedName

data class CancelShareVoucherResponse(
    @SerializedName("success") val success: Boolean?,
    @SerializedName("errors") val errors: List<VoucherError>? = null
)
