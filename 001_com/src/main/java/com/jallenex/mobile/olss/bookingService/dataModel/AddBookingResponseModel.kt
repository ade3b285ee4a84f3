/*
 * Holds the reply to an add-booking call. Gson maps the JSON keys rloc, addType and
 * displayContent, and the two strings default to empty.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AddBookingResponseModel (
        @SerializedName("rloc") var rloc: String = "",
        @SerializedName("addType") var addType: String = "",
        @SerializedName("displayContent") var displayContent: DisplayContent
) : Serializable {
    companion object {
        /**
         * Fixed serialization version, so serialized instances stay readable while the fields stay
         * the same.
         */
        private const val serialVersionUID = 1453183406501615855L
    }
}
