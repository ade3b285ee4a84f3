/*
 * One error entry; both response classes carry a list of these under the errors key.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.Enrolment.reponse

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Errors(
    @SerializedName("code") val code: String,
    @SerializedName("message") val message: String,
    @SerializedName("parameters") val parameters: List<String>,
    @SerializedName("clsError") val clsError: String
) : Serializable
