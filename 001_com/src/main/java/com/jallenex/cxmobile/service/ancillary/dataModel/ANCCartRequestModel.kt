package com.jallenex.cxmobile.service.ancillary.dataModel

import com.google.gson.annotations.SerializedName

/** Asks for the ancillary cart of a booking, with the journeys whose products are added (null: only read it). */
data class ANCCartRequestModel(
    @SerializedName("rloc")
    val rloc: String?,
    @SerializedName("journeys")
    val journeys: List<AncJourney>?
)
