/*
 * Holds a member's mailing address settings as one immutable, Java-serializable value that nests
 * the home and business contact records.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.accountDetails.response

import java.io.Serializable

data class AddressDetails(
        val mailingAddressIndicator: String,
        val homeContactDetails: HomeContactDetails,
        val businessContactDetails: BusinessContactDetails,
        val preferredLanguageMailingInd: String
) : Serializable {
    companion object {
        /**
         * A fixed id means a code-level change does not alter the expected stream version.
         */
        private const val serialVersionUID: Long = -6826065447432631127
    }
}
