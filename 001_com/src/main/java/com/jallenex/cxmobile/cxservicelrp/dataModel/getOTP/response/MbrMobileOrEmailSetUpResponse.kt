/*
 * Carries the outcome of setting up a member's mobile or email login: status code, correlationId,
 * member number, new email, login indicator and any errors.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.getOTP.response

import com.jallenex.cxmobile.cxservicelrp.dataModel.common.LrpError

import java.io.Serializable

data class MbrMobileOrEmailSetUpResponse(
    val errors: ArrayList<LrpError>,
    val correlationId: String,
    val memberNumber: String,
    val newEmailAddress: String,
    val loginIDIndicator: String,
    val statusCode: String
) : Serializable {
    companion object {
        private const val serialVersionUID = -3868833973582057035L
    }
}
