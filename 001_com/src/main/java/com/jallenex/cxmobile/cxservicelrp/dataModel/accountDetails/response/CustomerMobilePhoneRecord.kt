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
    /** The number's country code and number, without separators (the ones the member signs in with). */
    val pureCountryCode: String? = null
    val purePhoneNumber: String? = null

    /** Whether the member signs in with this number (by one-time code). */
    val loginMobileIndicator: Boolean? = null

    /** Whether the member verified this number (unconfirmed reading: an answer field, as the edit profile screen reads it). */
    val verifiedIndicator: Boolean? = null

    companion object {
        private const val serialVersionUID = -3845505795085222289L
    }
}
