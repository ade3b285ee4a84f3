/*
 * Carries a flag and a content code read by Gson from JSON; it is nested in PassengerSegment and
 * Serializable with it.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.olci

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SecondaryTravelDocDisplay (
    @SerializedName("displayST")
    val displayST: Boolean,

    @SerializedName("displaySTContentCode")
    val displaySTContentCode: String
): Serializable {
    companion object {
        private const val serialVersionUID = 6706241950722149415L
    }
}
