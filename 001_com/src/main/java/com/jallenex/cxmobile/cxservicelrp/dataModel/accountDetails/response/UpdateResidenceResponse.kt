/*
 * Carries a residence update result with the same shape as the mailing-address one: a status code
 * and an error list.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.accountDetails.response

import com.jallenex.cxmobile.cxservicelrp.dataModel.Enrolment.reponse.Errors
import java.io.Serializable

data class UpdateResidenceResponse(
    val errors: List<Errors>,
    val statusCode: String
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 4472121525132502016
    }
}
