/*
 * Carries the saveResult flag that Gson reads from JSON. Every property has a default, so a
 * missing key leaves it true.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StoreTravelDocResponse(
        @SerializedName("saveResult")

        var saveResult: Boolean = true
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = -7121184803324637398
    }
}
