/*
 * One voucher entitlement a digital voucher upgrade cancel names: the voucher's entitlement id and
 * the segment and passenger it was used for.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.requestModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Entitlement(
    @SerializedName("entitlementId")
    var entitlementId: String? = null,
    @SerializedName("segmentId")
    var segmentId: String? = null,
    @SerializedName("passengerId")
    var passengerId: String? = null
) : Serializable
