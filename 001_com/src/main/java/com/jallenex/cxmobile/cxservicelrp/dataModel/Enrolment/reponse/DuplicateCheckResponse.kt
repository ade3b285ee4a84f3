/*
 * Holds the JSON reply of a duplicate check, mapped key by key onto the properties below by Gson,
 * with any failures listed in errors.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.Enrolment.reponse

import com.google.gson.annotations.SerializedName

/**
 * Every value, including statusCode and both indicators, arrives as a String, so callers compare
 * them as text.
 */
data class DuplicateCheckResponse(
    @SerializedName("errors") val errors: List<Errors>,
    @SerializedName("correlationId") val correlationId: String,
    @SerializedName("mobilePhoneCountryCode") val mobilePhoneCountryCode: String,
    @SerializedName("mobilePhoneLocalNumber") val mobilePhoneLocalNumber: String,
    @SerializedName("email") val email: String,
    @SerializedName("loginIDIndicator") val loginIDIndicator: String,
    @SerializedName("duplicateIndicator") val duplicateIndicator: String,
    @SerializedName("statusCode") val statusCode: String
)
