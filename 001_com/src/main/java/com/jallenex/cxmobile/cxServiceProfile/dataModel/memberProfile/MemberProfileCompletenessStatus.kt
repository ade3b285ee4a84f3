/*
 * Lists the states a profile item can report. Gson maps each state to and from the JSON string
 * that `value` also holds.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.memberProfile

import com.google.gson.annotations.SerializedName

enum class MemberProfileCompletenessStatus(val value: String) {
    @SerializedName("Missing")
    MISSING("Missing"),
    @SerializedName("Invalid")
    INVALID("Invalid"),
    @SerializedName("Unverified")
    UNVERIFIED("Unverified"),
    @SerializedName("Not_sign_in_id")
    NOTSIGNINID("Not_sign_in_id"),
    @SerializedName("Completed")
    COMPLETED("Completed"),
}
