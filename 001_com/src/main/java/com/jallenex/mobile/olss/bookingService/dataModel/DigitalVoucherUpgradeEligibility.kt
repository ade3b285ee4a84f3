/*
 * Carries the server's verdict on whether a booking may use a voucher upgrade, along with the page
 * URL and booking token needed to open it. Absent JSON fields keep their false or empty-string
 * defaults.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DigitalVoucherUpgradeEligibility(
    @SerializedName("eligible")
    var eligible: Boolean = false,
    @SerializedName("voucherUpgradePageUrl")
    var voucherUpgradePageUrl: String = "",
    @SerializedName("bookingToken")
    var bookingToken: String = ""
) : Serializable {
    companion object {
        private const val serialVersionUID = 8057389422393714654L
    }
}
