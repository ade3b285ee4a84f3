/*
 * Holds a passkey list reply: a list of LrpError entries, the PasskeyDevice records and a
 * passkeyTransitted flag, each bound by its JSON name.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.passkey.response

import com.jallenex.cxmobile.cxservicelrp.dataModel.common.LrpError
import com.google.gson.annotations.SerializedName

data class PasskeyListResponseBody(
        @SerializedName("errors") val errors: ArrayList<LrpError>,
        @SerializedName("devices") val devices: ArrayList<PasskeyDevice>,
        @SerializedName("passkeyTransitted") val passkeyTransitted: Boolean
)
