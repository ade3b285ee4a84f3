/*
 * Carries one member's mobile number change, the old and new country code and number, SMS codes,
 * locale and a mobile OTP token, as an immutable Serializable value.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.getOTP.request

import java.io.Serializable

data class MbrMobileSetUpRequest(
    val correlationId: String = "",

    val memberNumber: String = "",

    val oldCountryCode: String = "",

    val oldPhoneNumber: String = "",

    val countryCode: String = "",

    val phoneNumber: String = "",

    val smsActionCode: String = "",

    val smsAppCode: String = "",

    val locale: String = "",

    val loginMobileOtpToken: String = ""
) : Serializable {
    companion object {
        /**
         * Pinned so Java serialization does not derive the ID from the class shape.
         */
        private const val serialVersionUID = -7713473098655826016L
    }
}
