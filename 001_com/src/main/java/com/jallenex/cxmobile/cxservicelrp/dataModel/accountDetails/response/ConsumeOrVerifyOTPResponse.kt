/*
 * Models the reply to an OTP consume-or-verify call as a status code plus a list of errors.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.accountDetails.response

import com.jallenex.cxmobile.cxservicelrp.dataModel.Enrolment.reponse.Errors
import java.io.Serializable

data class ConsumeOrVerifyOTPResponse(
        val errors: List<Errors>,
        val statusCode: String
) : Serializable {
    companion object {
        /**
         * Explicit serialization id kept constant across builds.
         */
        private const val serialVersionUID: Long = 1730071347883835773
    }
}
