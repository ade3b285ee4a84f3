/*
 * Maps one cabin class entry from JSON: its lounge pass summaries, its shared passes and a
 * nullable isShareable flag.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses

import com.google.gson.annotations.SerializedName

data class CabinClassSummaryItem(
    @SerializedName("loungePasses")
    var loungePasses: List<LoungePassSummary>,

    @SerializedName("isShareable")
    var isShareable: Boolean?,

    @SerializedName("sharedPasses")
    var sharedPasses: List<SummaryListItem>
)
