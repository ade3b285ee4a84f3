/*
 * Gson-mapped model of one voucher. It covers the class it applies to, display texts and icon,
 * eligibility, a QR payload, an optional beneficiary, a sharing flag, terms and status.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.digitalVoucher

import com.google.gson.annotations.SerializedName

/**
 * The JSON key eligibility fills voucherEligibility, and beneficiaryInfo fills
 * voucherBeneficiaryInfo. iconUrl and the beneficiary are the only nullable fields, so callers
 * must handle their absence.
 */
data class Voucher(

    @SerializedName("classType")
    val classType: VoucherFareClass = VoucherFareClass.First,

    @SerializedName("voucherTitle")
    val voucherTitle: String = "",

    @SerializedName("voucherSubTitle")
    val voucherSubTitle: String = "",

    @SerializedName("iconUrl")
    val iconUrl: String? = null,

    @SerializedName("eligibility")
    val voucherEligibility: VoucherEligibility = VoucherEligibility(),

    @SerializedName("qrText")
    val qrText: QrText = QrText(),

    @SerializedName("beneficiaryInfo")
    val voucherBeneficiaryInfo: VoucherBeneficiaryInfo? = null,

    @SerializedName("sharableToRedemptionNominee")
    val sharableToRedemptionNominee: Boolean = false,

    @SerializedName("termsAndConditions")
    val termsAndConditions: String = "",

    @SerializedName("status")
    val status: String = ""

    )
