/*
 * Carries the country code, phone number, email address and login ID indicator, which Gson writes
 * under the same JSON keys.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.Enrolment.request

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string, and only loginIDIndicator may also be null.
 */
data class DuplicateCheckRequest(
        @SerializedName("countryCode")
        val countryCode: String = "",
        @SerializedName("phoneNumber")
        val phoneNumber: String = "",
        @SerializedName("emailAddress")
        val emailAddress: String = "",
        @SerializedName("loginIDIndicator")
        val loginIDIndicator: String? = ""
)
