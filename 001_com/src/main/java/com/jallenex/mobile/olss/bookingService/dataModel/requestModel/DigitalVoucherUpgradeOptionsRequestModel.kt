/*
 * Request body for digital voucher upgrade options; its strings default to empty rather than null,
 * so Gson always writes rloc and memberId.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.requestModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DigitalVoucherUpgradeOptionsRequestModel(

    @SerializedName("changeTicketInspection")
    var changeTicketInspection: Boolean = false,

    @SerializedName("redemptionGroup")
    var redemptionGroup: Boolean = false,

    @SerializedName("rloc")
    var rloc: String = "",

    @SerializedName("memberId")
    var memberId: String = "",

    @SerializedName("isStaffBooking")
    var isStaffBooking: Boolean = false

) : Serializable {
    /**
     * The pinned serialVersionUID keeps serialized instances readable across compatible edits.
     */
    companion object {
        private const val serialVersionUID: Long = -3406091547013215445L
    }
}
