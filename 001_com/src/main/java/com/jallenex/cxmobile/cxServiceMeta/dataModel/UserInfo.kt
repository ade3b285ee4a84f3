/*
 * Gson model of the error, errorDescription and errorUri text fields, each defaulting to an empty
 * string.
 */
package com.jallenex.cxmobile.cxServiceMeta.dataModel

import com.google.gson.annotations.SerializedName

data class UserInfo(
    @SerializedName("error") var error: String = "",
    @SerializedName("errorDescription") var errorDescription: String = "",
    @SerializedName("errorUri") var errorUri: String = ""
)
