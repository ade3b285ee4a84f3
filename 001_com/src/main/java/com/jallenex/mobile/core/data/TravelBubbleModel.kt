package com.jallenex.mobile.core.data

import java.io.Serializable

/** A travel bubble between two codes, with its details. */
data class TravelBubbleModel(
    val originalCode: String = "",
    val destinationCode: String = "",
    val bubbleDetails: TravelBubbleDetailModel = TravelBubbleDetailModel()
) : Serializable
