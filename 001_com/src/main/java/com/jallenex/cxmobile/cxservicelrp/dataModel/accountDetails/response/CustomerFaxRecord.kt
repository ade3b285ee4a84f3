/*
 * Immutable serializable value holding one fax entry: its type, number and invalid indicator, all
 * as strings.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.accountDetails.response

import java.io.Serializable

data class CustomerFaxRecord(
    val faxType: String,
    val faxNumber: String,
    val invalidIndicator: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 9216699436221104958L
    }
}
