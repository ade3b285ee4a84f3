/*
 * Holds one explore event card, which is parcelable, so cards can travel in Intents and Bundles.
 */
package com.jallenex.mobile.module.home.compose

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to an empty string. The activity parses eventDateFrom as epoch
 * milliseconds.
 */
@Parcelize
data class ExploreCardModel(
    val image: String = "",
    val frontendDate: String = "",
    val eventDateFrom: String = "",
    val destination: String = "",
    val eventName: String = "",
    val description: String = "",
    val eventCta: String = "",
    val destPortCode: String = "",
    val eventCategory: String = "",
    private val sequence: String = "",
    private val id: String = "",
    val spCode: String = ""
) : Parcelable
