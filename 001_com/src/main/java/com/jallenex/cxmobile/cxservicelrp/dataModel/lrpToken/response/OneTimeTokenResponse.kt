/*
 * Reads the JSON one_time_token field into oneTimeToken.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.lrpToken.response

import com.google.gson.annotations.SerializedName

data class OneTimeTokenResponse(
        @SerializedName("one_time_token") var oneTimeToken: String
)
