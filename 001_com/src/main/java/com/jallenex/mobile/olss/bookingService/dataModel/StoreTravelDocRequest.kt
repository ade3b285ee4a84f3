/*
 * Builds the body that stores a traveller's documents for a member and booking locator. Gson
 * writes it to JSON, and traveler information stays null until the caller sets it.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StoreTravelDocRequest(
        @SerializedName("memberId") var memberId: String = "",
        @SerializedName("rloc") var rloc: String = "",
        @SerializedName("customerTravelerInformation") var customerTravelerInformation: CustomerTravelerInformation? = null) : Serializable {
    companion object {
        private const val serialVersionUID = 4979080144251881052L
    }
}
