/*
 * Wraps the customer's fax records as a single serializable list holder.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.accountDetails.response

import java.io.Serializable

data class CustomerFaxInfo(
        val customerFaxRecord: List<CustomerFaxRecord>
) : Serializable {
    companion object {
        /**
         * Fixed serialization id for this holder.
         */
        private const val serialVersionUID: Long = 1755113263283844805
    }
}
