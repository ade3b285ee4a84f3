/*
 * Carries a voucher's usage terms as Gson-mapped values: who may use it, its expiry and where it
 * applies, plus an individual flag.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.digitalVoucher

import com.google.gson.annotations.SerializedName

/**
 * Expiry is kept as a plain string; missing keys give empty strings and false.
 */
data class VoucherEligibility(
    @SerializedName("whoCanUse")
    val whoCanUse: String = "",
    @SerializedName("voucherExpiry")
    val voucherExpiry: String = "",
    @SerializedName("whereToUse")
    val whereToUse: String = "",
    @SerializedName("individual")
    val individual: Boolean = false
)
