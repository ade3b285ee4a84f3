/*
 * Claim request body: one JSON array of RequestedClaimVoucher entries under
 * requestedClaimVoucherList.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.digitalVoucher

import com.google.gson.annotations.SerializedName

data class ClaimVoucherRequest(
    @SerializedName("requestedClaimVoucherList") val requestedClaimVoucherList: List<RequestedClaimVoucher>
)
