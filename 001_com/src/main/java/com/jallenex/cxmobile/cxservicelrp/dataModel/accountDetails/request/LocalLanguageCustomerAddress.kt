/*
 * Holds a local-language address plus llCodepage; every field is nullable with an empty-string
 * default, and unlike CustomerAddress there is no city or state.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.accountDetails.request

import java.io.Serializable

data class LocalLanguageCustomerAddress(
    val llCompanyName: String? = "",
    val llBusinessTitle: String? = "",
    val llAddressLine1: String? = "",
    val llAddressLine2: String? = "",
    val llAddressLine3: String? = "",
    val llPostalCode: String? = "",
    val llCodepage: String? = ""
) : Serializable {

    companion object {
        private const val serialVersionUID = 3135653040178008715L
    }
}
