package com.jallenex.mobile.core.data

import java.io.Serializable

/**
 * A period of a travel bubble: its first and last date (yyyy-MM-dd), the weekdays flown in it
 * (0 for Sunday to 6 for Saturday) and the flight numbers flown (an empty list: every flight).
 */
data class PeriodModel(
    val periodStartDate: String = "",
    val periodEndDate: String = "",
    val days: List<Int> = emptyList(),
    val flightNumbers: List<String> = emptyList()
) : Serializable
