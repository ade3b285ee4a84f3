/*
 * Holds the phone number and email address used to verify a mobile number for login.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.getOTP.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VerifyMobileForLoginRequest(
    @field:SerializedName("countryCode")
    val countryCode: String = "",
    @field:SerializedName("phoneNumber")
    val phoneNumber: String = "",
    @field:SerializedName("emailAddress")
    val emailAddress: String = ""
) : Serializable {
    companion object {
        private const val serialVersionUID = -4697939585540451593L
    }
}
