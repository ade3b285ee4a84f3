package com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses

import com.google.gson.annotations.SerializedName

/** The member's lounge passes, one group per pass programme. */
data class LoungePassSummaryResponseDataModel(
    @SerializedName("businessPlusLoungePasses")
    var businessPlusLoungePasses: CabinClassSummaryItem?,

    @SerializedName("lionRockLoungePasses")
    var lionRockLoungePasses: CabinClassSummaryItem?
)
