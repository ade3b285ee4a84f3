/*
 * Holds one passenger's data on one segment, read by Gson from the JSON keys named in each
 * annotation, with a nested SecondaryTravelDocDisplay and lists of errors and messages.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.olci

import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.AdcMessage
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.OlssError
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * With no no-argument constructor, Gson skips this constructor, so a missing key leaves a non-null
 * field null.
 */
data class PassengerSegment (
    @SerializedName("errors")
    val errors: List<OlssError>,
    @SerializedName("passengerId")
    val passengerId: String,
    @SerializedName("cprUniqueCustomerId")
    val cprUniqueCustomerId: String,
    @SerializedName("segmentId")
    val segmentId: String,
    @SerializedName("cprProductIdentifierDID")
    val cprProductIdentifierDID: String,
    @SerializedName("adcMessages")
    val adcMessages: List<AdcMessage>,
    @SerializedName("secondaryTravelDocDisplay")
    val secondaryTravelDocDisplay: SecondaryTravelDocDisplay,
    @SerializedName("ticketDeclarationRequired")
    val ticketDeclarationRequired: Boolean,
    @SerializedName("interActiveError")
    val interActiveError: Boolean
): Serializable {
    companion object {
        /**
         * Keeping this value fixed lets serialized instances read back.
         */
        private const val serialVersionUID = 4985743292060691289L
    }
}
