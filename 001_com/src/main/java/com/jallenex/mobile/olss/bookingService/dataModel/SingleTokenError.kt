/*
 * Carries one service error: its code, type and the field it concerns. Every value is nullable, so
 * keys missing from the JSON stay null.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SingleTokenError(
        @SerializedName("errorCode") @Expose var errorCode: String? = null,
        @SerializedName("type") @Expose var type: String? = null,
        @SerializedName("fieldName") @Expose var fieldName: String? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = -8155668597972920011L
    }
}
