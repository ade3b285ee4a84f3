package com.jallenex.cxmobile.cxservicelrp.dataModel.resetPin.response

import java.io.Serializable

/** The answer of a forgot-membership-number request: the address the number was sent to. */
data class RetrieveMembershipResponseBody(
    val emailAddress: String?
) : Serializable
