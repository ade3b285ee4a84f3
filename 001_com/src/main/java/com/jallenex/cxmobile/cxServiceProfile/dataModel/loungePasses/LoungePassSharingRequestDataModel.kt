package com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses

import com.google.gson.annotations.SerializedName

/** Body of a lounge-pass sharing request (LoungePassApi.shareLoungePass): the passes shared and the recipient's email. */
data class LoungePassSharingRequestDataModel(
    @SerializedName("loungePassIds")
    var loungePassIds: List<String>,
    @SerializedName("email")
    var email: String
)
