/*
 * Request body for a secret key, in which Gson writes accessToken under the JSON name
 * access_token, and memberId, accessToken and liveTime may be null.
 */
package com.jallenex.centricloginauth.service.dataModel

import com.google.gson.annotations.SerializedName

data class SecretKeyRequest(
    val memberId: String?,
    @SerializedName("access_token")
    val accessToken: String?,
    val journey: String,
    val authMethod: String,
    val displayInSession: Boolean,
    val liveTime: Int? = null
)
