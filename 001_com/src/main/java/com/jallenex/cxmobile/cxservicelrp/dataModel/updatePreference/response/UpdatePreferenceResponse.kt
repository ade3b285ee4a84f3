/*
 * Holds the result of a preference update, read by Gson from the "success" and "errors" keys, with
 * false and an empty list as constructor defaults.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.updatePreference.response

import com.jallenex.cxmobile.cxservicelrp.dataModel.Enrolment.reponse.Errors
import com.google.gson.annotations.SerializedName

class UpdatePreferenceResponse(
    @SerializedName("errors")
    val errors: List<Errors> = listOf(),
    @SerializedName("success")
    val success: Boolean = false
)
