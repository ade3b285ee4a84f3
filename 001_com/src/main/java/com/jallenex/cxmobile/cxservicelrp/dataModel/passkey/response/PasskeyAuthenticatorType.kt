/*
 * Lists the passkey authenticator kinds a response can name.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.passkey.response

import com.google.gson.annotations.SerializedName

enum class PasskeyAuthenticatorType {
    @SerializedName("Google")
    Google,
    /**
     * JSON uses lowercase iCloud, unlike the constant.
     */
    @SerializedName("iCloud")
    ICloud,
    @SerializedName("Generic")
    Generic
}
