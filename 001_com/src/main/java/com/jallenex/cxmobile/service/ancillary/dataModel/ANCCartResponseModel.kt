package com.jallenex.cxmobile.service.ancillary.dataModel

import com.google.gson.annotations.SerializedName

/** A booking's ancillary cart: the journeys offering extra baggage, seats and lounges, and the total of what is chosen. */
data class ANCCartResponseModel(
    @SerializedName("baggage")
    val baggage: AncProductJourneys?,
    @SerializedName("seat")
    val seat: AncProductJourneys?,
    @SerializedName("lounge")
    val lounge: AncProductJourneys?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("totalPrice")
    val totalPrice: Double?
)

data class AncProductJourneys(
    @SerializedName("journeys")
    val journeys: List<AncJourney>?
)
