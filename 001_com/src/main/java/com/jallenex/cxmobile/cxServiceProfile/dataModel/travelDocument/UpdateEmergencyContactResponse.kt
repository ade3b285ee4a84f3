/*
 * Carries the result of an emergency contact update: a success value held as a string, plus any
 * errors.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.travelDocument

import com.google.gson.annotations.SerializedName

data class UpdateEmergencyContactResponse(
    @SerializedName("errors")
    val errors: List<TravelDocumentError> = emptyList(),

    @SerializedName("success")
    val success: String
)
