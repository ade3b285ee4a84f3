/*
 * Bundles the application name, member number, preferred language and a LocalLanguageCustomerInfo
 * into one serializable request value; only preferredLanguage may be null.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.accountDetails.request

import java.io.Serializable

data class UpdateLocalLanguageRequest(
        val applicationName: String,
        val memberNumber: String,
        val preferredLanguage: String?,
        val localLanguageCustomerInfo: LocalLanguageCustomerInfo
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 8415839807287765559L
    }
}
