/*
 * A passenger of a check-in acceptance answer: whether they are checked in, what they may still
 * change, and their single-token and boarding pass state.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.olci

import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.OlssError
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AcceptancePassenger(
    @SerializedName("passengerId")
    var passengerId: String = "",
    @SerializedName("checkedIn")
    var checkedIn: Boolean = false,
    @SerializedName("inhibitCancelCheckIn")
    var inhibitCancelCheckIn: Boolean = false,
    @SerializedName("inhibitChangeSeat")
    var inhibitChangeSeat: Boolean = false,
    @SerializedName("singleTokenEligibility")
    var singleTokenEligibility: Boolean = false,
    @SerializedName("singleTokenAvailability")
    var singleTokenAvailability: Boolean = false,
    @SerializedName("boardingPassSent")
    var boardingPassSent: Boolean = false,
    @SerializedName("errors")
    var errors: List<OlssError>? = null
) : Serializable
