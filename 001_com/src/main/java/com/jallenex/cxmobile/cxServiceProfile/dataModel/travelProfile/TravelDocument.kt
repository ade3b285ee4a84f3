/*
 * Holds one travel document's holder names, type, number, expiry and issuing details as lateinit
 * strings that Gson fills from the matching JSON keys. There is no constructor, so each field
 * stays unset until deserialization or a caller assigns it.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.travelProfile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TravelDocument : Serializable {
    @SerializedName("familyName")
    lateinit var familyName: String

    @SerializedName("givenName")
    lateinit var givenName: String

    @SerializedName("travelDocumentType")
    lateinit var travelDocumentType: String

    @SerializedName("nationality")
    lateinit var nationality: String

    @SerializedName("travelDocumentNumber")
    lateinit var travelDocumentNumber: String

    @SerializedName("expiryDate")
    lateinit var expiryDate: String

    @SerializedName("countryOfIssuance")
    lateinit var countryOfIssuance: String

    @SerializedName("countryOfIssuanceCode")
    lateinit var countryOfIssuanceCode: String

    @SerializedName("countryCode")
    lateinit var countryCode: String
    /**
     * Reads seven fields, so it throws UninitializedPropertyAccessException if any of them was
     * never set. countryOfIssuanceCode and countryCode are not printed.
     */
    override fun toString(): String {
        return "TravelDocument{" +
            "familyName='" + familyName + '\''.toString() +
            ", givenName='" + givenName + '\''.toString() +
            ", travelDocumentType='" + travelDocumentType + '\''.toString() +
            ", nationality='" + nationality + '\''.toString() +
            ", travelDocumentNumber='" + travelDocumentNumber + '\''.toString() +
            ", expiryDate='" + expiryDate + '\''.toString() +
            ", countryOfIssuance='" + countryOfIssuance + '\''.toString() +
            '}'.toString()
    }
}
