/*
 * A trending destination card: the city pair, travel dates (yyyyMMdd), cabin, the fare from which
 * it sells with its currency, its image and whether it is recommended to this member.
 */
package com.jallenex.mobile.services.promotionService.dataModel

import com.google.gson.annotations.SerializedName

data class DestinationCard(
        @SerializedName("originCity") val originCity: CityDetail? = null,
        @SerializedName("destinationCity") val destinationCity: CityDetail? = null,
        @SerializedName("departureDate") val departureDate: String = "",
        @SerializedName("returnDate") val returnDate: String = "",
        @SerializedName("cabin") val cabin: String = "",
        @SerializedName("totalFare") val totalFare: Double = 0.0,
        @SerializedName("currency") val currency: String = "",
        @SerializedName("imagePath") val imagePath: String = "",
        @SerializedName("recommended") val recommended: Boolean = false
)
