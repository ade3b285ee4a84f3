/*
 * Holds the fields of a request for a one-time password sent to a phone number. Every field
 * defaults to an empty string, so a caller sets only the fields it needs.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.getOTP.request

import java.io.Serializable

data class GetMobileOTPRequest(
        val channel: String = "",
        val countryCode: String = "",
        val phoneNumber: String = "",
        val appName: String = "",
        val actionCode: String = "",
        val appCode: String = "",
        val correlationId: String = "",
        val verifyPhone: String = ""
): Serializable {
    companion object {
        /**
         * A fixed serialVersionUID keeps serialized instances readable after class edits, as long
         * as this value stays the same.
         */
        private const val serialVersionUID: Long = 8791665863463175862L
    }
}
