/*
 * Carries the reference id, email address and token for an email OTP check as a Serializable value
 * object.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.verifyOTP.request

import java.io.Serializable

data class VerifyEmailOTPRequest(
    val referenceId : String = "",
    val emailAddress: String = "",
    val token : String = ""
) : Serializable{
    companion object {
        private const val serialVersionUID = 3605943047903824005L
    }
}
