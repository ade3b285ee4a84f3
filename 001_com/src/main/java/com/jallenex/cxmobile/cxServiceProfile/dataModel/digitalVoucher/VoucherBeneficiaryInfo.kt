/*
 * Holds the member id and names of a voucher's beneficiary as read from JSON.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.digitalVoucher

import com.google.gson.annotations.SerializedName

/**
 * All three fields are nullable and default to null, so any may be absent.
 */
data class VoucherBeneficiaryInfo(
    @SerializedName("beneficiaryMemberId")
    val beneficiaryMemberId: String? = null,
    @SerializedName("beneficiaryLastName")
    val beneficiaryLastName: String? = null,
    @SerializedName("beneficiaryFirstName")
    val beneficiaryFirstName: String? = null
)
