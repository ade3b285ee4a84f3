/*
 * Carries one error entry from a JSON response, decoded by Gson into an immutable,
 * Java-serializable value. Only errorStatusRollbackInc is declared nullable; the other properties,
 * including the integer errorStatusCode, are typed as always present.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ClsError(
        @SerializedName("errorMessage")
        val errorMessage: String,
        @SerializedName("errorMessageTextToInsert")
        val errorMessageTextToInsert: String,
        @SerializedName("errorSeverity")
        val errorSeverity: String,
        @SerializedName("errorStatusCode")
        val errorStatusCode: Int,
        @SerializedName("errorStatusLocation")
        val errorStatusLocation: String,
        @SerializedName("errorStatusRollbackInc")
        val errorStatusRollbackInc: String?,
        @SerializedName("messageDisplayIndicator")
        val messageDisplayIndicator: String
): Serializable{
        companion object {
                /**
                 * Kept constant so that serialized ClsError instances stay readable.
                 */
                private const val serialVersionUID: Long = -7015993485745298330
        }
}
