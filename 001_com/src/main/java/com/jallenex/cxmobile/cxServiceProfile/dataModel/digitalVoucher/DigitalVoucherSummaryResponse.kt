/*
 * Gson-mapped summary of vouchers. They are grouped into four lists, with a count of those
 * expiring soon and the latest expiry date as raw text.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.digitalVoucher

import com.google.gson.annotations.SerializedName

/**
 * serviceTime has no annotation and is mutable, so Gson matches it by its field name, or it is set
 * after parsing.
 */
data class DigitalVoucherSummaryResponse(
    @SerializedName("upgradeVouchers")
    val upgradeVouchers: List<VoucherGroup> = listOf(),

    @SerializedName("loungePasses")
    val loungePasses: List<VoucherGroup> = listOf(),

    @SerializedName("sharedLoungePasses")
    val sharedLoungePasses: List<VoucherGroup> = listOf(),

    @SerializedName("others")
    val others: List<VoucherGroup> = listOf(),

    @SerializedName("expiringSoonNumber")
    val expiringSoonNumber: Int = 0,

    @SerializedName("latestExpiryDate")
    val latestExpiryDate: String = "",

    var serviceTime: String? = null
)
