/*
 * Holds a phone-based OTP request with a voice-call language and a channel. All fields default to
 * empty strings, and the class is both Gson-mapped and Serializable.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.getOTP.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetOTPWithNativeLoginRequest(
    @SerializedName("countryCode")
    val countryCode: String = "",
    @SerializedName("phoneNumber")
    val phoneNumber: String = "",
    @SerializedName("voiceCallLanguage")
    val voiceCallLanguage: String = "",
    @SerializedName("channel")
    val channel: String = ""
) : Serializable {
    companion object {
        /**
         * Keep this value fixed so that existing serialized instances still deserialize.
         */
        private const val serialVersionUID: Long = -6909665853776617700L
    }
}
