/*
 * Wraps the CprJourney that Gson reads from the "cprJourney" key; it is Serializable so it can be
 * passed whole.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.olci

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RegulatoryCheckResponse(
    @SerializedName("cprJourney")
    val cprJourney: CprJourney
):Serializable {
    companion object {
        private const val serialVersionUID = 1974256935222745189L
    }
}
