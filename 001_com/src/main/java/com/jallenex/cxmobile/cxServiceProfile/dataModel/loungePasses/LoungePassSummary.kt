/*
 * Summarizes lounge passes for one cabin type, splitting them into unused and consumed lists and
 * giving expiry details for the unused ones.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses

import com.google.gson.annotations.SerializedName

/**
 * The earliest expiry stays a raw string, and both expiry fields are nullable.
 */
data class LoungePassSummary(
    @SerializedName("cabinType")
    var cabinType: String?,

    @SerializedName("unusedPasses")
    var unusedPasses: List<SummaryListItem>,

    @SerializedName("consumedPasses")
    var consumedPasses: List<SummaryListItem>,

    @SerializedName("earliestUnusedPassExpiry")
    var earliestUnusedPassExpiry: String?,

    @SerializedName("isUnusedPassExpireSoon")
    var isUnusedPassExpireSoon: Boolean?
)
