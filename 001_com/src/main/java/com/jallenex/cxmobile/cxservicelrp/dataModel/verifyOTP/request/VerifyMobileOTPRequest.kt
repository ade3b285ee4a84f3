/*
 * Carries what is sent to verify a mobile one-time code: reference id, country code and phone
 * number as separate fields, token, app name and correlation id.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.verifyOTP.request

import java.io.Serializable

data class VerifyMobileOTPRequest(val referenceId: String = "",
                                  val countryCode: String = "",
                                  val phoneNumber: String = "",
                                  val token: String = "",
                                  val appName: String = "",
                                  val correlationId: String = "") : Serializable {

    companion object {
        /**
         * A fixed serialization version keeps stored instances readable while the class stays
         * compatible.
         */
        private const val serialVersionUID = -7320533982920315848L
    }
}
