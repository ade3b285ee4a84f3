/*
 * Holds one destination card parsed by Gson, mapping JSON keys such as imagePath, parentIdentifier
 * and total_fare onto differently named properties, with an empty default for each.
 */
package com.jallenex.mobile.services.promotionService.dataModel

import com.google.gson.annotations.SerializedName

data class DestinationListingCard (
        @SerializedName("imagePath") val imageUrl: String = "",
        @SerializedName("origin") val origin: NCity = NCity(),
        @SerializedName("destination") val destination: NCity = NCity(),
        @SerializedName("parentIdentifier") val destinationRegion: String = "",
        @SerializedName("date_departure") val departureDate: String="",
        @SerializedName("outbound_cabin") val cabinClass:String="",
        @SerializedName("total_fare") val price: Int = 0,
        @SerializedName("currency") val currency: String =""
)
