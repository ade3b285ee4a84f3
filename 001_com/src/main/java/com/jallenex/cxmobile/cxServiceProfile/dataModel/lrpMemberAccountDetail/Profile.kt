/*
 * Holds a member profile that Gson fills from JSON, with every field nullable. The tier checks
 * read customerRecord.tierCode: "AM" and "RU" match without regard to case, any other non-empty
 * code counts as MPO, and a null or empty code makes all three false.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class Profile(
    @SerializedName("customerEmailAddressInfo")
    val customerEmailAddressInfo: CustomerEmailAddressInfo?,
    @SerializedName("customerMobilePhoneInfo")
    val customerMobilePhoneInfo: CustomerMobilePhoneInfo?,
    @SerializedName("customerRecord")
    val customerRecord: CustomerRecord?,
    @SerializedName("enterpriseAssociationID")
    val enterpriseAssociationID: String?,
    @SerializedName("miles")
    val miles: Miles?,
    @SerializedName("priorityIndicator")
    val priorityIndicator: PriorityIndicator?,
    @SerializedName("milestoneInfo")
    val milestoneInfo: MilestoneInfo?,
    @SerializedName("hashKey")
    val hashKey: String?,
    @SerializedName("preferenceRecord")
    val preferenceRecord: ArrayList<PreferenceRecord>?,
    @SerializedName("marketingCloudKey")
    val marketingCloudKey: String?
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 4904908598863987354L
    }

    /**
     * The comparison ignores case, so "am" also matches, and "== true" turns a null result from
     * the safe call into false.
     */
    fun isAmMember() =
        !TextUtils.isEmpty(customerRecord?.tierCode) && customerRecord?.tierCode?.equals(
            "AM", true) == true

    /**
     * MPO is the fallback tier: tierCode "GO" gives true, "ru" gives false because isRuMember
     * matches it, and null gives false.
     */
    fun isMpoMember() =
        !TextUtils.isEmpty(customerRecord?.tierCode) && !isAmMember() && !isRuMember()

    fun isRuMember() =
        !TextUtils.isEmpty(customerRecord?.tierCode) && customerRecord?.tierCode?.equals(
            "RU", true) == true
}
