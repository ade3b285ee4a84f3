/*
 * Holds one customer's travel document: type, names, nationality, issuing country, number and
 * expiry, each mapped by Gson from a same-named key.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field is a plain String defaulting to empty, so an absent key gives an empty string, and
 * dates and country codes keep whatever format the JSON sends.
 */
data class CustomerTravelDocument(
        @SerializedName("travelDocumentType")
        var travelDocumentType: String = "",
        @SerializedName("familyName")
        var familyName: String = "",
        @SerializedName("givenName")
        var givenName: String = "",
        @SerializedName("nationality")
        var nationality: String = "",
        @SerializedName("countryOfIssue")
        var countryOfIssue: String = "",
        @SerializedName("travelDocumentNo")
        var travelDocumentNo: String = "",
        @SerializedName("expiryDate")
        var expiryDate: String = ""
) : Serializable {

    companion object {
        private const val serialVersionUID = 5327899212707743413L
    }
}
