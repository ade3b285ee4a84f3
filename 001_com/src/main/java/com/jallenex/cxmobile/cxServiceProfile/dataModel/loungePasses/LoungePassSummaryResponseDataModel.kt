package com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses

import com.google.gson.annotations.SerializedName

/** The member's lounge passes, one group per pass programme. */
data class LoungePassSummaryResponseDataModel(
    @SerializedName("businessPlusLoungePasses")
    var businessPlusLoungePasses: CabinClassSummaryItem?,

    @SerializedName("lionRockLoungePasses")
    var lionRockLoungePasses: CabinClassSummaryItem?
) {
    /** The flat fields of the summary the lounge summary screen asks for. */
    @SerializedName("unusedPasses")
    val unusedPasses: List<SummaryListItem> = emptyList()

    @SerializedName("sharedPasses")
    val sharedPasses: List<SummaryListItem> = emptyList()

    @SerializedName("isShareable")
    val isShareable: Boolean? = null

    @SerializedName("earliestUnusedPassExpiry")
    val earliestUnusedPassExpiry: String? = null

    @SerializedName("isUnusedPassExpireSoon")
    val isUnusedPassExpireSoon: Boolean? = null
}
