/*
 * Reads a success flag and an optional bookingToken from the response. If the success key is
 * missing, the flag stays false because the all-default parameters give Gson a no-arg constructor.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpdateMemberCommsPrefResponseModel(
        @SerializedName("bookingToken")
        var bookingToken: String? = null,
        @SerializedName("success")
        var success: Boolean = false) : Serializable {
    companion object {
        private const val serialVersionUID: Long = -6826419137122335594
    }
}
