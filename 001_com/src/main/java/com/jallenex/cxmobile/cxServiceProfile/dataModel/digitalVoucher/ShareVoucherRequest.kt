/*
 * Holds an entitlement id, optional beneficiary details, origin and locale for Gson to serialize
 * under the SerializedName keys.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.digitalVoucher

import com.google.gson.annotations.SerializedName

data class ShareVoucherRequest(
    @SerializedName("entitlementId") val entitlementId: String,
    @SerializedName("beneficiaryLastName") val beneficiaryLastName: String?,
    @SerializedName("beneficiaryFirstName") val beneficiaryFirstName: String?,
    @SerializedName("beneficiaryMemberId") val beneficiaryMemberId: String?,
    @SerializedName("beneficiaryTitle") val beneficiaryTitle: String?,
    @SerializedName("beneficiaryEmail") val beneficiaryEmail: String?,
    @SerializedName("origin") val origin: String,
    @SerializedName("locale") val locale : String
)
