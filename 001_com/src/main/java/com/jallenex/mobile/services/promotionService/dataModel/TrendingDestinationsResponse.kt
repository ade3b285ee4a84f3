/*
 * Trending destinations response; both lists are mutable and stay null, not empty, when the JSON
 * omits them.
 */
package com.jallenex.mobile.services.promotionService.dataModel

import com.google.gson.annotations.SerializedName

data class TrendingDestinationsResponse (
        @SerializedName("originList")
        var originList: MutableList<CityDetail>? = null,
        @SerializedName("destinationCards")
        var destinationCards: MutableList<DestinationCard>? = null
)
