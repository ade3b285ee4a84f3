/*
 * Response to an OTP request. Gson fills each field from the JSON key of the same name. None of
 * the fields is nullable in Kotlin, but Gson can still leave a missing key as null.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.getOTP.response

import com.jallenex.cxmobile.cxservicelrp.dataModel.common.LrpError
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetOTPResponse(
    @SerializedName("errors")
    val errors: ArrayList<LrpError>,
    @SerializedName("statusCode")
    val statusCode: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("referenceId")
    val referenceId: String
) : Serializable {
    companion object {
        /**
         * A fixed serialVersionUID lets Java deserialization accept stored instances after
         * compatible changes to the class.
         */
        private const val serialVersionUID: Long = -5924857065260721188L
    }
}
