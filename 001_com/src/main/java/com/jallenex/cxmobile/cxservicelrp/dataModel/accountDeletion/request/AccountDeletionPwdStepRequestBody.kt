/*
 * Wraps a password as the single JSON field of a password-step request.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.accountDeletion.request

import com.google.gson.annotations.SerializedName

data class AccountDeletionPwdStepRequestBody(
    @SerializedName("password")
    val password: String
)
