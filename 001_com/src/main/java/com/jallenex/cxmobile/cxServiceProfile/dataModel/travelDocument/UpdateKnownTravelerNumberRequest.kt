/*
 * Holds the body sent to update a member's known traveler number, with the same identity fields as
 * the emergency contact request; number and locale default to null.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.travelDocument

import com.google.gson.annotations.SerializedName

data class UpdateKnownTravelerNumberRequest(
    @SerializedName("applicationName")
    val applicationName: String,
    @SerializedName("correlationId")
    val correlationId: String,
    @SerializedName("memberIdOrUsername")
    val memberIdOrUsername: String,
    @SerializedName("knownTravelerNumber")
    val knownTravelerNumber: String? = null,
    @SerializedName("locale")
    val locale: String? = null
)
