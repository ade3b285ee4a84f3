/*
 * Gson-mapped, Serializable holder for the member's mobile phone records, where a missing JSON
 * field leaves the list null.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail

import com.google.gson.annotations.SerializedName

import com.jallenex.cxmobile.cxservicelrp.dataModel.accountDetails.response.CustomerMobilePhoneRecord
import java.io.Serializable
import java.util.ArrayList

/**
 * CustomerMobilePhoneRecord must also be Serializable, or serializing a non-empty list throws
 * NotSerializableException.
 */
data class CustomerMobilePhoneInfo(
        @SerializedName("customerMobilePhoneRecord")
        val customerMobilePhoneRecord: ArrayList<CustomerMobilePhoneRecord>?
) : Serializable {
    companion object {
        private const val serialVersionUID = -1976391110778587638L
    }


}
