/*
 * Response pairing an untyped errors list with an integer mfaEnabledStatus value.
 */
package com.jallenex.centricloginauth.service.dataModel

import com.google.gson.annotations.SerializedName

data class MfaStatusResponse(
    @SerializedName("errors")
    val errors: List<Any>,
    val mfaEnabledStatus: Int
)
