/*
 * Models the reply listing a member's stored travel documents: the member's own traveler
 * information, companions' information, date of birth and any errors, each read from its JSON key
 * by Gson.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.travelDocument

import com.google.gson.annotations.SerializedName

data class RetrieveTravelDocumentResponse(
    @SerializedName("companionTravelerInformation")
    val companionTravelerInformation: List<CompanionTravelerInformation> = emptyList(),

    @SerializedName("customerTravelerInformation")
    val customerTravelerInformation: CustomerTravelerInformation?,

    @SerializedName("dateOfBirth")
    val dateOfBirth: String?,

    @SerializedName("errors")
    val errors: List<TravelDocumentError> = emptyList(),

    @SerializedName("memberIdOrUsername")
    val memberIdOrUsername: String?
)
