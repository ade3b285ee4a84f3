package com.jallenex.cxmobile.service.ancillary.dataModel

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/** One journey of an ancillary cart: its segments and its passengers with the products chosen for them, as the cart holds them. */
data class AncJourney(
    @SerializedName("segmentIds")
    val segmentIds: List<String>?,
    @SerializedName("passengers")
    val passengers: List<JsonObject>?
)
