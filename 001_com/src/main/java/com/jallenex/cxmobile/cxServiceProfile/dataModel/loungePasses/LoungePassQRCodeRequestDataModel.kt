package com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses

import com.google.gson.annotations.SerializedName

/** The passes whose QR codes are asked for. */
data class LoungePassQRCodeRequestDataModel(
    @SerializedName("loungePassIds")
    var loungePassIds: List<Int>
)
