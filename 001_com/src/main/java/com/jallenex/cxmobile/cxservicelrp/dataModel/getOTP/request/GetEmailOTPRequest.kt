/*
 * Request body holding the email address for an OTP; it defaults to an empty string.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.getOTP.request

import java.io.Serializable

data class GetEmailOTPRequest(
    val emailAddress: String = ""
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 38508559517357922L
    }
}
