/*
 * Holds an edit reply: a status code string plus any errors, with the error list defaulting to
 * empty.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.travelDocument

import com.google.gson.annotations.SerializedName

data class EditTravelDocumentResponse(
    @SerializedName("errors")
    val errors: List<TravelDocumentError> = emptyList(),
    @SerializedName("statusCode")
    val statusCode: String
)
