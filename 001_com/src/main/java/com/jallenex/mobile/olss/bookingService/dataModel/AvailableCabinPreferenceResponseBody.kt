/*
 * Wraps the cabin preference options that come back under the JSON key cabinPreferenceOptions. The
 * list has no default, so it must be supplied.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AvailableCabinPreferenceResponseBody(
        @SerializedName("cabinPreferenceOptions") var cabinPreferenceOptions: ArrayList<CabinPreferenceDataModel>
) : Serializable {
    companion object {
        private const val serialVersionUID = 112782106656429264L
    }
}
