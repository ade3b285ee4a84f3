package com.jallenex.cxauthsdk.token.model

import com.google.gson.annotations.SerializedName

/** Body of the one-time-token request: the app's client id and the member's ID token. */
class OneTimeTokenRequest(
    @SerializedName("client_id") val clientId: String,
    @SerializedName("id_token") val idToken: String,
    @SerializedName("trace-id") val traceId: String
)

class OneTimeTokenResponse(@SerializedName("one_time_token") val oneTimeToken: String? = null)

/** Answer of the revocation endpoint; "success" in message when the token was revoked. */
class RevokeTokenResponse(val message: String? = null)
