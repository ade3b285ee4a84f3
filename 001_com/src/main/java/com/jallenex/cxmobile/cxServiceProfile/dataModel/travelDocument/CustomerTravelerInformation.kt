/*
 * Carries a traveller's profile data under the JSON keys named in its annotations. Every scalar
 * field may be null, and when the object is built in Kotlin code the document list defaults to
 * empty.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.travelDocument

import com.google.gson.annotations.SerializedName
import com.jallenex.mobile.olss.bookingService.dataModel.CustomerTravelDocument

data class CustomerTravelerInformation(
    @SerializedName("knownTravelerNumber")
    val knownTravelerNumber: String?,
    @SerializedName("redressNumber")
    val redressNumber: String?,
    @SerializedName("emergencyContact")
    val emergencyContact: EmergencyContact?,
    @SerializedName("countryOfResidence")
    val countryOfResidence: String?,
    @SerializedName("customerTravelDocument")
    val customerTravelDocument: List<CustomerTravelDocument> = emptyList()
)
