package com.jallenex.mobile.dataModel.mmbHub.seatMap

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Information for the message shown when a currency is disabled.
 *
 * @property isShown Whether to show the message.
 * @property message The message to be displayed.
 */
data class DisableCurrencyMsg(
    @SerializedName("isShown")
    var isShown: Boolean = false,
    @SerializedName("message")
    var message: String =""
) : Serializable
