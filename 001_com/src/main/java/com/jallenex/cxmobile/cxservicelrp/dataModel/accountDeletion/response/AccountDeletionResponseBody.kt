/*
 * Holds an account deletion response, with its error list, member number and status code, and
 * implements Java Serializable.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.accountDeletion.response

import com.jallenex.cxmobile.cxservicelrp.dataModel.Enrolment.reponse.Errors
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AccountDeletionResponseBody(
    @SerializedName("errors")
    val errors: List<Errors>,
    @SerializedName("memberNumber")
    val memberNumber: String,
    @SerializedName("statusCode")
    val statusCode: String
) : Serializable {
    companion object {
        /**
         * Because this version ID is fixed, serialized instances stay readable until the value is
         * changed.
         */
        private const val serialVersionUID: Long = 2762013337656638792L
    }
}
