/*
 * Pairs a clientId with an idToken, written under client_id and id_token in JSON.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.lrpToken.request

import com.google.gson.annotations.SerializedName

data class OneTimeTokenRequest(
        @SerializedName("client_id") var clientId: String,
        @SerializedName("id_token") var idToken: String
)
