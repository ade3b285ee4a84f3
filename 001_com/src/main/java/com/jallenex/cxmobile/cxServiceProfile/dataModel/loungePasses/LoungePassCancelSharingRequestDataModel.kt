/*
 * Request body naming the lounge pass whose sharing is cancelled, plus the locale; Gson serializes
 * both fields.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses

import com.google.gson.annotations.SerializedName

data class LoungePassCancelSharingRequestDataModel(
        @SerializedName("loungePassId")
        var loungePassId: String,
        @SerializedName("locale")
        var locale: String
)
