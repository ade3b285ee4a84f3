/*
 * Auth state snapshot holding an access token expiry date string and an Error, which starts as
 * Error().
 */
package com.jallenex.cxmobile.cxServiceMeta.dataModel

import com.google.gson.annotations.SerializedName

data class AuthStateDetails(
        @SerializedName("accessTokenExpiredDate")
        var accessTokenExpiredDate: String = "",

        @SerializedName("error")
        var error: Error? = Error(),
)
