/*
 * Immutable serializable entry for one mobile phone; every field, including the preference,
 * indicators and verify status, is a plain string.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.accountDetails.response

import java.io.Serializable

data class CustomerMobilePhoneRecord(
    val mobileType: String,
    val mobilePhoneNumber: String,
    val wapUserIndicator: String,
    val mobileMessagePreference: String,
    val invalidIndicator: String,
    val verifyStatus: String
) : Serializable {
    companion object {
        private const val serialVersionUID = -3845505795085222289L
    }
}
