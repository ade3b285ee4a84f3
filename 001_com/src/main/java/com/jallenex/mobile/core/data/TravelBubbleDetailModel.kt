package com.jallenex.mobile.core.data

import java.io.Serializable

/** The periods in which a travel bubble is flown. */
data class TravelBubbleDetailModel(val flightPeriodDates: List<PeriodModel> = emptyList()) : Serializable
