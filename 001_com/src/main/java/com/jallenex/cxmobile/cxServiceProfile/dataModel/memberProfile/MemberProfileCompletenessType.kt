/*
 * Lists the profile types that can be requested and reported. Gson reads and writes each by the
 * JSON name that `value` repeats.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.memberProfile

import com.google.gson.annotations.SerializedName

enum class MemberProfileCompletenessType(val value: String) {
    @SerializedName("mobile")
    MOBILE( "mobile"),
    @SerializedName("email")
    EMAIL("email"),
    @SerializedName("travelDoc")
    TRAVELDOC("travelDoc"),
    @SerializedName("passkey")
    PASSKEY("passkey"),
}
