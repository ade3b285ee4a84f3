/*
 * Holds segment-level acceptance results, such as free WiFi entitlement, spa reservation
 * eligibility and its deep link, plus any errors for that segment. It follows the same Gson key
 * mapping, defaults and Java-serialization pattern as the per-passenger segment model.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.olci

import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.OlssError
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @property segmentId The identifier of the air segment.
 * @property entitleFreeWifi Indicating whether the flight is entitled to free WiFi.
 * @property spaReservationEligible If SPA reservation is eligible.
 * @property spaReserveDeepLink Deep link for SPA reservation.
 * @property errors List of Error Messages relating to this Segment.
 */
data class AcceptanceSegment(
    @SerializedName("segmentId")
    var segmentId: String = "",
    @SerializedName("entitleFreeWifi")
    var entitleFreeWifi: Boolean = false,
    @SerializedName("spaReservationEligible")
    var spaReservationEligible: Boolean = false,
    @SerializedName("spaReserveDeepLink")
    var spaReserveDeepLink: String = "",
    @SerializedName("errors")
    var errors: List<OlssError>? = null
) : Serializable {
    companion object {
        /**
         * A fixed version identifier that must stay unchanged for earlier serialized copies to
         * keep deserializing.
         */
        private const val serialVersionUID = 1479569782532331975L
    }
}
