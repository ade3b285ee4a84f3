/*
 * Reports whether a bookable upgrade was cancelled. Every property has a default, so an absent key
 * stays false.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CancelBookableUpgradeResponseModel(
        @SerializedName("cancelled")
        var cancelled: Boolean = false
) : Serializable {

    companion object {
        private const val serialVersionUID = -2812333826811587419L
    }

}
