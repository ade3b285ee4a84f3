/*
 * Describes an edit request for one travel document, with each property serialized by Gson under
 * the JSON key in its annotation.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.travelDocument

import com.google.gson.annotations.SerializedName

/**
 * Only the application name, correlation id and member id or username are required. Every document
 * field defaults to null, so a caller fills in only the fields it supplies.
 */
data class EditTravelDocumentRequest(
    @SerializedName("applicationName")
    val applicationName: String,
    @SerializedName("correlationId")
    val correlationId: String,
    @SerializedName("memberIdOrUsername")
    val memberIdOrUsername: String,
    @SerializedName("travelDocumentId")
    val travelDocumentId: String? = null,
    @SerializedName("travelDocumentType")
    val travelDocumentType: String? = null,
    @SerializedName("familyName")
    val familyName: String? = null,
    @SerializedName("givenName")
    val givenName: String? = null,
    @SerializedName("nationality")
    val nationality: String? = null,
    @SerializedName("countryOfIssue")
    val countryOfIssue: String? = null,
    @SerializedName("travelDocumentNo")
    val travelDocumentNo: String? = null,
    @SerializedName("expiryDate")
    val expiryDate: String? = null,
    @SerializedName("preferredTravelDocumentIndicator")
    val preferredTravelDocumentIndicator: String? = null,
    @SerializedName("locale")
    val locale: String? = null
)
