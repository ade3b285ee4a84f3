/*
 * Holds the body sent to update a member's emergency contact; the three caller identity fields are
 * required, while name, country code and phone number default to empty strings.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.travelDocument

import com.google.gson.annotations.SerializedName

data class UpdateEmergencyContactRequest(
    @SerializedName("applicationName")
    val applicationName: String,
    @SerializedName("correlationId")
    val correlationId: String,
    @SerializedName("memberIdOrUsername")
    val memberIdOrUsername: String,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("countryCode")
    val countryCode: String = "",
    @SerializedName("phoneNumber")
    val phoneNumber: String = ""
)
