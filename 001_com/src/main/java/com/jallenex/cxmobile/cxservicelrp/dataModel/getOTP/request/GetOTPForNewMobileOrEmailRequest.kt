/*
 * Holds an OTP request aimed at an email address or a mobile number, along with member, locale and
 * app codes. Every field defaults to an empty string.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.getOTP.request

import java.io.Serializable

data class GetOTPForNewMobileOrEmailRequest(
    val appName: String = "",
    val locale: String = "",
    val channel: String = "",
    val memberIdOrUsername: String = "",
    val appCode: String = "",
    val actionCode: String = "",
    val emailAddress: String = "",
    val mobileCountryCode: String = "",
    val mobilePhoneNumber: String = ""
): Serializable {
    companion object {
        /**
         * Java serialization checks this value, so changing it makes previously serialized
         * instances unreadable.
         */
        private const val serialVersionUID: Long = 3395180575706936000L
    }
}
