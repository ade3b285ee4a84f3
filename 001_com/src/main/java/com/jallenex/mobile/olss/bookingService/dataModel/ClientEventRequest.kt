/*
 * Wraps one message string as the body of a client event request, defaulting to empty.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ClientEventRequest(
        @SerializedName("message")
        var message: String = ""
) : Serializable {

    companion object {
        private const val serialVersionUID = 2163907988833219006L
    }

}
