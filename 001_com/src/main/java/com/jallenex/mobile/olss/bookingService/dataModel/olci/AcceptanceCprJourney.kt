/*
 * The journey of a check-in acceptance answer: its passengers, segments and passenger segments as
 * accepted, and the journey's boarding pass flags (OLSSDataManager.acceptanceTransform reads them).
 */
package com.jallenex.mobile.olss.bookingService.dataModel.olci

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AcceptanceCprJourney(
    @SerializedName("journeyId")
    var journeyId: String = "",
    @SerializedName("passengers")
    var passengers: List<AcceptancePassenger>? = null,
    @SerializedName("segments")
    var segments: List<AcceptanceSegment>? = null,
    @SerializedName("passengerSegments")
    var passengerSegments: List<AcceptancePaxSegment>? = null,
    @SerializedName("cabinClassPreferenceErrorDisplayMessage")
    var cabinClassPreferenceErrorDisplayMessage: String? = null,
    @SerializedName("inhibitUSBP")
    var inhibitUSBP: Boolean = false,
    @SerializedName("allowMBP")
    var allowMBP: Boolean = false,
    @SerializedName("allowSPBP")
    var allowSPBP: Boolean = false
) : Serializable
