/*
 * Pairs an application name with a member ID or username; both are required and the object is
 * serializable.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.accountDetails.request

import java.io.Serializable

data class GetAccountDetailsRequest(
    val applicationName: String,
    val memberIdOrUsername: String
) : Serializable {

    companion object {
        private const val serialVersionUID = 649712294714054792L
    }
}
