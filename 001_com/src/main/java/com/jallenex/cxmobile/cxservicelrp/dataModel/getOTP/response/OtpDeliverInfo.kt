/*
 * Describes where an OTP goes: a delivery type plus an email and a mobile number, each read from
 * the JSON key of the same name.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.getOTP.response

import com.google.gson.annotations.SerializedName

data class OtpDeliverInfo(
    @SerializedName("deliverType")
    val deliverType: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("mobileNumber")
    val mobileNumber: String
)
