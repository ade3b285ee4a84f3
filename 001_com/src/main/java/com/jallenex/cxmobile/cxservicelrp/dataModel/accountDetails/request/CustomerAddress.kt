/*
 * Holds a postal address as serializable data; addressLine1 and city are non-null, while all other
 * fields are nullable but default to empty strings.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.accountDetails.request

import java.io.Serializable

data class CustomerAddress(
    val companyName: String? = "",
    val businessTitle: String? = "",
    val addressLine1: String = "",
    val addressLine2: String? = "",
    val addressLine3: String? = "",
    val city: String = "",
    val postalCode: String? = "",
    val state: String? = ""
) : Serializable {

    companion object {
        private const val serialVersionUID = 6403619853743491157L
    }
}
