/*
 * Request body to cancel digital voucher upgrades on the booking given by rloc for one member,
 * naming the entitlements involved.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.requestModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CancelDigitalVoucherUpgradeRequestModel(
    @SerializedName("rloc")
    var rloc: String? = null,

    @SerializedName("memberId")
    var memberId: String? = null,

    @SerializedName("redemptionGroup")
    var redemptionGroup: Boolean = false,

    @SerializedName("entitlements")
    var entitlements: List<Entitlement>? = null

) : Serializable {
    /**
     * The fixed serialVersionUID keeps Java-serialized copies readable after compatible changes to
     * the class.
     */
    companion object {
        private const val serialVersionUID: Long = -9018769667652656862L
    }
}
