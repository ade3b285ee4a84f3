/*
 * Holds a home address and optional phone, each with its own string invalid indicator, as an
 * immutable value that Java serialization can carry.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.accountDetails.response

import java.io.Serializable

data class HomeContactDetails(
    val homeAddressLine1: String,
    val homeAddressLine2: String,
    val homeAddressLine3: String,
    val homeAddressCity: String,
    val homeAddressState: String,
    val homeAddressCountryCode: String,
    val homeAddressPostcode: String,
    val homePhone: String?,
    val homeAddressInvalidInd: String,
    val homePhoneInvalidInd: String,
    val homeAddressCountryName: String
): Serializable {

    companion object {
        /**
         * Pinned so that serialized instances stay readable across builds while the fields stay
         * compatible.
         */
        private const val serialVersionUID: Long = 6701145905794791395
    }

}
