/*
 * Holds a guardian's name, email and mobile contact details as decoded by Gson, all nullable so
 * any absent key stays null. The mobile number and its country code are separate fields, and
 * mobileVerifiedIndicator records whether that number was verified.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CustomerGuardian(
        @SerializedName("emailAddress")
        val emailAddress: String?,
        @SerializedName("firstName")
        val firstName: String?,
        @SerializedName("mobileCountryCode")
        val mobileCountryCode: String?,
        @SerializedName("mobileNumber")
        val mobileNumber: String?,
        @SerializedName("mobileVerifiedIndicator")
        val mobileVerifiedIndicator: Boolean?,
        @SerializedName("surname")
        val surname: String?
): Serializable{
        companion object {
                private const val serialVersionUID: Long = -2329014609096542026
        }
}
