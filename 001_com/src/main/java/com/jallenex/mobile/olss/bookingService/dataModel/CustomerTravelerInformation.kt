/*
 * Holds a customer's travel documents, mapped by Gson and storable through Java serialization.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CustomerTravelerInformation(
    @SerializedName("customerTravelDocument")
    var customerTravelDocument: List<CustomerTravelDocument> = listOf()
): Serializable {
    companion object {
        /**
         * Pins the serialization version for stored instances.
         */
        private const val serialVersionUID = 1117583237759854858L
    }
}
