/*
 * Request body asking for the completeness of the listed profile types for one member, named by
 * member ID or username, on behalf of a named application.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.memberProfile

import com.google.gson.annotations.SerializedName

data class RetriveMemberProfileCompletenessRequest(
    @SerializedName("applicationName") val applicationName: String,
    @SerializedName("memberIdOrUsername") val memberIdOrUsername: String,
    @SerializedName("profileTypes") val profileTypes: ArrayList<MemberProfileCompletenessType>
)
