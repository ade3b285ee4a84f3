package com.jallenex.mobile.core.data

import java.io.Serializable

/** One travel-restriction entry (DataType.TRAVEL_RESTRICTION); kept as Gson reads it. */
class MetadataTravelRestrictionModel(val items: List<TravelRestrictionModel> = emptyList()) : Serializable
