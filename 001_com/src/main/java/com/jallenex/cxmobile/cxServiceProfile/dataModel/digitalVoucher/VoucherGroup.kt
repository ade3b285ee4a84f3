/*
 * Holds one group of digital vouchers parsed by Gson, pairing display text and sharing flags with
 * the Voucher entries in voucherList.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.digitalVoucher

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and keys missing from
 * the JSON keep these empty values; only redirectionUrl may be null.
 */
data class VoucherGroup (

    @SerializedName("passEntryTitle")
    val passEntryTitle: String = "",
    @SerializedName("expireSoonContent")
    val expireSoonContent: String = "",

    @SerializedName("containsNonSharable")
    val containsNonSharable: Boolean = false,
    @SerializedName("containsPassesSharedForOwnUse")
    val containsPassesSharedForOwnUse: Boolean = false,
    @SerializedName("redirectionUrl")
    val redirectionUrl: String? = null,
    @SerializedName("voucherList")
    val voucherList: List<Voucher> = emptyList(),
   @SerializedName("benefitEntitlementType")
   val benefitEntitlementType: String = "",
   @SerializedName("benefitEntitlementSubCode")
   val benefitEntitlementSubCode: String = ""
)
