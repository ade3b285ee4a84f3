/*
 * Reads the pwStepUID field from a password-step JSON response.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.accountDeletion.response

import com.google.gson.annotations.SerializedName

data class AccountDeletionPwdStepResponseBody(
    @SerializedName("pwStepUID")
    val pwStepUID: String
)
