/*
 * Gathers the fields of an account deletion request, including the OTP, profile email and country,
 * membership type and reason, which Gson writes under matching JSON keys.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.accountDeletion.request

import com.google.gson.annotations.SerializedName

/**
 * Only pwStepUID has a default, an empty string, so callers may leave it out.
 */
data class AccountDeletionRequestBody(
    @SerializedName("channel")
    val channel: String,
    @SerializedName("applicationName")
    val applicationName: String,
    @SerializedName("otp")
    val otp: String,
    @SerializedName("profileEmail")
    val profileEmail: String,
    @SerializedName("profileCountry")
    val profileCountry: String,
    @SerializedName("membershipType")
    val membershipType: String,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("pwStepUID")
    val pwStepUID: String = ""
)
