/*
 * Holds the parsed reply for a member's profile completeness: an error list, a success flag, the
 * counts of profile types and completed ones, and one status item per type.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.memberProfile

import com.jallenex.cxmobile.cxservicelrp.dataModel.Enrolment.reponse.Errors
import com.google.gson.annotations.SerializedName

/**
 * Built in Kotlin with no arguments, it reports success, no errors, four profiles and none
 * completed.
 */
data class MemberProfileCompletenessResponse(
    @SerializedName("errors") val errors: List<Errors> = listOf(),
    @SerializedName("success") val success: Boolean = true,
    @SerializedName("numberOfProfile") val numberOfProfile: Int = 4,
    @SerializedName("numberOfCompletedProfile") val numberOfCompletedProfile: Int = 0,
    @SerializedName("profileCompleteness") val profileCompleteness: List<ProfileCompletenessItem> =
        emptyList()
)
