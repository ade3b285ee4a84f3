/*
 * Wraps a single string read from the "success" JSON key, and is Serializable so it can be passed
 * whole.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.getOTP.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GetOTPWithNativeLoginResponse(
    @SerializedName("success")
    val success: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 7281481179723922500L
    }
}
