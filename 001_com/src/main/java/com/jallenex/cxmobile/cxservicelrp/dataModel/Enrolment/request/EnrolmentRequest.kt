package com.jallenex.cxmobile.cxservicelrp.dataModel.Enrolment.request

import com.google.gson.annotations.SerializedName

/** A new member's enrolment: what the sign-up steps collected, the chosen password and the channels the member accepts. */
data class EnrolmentRequest(
    @SerializedName("title") val title: String,
    @SerializedName("givenName") val givenName: String,
    @SerializedName("familyName") val familyName: String,
    @SerializedName("dateOfBirth") val dateOfBirth: String,
    @SerializedName("emailAddress") val emailAddress: String,
    @SerializedName("countryCode") val countryCode: String,
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("password") val password: String,
    @SerializedName("emailOptIn") val emailOptIn: Boolean,
    @SerializedName("smsOptIn") val smsOptIn: Boolean
)
