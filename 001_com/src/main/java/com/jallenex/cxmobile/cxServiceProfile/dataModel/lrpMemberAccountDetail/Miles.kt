/*
 * Gson-mapped, Serializable miles summary with a style code, the total balance kept as a String,
 * and award and activity bucket details.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * AwardBucketInfo and ActivityBucketInfo must also be Serializable, or serializing a Miles with
 * them set throws NotSerializableException.
 */
data class Miles(
        @SerializedName("style")
        val style: Int?,
        @SerializedName("milesTotalBalance")
        val milesTotalBalance: String?,
        @SerializedName("awardBucketInfo")
        val awardBucketInfo: AwardBucketInfo?,
        @SerializedName("activityBucketInfo")
        val activityBucketInfo: ActivityBucketInfo?) : Serializable {
    companion object {
        private const val serialVersionUID = -4255276219736965513L
    }
}
