/*
 * Holds one journey read by Gson: its id, an interactive-error flag and its passenger segments,
 * matched by the serialized names.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.olci

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CprJourney(

        @SerializedName("journeyId")
        val journeyId: String ,

        @SerializedName("interActiveError")
        val interActiveError: Boolean,

        @SerializedName("passengerSegments")
        val passengerSegments: List<PassengerSegment>

) : Serializable {
    companion object {
        /**
         * A fixed serial version keeps Java serialization compatible.
         */
        private const val serialVersionUID = -5924772447053535647L

    }
}
