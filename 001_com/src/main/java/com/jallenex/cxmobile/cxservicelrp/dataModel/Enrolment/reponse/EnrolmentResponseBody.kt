/*
 * Holds the JSON reply to an enrolment request, mapped by Gson onto the properties below.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.Enrolment.reponse

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a key absent from the JSON leaves its property null despite
 * the non-null types.
 */
data class EnrolmentResponseBody(
    @SerializedName("errors") val errors: List<Errors>,
    @SerializedName("totalScore") val totalScore: String,
    @SerializedName("recommendationCode") val recommendationCode: String,
    @SerializedName("bypassStatus") val bypassStatus: String,
    @SerializedName("memberNumber") val memberNumber: String,
    @SerializedName("statusCode") val statusCode: String,
    @SerializedName("state") val state: String,
    @SerializedName("token") val token: String
)
