/*
 * Wraps a listing response of region chips and destination cards, each an empty list when its key
 * is absent.
 */
package com.jallenex.mobile.services.promotionService.dataModel

import com.google.gson.annotations.SerializedName

data class DestinationListingResponse (
    @SerializedName("regionChipList") val regionChipList: List<DestinationRegion> = emptyList(),
    @SerializedName("destinationCardList") val destinationCardList: List<DestinationListingCard> = emptyList()
)
