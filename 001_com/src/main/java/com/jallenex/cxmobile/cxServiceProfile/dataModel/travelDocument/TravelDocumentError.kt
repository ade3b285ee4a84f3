/*
 * Describes one error in the errors lists of the travel document responses: a code and message,
 * optional parameters and an optional nested ClsError.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.travelDocument

import com.google.gson.annotations.SerializedName
import com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail.ClsError

data class TravelDocumentError(
        @SerializedName("code")
        val code: String,

        @SerializedName("message")
        val message: String,

        @SerializedName("parameters")
        val parameters: List<String>? = emptyList(),

        @SerializedName("clsError")
        val clsError: ClsError? = null
)
