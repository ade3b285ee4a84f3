/*
 * Maps an OTP verification reply from JSON keys of the same names. It carries the status code,
 * message, correlation and reference ids, the verify state and a list of LrpError entries.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.verifyOTP.response

import com.jallenex.cxmobile.cxservicelrp.dataModel.common.LrpError
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * verifyState is the only nullable field, so code reading it must handle a missing state.
 */
data class VerifyOTPResponse(
    @SerializedName("errors")
    val errors: ArrayList<LrpError>,
    @SerializedName("statusCode")
    val statusCode: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("correlationId")
    val correlationId: String,
    @SerializedName("referenceId")
    val referenceId: String,
    @SerializedName("verifyState")
    val verifyState: String?
    ) : Serializable {
    companion object {
        private const val serialVersionUID = 1069742848183210254L
    }
}
