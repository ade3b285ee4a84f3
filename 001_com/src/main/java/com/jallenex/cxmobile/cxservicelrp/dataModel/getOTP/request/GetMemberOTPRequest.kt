/*
 * Request for a member OTP made of five strings, each empty by default, so callers may omit any of
 * them.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.getOTP.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetMemberOTPRequest(
    @SerializedName("channel")
    val channel: String = "",
    @SerializedName("appName")
    val appName: String = "",
    @SerializedName("emailActionCode")
    val emailActionCode: String = "",
    @SerializedName("emailAppCode")
    val emailAppCode: String = "",
    @SerializedName("memberIdOrUsername")
    val memberIdOrUsername: String = ""
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 7566194533523667448
    }
}
