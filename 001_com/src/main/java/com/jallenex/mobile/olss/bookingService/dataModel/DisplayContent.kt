/*
 * Holds display text keyed by JSON names: title fills rloc, message fills addType and buttonTittle
 * fills displayContent. The annotations, not the property names, decide which value lands where.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DisplayContent(
    @SerializedName("title")
    var rloc: String = "",
    @SerializedName("message")
    var addType: String = "",
    @SerializedName("buttonTittle")
    var displayContent: String = ""
) : Serializable {
    companion object {
        private const val serialVersionUID = 856075755156957588L
    }
}
