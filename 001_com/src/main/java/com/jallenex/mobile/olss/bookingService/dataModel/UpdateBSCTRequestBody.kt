/*
 * Gson serializes this request body, identified by rloc, passengerId and segmentId. Three flags
 * say whether to remove the baby bassinet, remove the seat, or choose a baby bassinet seat.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The three identifiers have no defaults and must always be passed, even as null. The flags
 * default to false, so callers set only the actions they want.
 */
data class UpdateBSCTRequestBody(@SerializedName("rloc")
                                 var rloc: String?,
                                 @SerializedName("passengerId")
                                 var passengerId: String?,
                                 @SerializedName("segmentId")
                                 var segmentId: String?,
                                 @SerializedName("requireRemoveBabyBassinet")
                                 var requireRemoveBabyBassinet: Boolean = false,
                                 @SerializedName("requireRemoveSeat")
                                 var requireRemoveSeat: Boolean = false,
                                 @SerializedName("selectedBabyBassinetSeat")
                                 var selectedBabyBassinetSeat: Boolean = false) : Serializable {
    companion object {
        private const val serialVersionUID: Long = -2071484075261290386
    }
}
