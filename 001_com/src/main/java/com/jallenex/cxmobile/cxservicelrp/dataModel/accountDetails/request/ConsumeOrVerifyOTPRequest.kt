/*
 * Carries a member number, token and two email codes, with an isConsumeOtp flag marking a consume
 * rather than a verify request.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.accountDetails.request

import java.io.Serializable

data class ConsumeOrVerifyOTPRequest(
    val memberNumber: String,
    val token: String,
    val emailActionCode: String,
    val emailAppCode: String,
    val isConsumeOtp: Boolean
) : Serializable {

    companion object {
        private const val serialVersionUID = 4965995636328647397L
    }
}
