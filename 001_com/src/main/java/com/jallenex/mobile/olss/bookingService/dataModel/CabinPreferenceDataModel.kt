/*
 * Pairs a cabin class code with the title displayed for it.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CabinPreferenceDataModel (
    @SerializedName("displayTitle")
    var displayTitle: String,
    @SerializedName("cabinClass")
    var cabinClass: String
) : Serializable {

    companion object {
        /**
         * Pins the stream version so Java serialization does not derive one from the class shape.
         */
        private const val serialVersionUID = 4827614610655948746L
    }

}
