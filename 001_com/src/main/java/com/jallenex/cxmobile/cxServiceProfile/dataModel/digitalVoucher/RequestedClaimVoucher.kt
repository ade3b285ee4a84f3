/*
 * Holds entitlement id, origin and locale for Gson under the SerializedName keys; all three are
 * non-null.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.digitalVoucher

import com.google.gson.annotations.SerializedName

data class RequestedClaimVoucher(
    @SerializedName("entitlementId") val entitlementId: String,
    @SerializedName("origin") val origin: String,
    @SerializedName("locale") val locale : String
)
