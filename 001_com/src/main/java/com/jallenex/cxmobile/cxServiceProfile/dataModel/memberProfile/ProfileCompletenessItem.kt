/*
 * Pairs one profile type with its completeness status as one entry in the response list.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.memberProfile

import com.google.gson.annotations.SerializedName

data class ProfileCompletenessItem(
    @SerializedName("type") val type: MemberProfileCompletenessType = MemberProfileCompletenessType.MOBILE,
    @SerializedName("states") val status: MemberProfileCompletenessStatus =
        MemberProfileCompletenessStatus.MISSING
)
