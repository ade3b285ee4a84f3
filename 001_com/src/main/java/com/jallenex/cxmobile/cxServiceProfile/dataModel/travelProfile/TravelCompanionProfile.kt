/*
 * Holds one travel companion's name, document and birth details, filled through the constructor or
 * by Gson from the SerializedName keys, and Serializable so the whole object can be written out by
 * Java serialization. Gender and title sit outside the constructor and must be set before toString
 * reads them. The selection flag is local state that starts as false.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.travelProfile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TravelCompanionProfile(
    @SerializedName("familyName") var familyName: String,
    @SerializedName("givenName") var givenName: String,
    @SerializedName("travelDocumentType") var travelDocumentType: String,
    @SerializedName("nationality") var nationality: String,
    @SerializedName("travelDocumentNumber") var travelDocumentNumber: String,
    @SerializedName("expiryDate") var expiryDate: String,
    @SerializedName("countryOfIssuance") var countryOfIssuance: String,
    @SerializedName("dateOfBirth") var dateOfBirth: String,
    var countryCode: String?,
    var countryOfIssuanceCode: String?
) : Serializable {
    /**
     * Lateinit with no constructor slot, so reading it before Gson or a caller sets it throws
     * UninitializedPropertyAccessException; toString reads it, so it throws too.
     */
    @SerializedName("gender")
    lateinit var gender: String

    @SerializedName("title")
    lateinit var title: String

    var isDisableInSelection: Boolean = false
    /**
     * Joins the fields as name='value' pairs, leaving out the two code fields and the selection
     * flag.
     */
    override fun toString(): String {
        return "TravelCompanionProfile{" +
            "title='" + title + '\''.toString() +
            ", gender='" + gender + '\''.toString() +
            ", familyName='" + familyName + '\''.toString() +
            ", givenName='" + givenName + '\''.toString() +
            ", travelDocumentType='" + travelDocumentType + '\''.toString() +
            ", nationality='" + nationality + '\''.toString() +
            ", travelDocumentNumber='" + travelDocumentNumber + '\''.toString() +
            ", expiryDate='" + expiryDate + '\''.toString() +
            ", countryOfIssuance='" + countryOfIssuance + '\''.toString() +
            ", dateOfBirth='" + dateOfBirth + '\''.toString() +
            '}'.toString()
    }
}
