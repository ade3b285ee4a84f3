/* The member's communications opt-in sent to the profile service: whose, and whether they opt in. */
package com.jallenex.mobile.olss.bookingService.dataModel.requestModel

import com.google.gson.annotations.SerializedName

data class UpdateMemberCommsPrefRequestModel(
    @SerializedName("memberId")
    var memberId: String? = null,
    @SerializedName("commsPreference")
    var commsPreference: Boolean = false
)
