/*
 * Holds the JWE string that Gson reads from the response's "jwe" key.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.signIn.response

import com.google.gson.annotations.SerializedName

data class MobileNativeLoginEncryptedResponse(
    @SerializedName("jwe")
    val jwe: String
)
