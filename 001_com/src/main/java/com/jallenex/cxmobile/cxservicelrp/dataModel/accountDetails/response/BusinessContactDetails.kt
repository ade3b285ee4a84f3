/*
 * Carries one business address, phone and company record as an immutable value; every field except
 * the phone is declared non-null, so parsed data must supply them.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.accountDetails.response

import java.io.Serializable

/**
 * Generated equality and hashing compare all thirteen fields, including both invalid indicators.
 */
data class BusinessContactDetails(
        val businessTitle: String,
        val businessAddressLine1: String,
        val businessAddressLine2: String,
        val businessAddressLine3: String,
        val businessAddressCity: String,
        val businessAddressState: String,
        val businessAddressCountryCode: String,
        val businessAddressPostcode: String,
        val businessPhone: String?,
        val companyName: String,
        val businessAddressCountryName: String,
        val businessAddressInvalidInd: String,
        val businessPhoneInvalidInd: String
) : Serializable {
    companion object {
        /**
         * Pinned so Java deserialization keeps matching this id instead of recomputing one when
         * the class changes.
         */
        private const val serialVersionUID: Long = -8493714435663197301
    }
}
