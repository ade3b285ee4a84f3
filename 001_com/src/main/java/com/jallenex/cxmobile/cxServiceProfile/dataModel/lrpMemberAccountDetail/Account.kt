/*
 * Gson maps a member account's points and miles summary onto this immutable value, matching each
 * JSON key named in the SerializedName annotations. Every property is nullable, so a key absent
 * from the JSON leaves that property null.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class Account(
        @SerializedName("clubPointsMap")
        val clubPointsMap: ArrayList<ClubPointsMap>?,
        @SerializedName("mpoClubPts")
        val mpoClubPts: MpoClubPts?,
        @SerializedName("totalMilesAvailable")
        val totalMilesAvailable: String?,
        @SerializedName("discoverBenefits")
        val discoverBenefits: Boolean?,
        @SerializedName("doesExpire")
        val doesExpire: Boolean?,
        @SerializedName("pointsDifference")
        val pointsDifference: Int?,
        @SerializedName("pointsDifferenceContent")
        val pointsDifferenceContent: String?,
        @SerializedName("memberStatusExpiryMessage")
        val memberStatusExpiryMessage: String?
): Serializable{
        companion object {
                /**
                 * Fixed stream version for Java serialization; changing it stops instances
                 * serialized earlier from being read back.
                 */
                private const val serialVersionUID: Long = -1251007497722972146
        }
}
