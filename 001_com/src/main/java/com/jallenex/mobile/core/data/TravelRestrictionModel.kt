package com.jallenex.mobile.core.data

import java.io.Serializable

/** The travel restriction notice of a country: its text (HTML) and when it was updated (epoch seconds). */
data class TravelRestrictionModel(
    val countryCode: String = "",
    val content: String = "",
    val lastUpdateTime: Long = 0L
) : Serializable
