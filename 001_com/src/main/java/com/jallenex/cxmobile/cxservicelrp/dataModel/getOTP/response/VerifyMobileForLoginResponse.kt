/*
 * Holds whether a mobile number was verified for login, read as a Boolean from the "isVerified"
 * JSON key.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.getOTP.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VerifyMobileForLoginResponse(
    @SerializedName("isVerified")
    val isVerified: Boolean
) : Serializable {
    companion object {
        private const val serialVersionUID = 8114773497167052133L
    }
}
