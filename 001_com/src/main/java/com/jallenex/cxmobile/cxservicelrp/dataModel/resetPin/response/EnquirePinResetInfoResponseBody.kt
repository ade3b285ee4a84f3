/*
 * Holds a PIN reset enquiry result: the member's identity and contact details, the verification
 * and login indicator flags stored as strings, the OTP choices and any errors, all as immutable
 * values that can go through Java serialization.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.resetPin.response

import com.jallenex.cxmobile.cxservicelrp.dataModel.common.LrpError
import java.io.Serializable

/**
 * Every field is a non-null String or List, and the generated equals and copy cover all of them,
 * including both lists.
 */
data class EnquirePinResetInfoResponseBody(
    val emailAddress: String,
    val emailAddressInvalidIndicator: String,
    val emailAddressLoginIndicator: String,
    val errors: List<LrpError>,
    val familyName: String,
    val guardianMobileCountryCode: String,
    val guardianMobileNumber: String,
    val guardianMobileVerifiedIndicator: String,
    val identifier: String,
    val memberId: String,
    val memberUsername: String,
    val mobilePhoneCountryCode: String,
    val mobilePhoneLoginIndicator: String,
    val mobilePhoneNumber: String,
    val mobilePhoneVerifiedIndicator: String,
    val numericToken: String,
    val otpOptions: List<OtpOption>,
    val statusCode: String,
    val timestamp: String,
    val title: String
) : Serializable {
    companion object {
        /**
         * A fixed ID lets already serialized instances still deserialize after the class is
         * recompiled, as long as the fields stay compatible.
         */
        private const val serialVersionUID = -8345897460965568722L
    }
}
