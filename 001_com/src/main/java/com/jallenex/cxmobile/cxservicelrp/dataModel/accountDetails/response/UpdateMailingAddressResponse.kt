/*
 * Carries a mailing-address update result: a status code string and an error list, both non-null,
 * serializable through Java serialization.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.accountDetails.response

import com.jallenex.cxmobile.cxservicelrp.dataModel.Enrolment.reponse.Errors
import java.io.Serializable

data class UpdateMailingAddressResponse(
    val errors: List<Errors>,
    val statusCode: String
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 8278468182627843152
    }
}
