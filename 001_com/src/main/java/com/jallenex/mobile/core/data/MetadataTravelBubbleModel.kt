package com.jallenex.mobile.core.data

import java.io.Serializable

/** One travel-bubble entry (DataType.TRAVEL_BUBBLE); kept as Gson reads it. */
class MetadataTravelBubbleModel(val bubbleList: List<TravelBubbleModel> = emptyList()) : Serializable
