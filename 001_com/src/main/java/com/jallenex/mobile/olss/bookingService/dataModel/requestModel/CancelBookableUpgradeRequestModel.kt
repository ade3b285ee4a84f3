/*
 * Request body to cancel a bookable upgrade on one segment of the booking given by rloc.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.requestModel

import com.google.gson.annotations.SerializedName

data class CancelBookableUpgradeRequestModel(
    @SerializedName("rloc")
    var rloc: String? = null,

    @SerializedName("segmentId")
    var segmentId: String? = null
)
