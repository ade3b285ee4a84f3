/*
 * Serializable response holding a booking token, seat and sector flags, and an optional journey,
 * mapped by Gson through the serialized names.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.olci

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Missing keys keep these defaults: an empty token, false flags and a null journey.
 */
data class OlssAcceptanceResponseModel(
        @SerializedName("bookingToken")
        var bookingToken: String = "",
        @SerializedName("assignseatSuccess")
        var assignseatSuccess: Boolean = false,
        @SerializedName("hasAcceptedSectorOfRequest")
        var hasAcceptedSectorOfRequest: Boolean = false,
        @SerializedName("cprJourney")
        var cprJourney: AcceptanceCprJourney? = null
): Serializable {
    companion object {
        private const val serialVersionUID = -6874583285393247998L
    }
}
