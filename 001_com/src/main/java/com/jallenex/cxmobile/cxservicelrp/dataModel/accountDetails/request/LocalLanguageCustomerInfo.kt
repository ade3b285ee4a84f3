/*
 * Holds a customer's local-language name details as five required, non-null strings, and can be
 * Java-serialized.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.accountDetails.request

import java.io.Serializable

data class LocalLanguageCustomerInfo(
        val localLanguageTitle: String,
        val localLanguageSurname: String,
        val localLanguageGivenName: String,
        val localLanguage: String,
        val localLanguageNamingConvension: String
) : Serializable {
    companion object {
        /**
         * Pinned so that serialized copies can still be read back while this id stays the same.
         */
        private const val serialVersionUID: Long = -8175628167115062846L
    }
}
