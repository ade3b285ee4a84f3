/*
 * Wraps the JSON list of customer email address records; a missing or null key leaves the list
 * null, whereas an empty array gives an empty list.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class CustomerEmailAddressInfo(
        @SerializedName("customerEmailAddressRecord")
        val customerEmailAddressRecord: ArrayList<CustomerEmailAddressRecord>?
): Serializable{
        companion object {
                private const val serialVersionUID: Long = -4953093561014383658
        }
}
